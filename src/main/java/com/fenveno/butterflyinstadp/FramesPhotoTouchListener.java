/*
 * Passes each touch event to a MultiTouchTracker and turns its pointer data into edits of one
 * Matrix, which it sets on the activity's photoView. With one active pointer the photo moves by
 * that pointer's delta. With two, it scales by the ratio of the lengths of the latest and initial
 * vectors between the pointers, and rotates by the angle between those vectors, both about the
 * view's centre. Returning true consumes the event, so the view keeps getting the rest of the
 * gesture.
 */
package com.fenveno.butterflyinstadp;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the photo with one finger; scales and rotates it about the view's centre with two.
 */
class FramesPhotoTouchListener implements View.OnTouchListener {
    final FramesActivity activity;
    final MultiTouchTracker tracker = new MultiTouchTracker(10);
    /**
     * The matrix is never reset, so each post call builds on all earlier gestures, and a newly
     * picked photo keeps the current transform.
     */
    final Matrix matrix = new Matrix();

    FramesPhotoTouchListener(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        tracker.onTouchEvent(event);
        // The delta is taken for the pointer at index 0 of this event.
        if (tracker.getActivePointerCount() == 1) {
            Vector2 delta = tracker.getPointerDelta(event.getPointerId(0));
            matrix.postTranslate(delta.getX(), delta.getY());
        } else if (tracker.getActivePointerCount() == 2 && event.getPointerCount() == 2) {
            Vector2 before = tracker.getLatestVectorBetween(event.getPointerId(0), event.getPointerId(1));
            Vector2 after = tracker.getInitialVectorBetween(event.getPointerId(0), event.getPointerId(1));
            // A zero-length latest vector would divide by zero, so the scale falls back to 1.
            // Example: latest length 50 and initial length 100 give a scale of 2.
            float scale = before.length() > 0 ? after.length() / before.length() : 1;
            matrix.postScale(scale, scale, v.getWidth() / 2f, v.getHeight() / 2f);
            matrix.postRotate((float) Math.toDegrees(Vector2.angleBetween(before, after)), v.getWidth() / 2f, v.getHeight() / 2f);
        }
        activity.photoView.setImageMatrix(matrix);
        return true;
    }
}
