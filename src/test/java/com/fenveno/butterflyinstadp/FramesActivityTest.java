/*
 * Drives the editor end to end against frames served from stubs/frames. It opens a frame, supplies
 * a photo through the content picker, drags it, saves, and checks the scan on the main screen.
 * Separate tests check how MultiTouchTracker counts and forgets pointers, and Vector2.angleBetween
 * when one vector is zero.
 */
package com.fenveno.butterflyinstadp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

/**
 * Robolectric supplies activities, a content resolver and a media scanner that records paths.
 */
@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest {
    /**
     * A single-pointer event at (x, y), with both times 0.
     */
    static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /**
     * A multi-pointer event with the given ids, where every coordinate is zero. It is used where
     * only the pointer bookkeeping matters.
     */
    static MotionEvent touch(int action, int... ids) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        Arrays.setAll(coords, i -> new MotionEvent.PointerCoords());
        // After the ids and coordinates come a meta state of 0, precisions of 1, and a device,
        // edge flags, source and flags of 0.
        return MotionEvent.obtain(0, 0, action, ids.length, ids, coords, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Opens the editor on the first frame that the main screen shows. */
    static FramesActivity openEditor(MainActivity main) {
        ((LinearLayout) main.findViewById(R.id.frames_layout)).getChildAt(0).performClick();
        // The thumbnail starts the editor for a result; this takes that intent off the list of
        // started activities.
        Intent open = shadowOf(main).getNextStartedActivity();
        // The editor is built from the thumbnail's intent, so "FRAME_PATH" is set.
        return Robolectric.buildActivity(FramesActivity.class, open).setup().get();
    }

    @Test
    public void framePhotoDragSaveAndScan() throws Exception {
        MainActivity main = StartApp.mainWithFrames();
        FramesActivity editor = openEditor(main);
        // The frame PNG was found in the cache and decoded.
        assertNotNull(((ImageView) editor.findViewById(R.id.frame_view)).getDrawable());

        editor.findViewById(R.id.photo_button).performClick();
        // Pressing the photo button only records the picker request; nothing is opened.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/1");
        // After this, openInputStream on the URI returns the bytes of a frame PNG, which serves as
        // the photo.
        shadowOf(editor.getContentResolver()).registerInputStream(photo, new FileInputStream(new File(StartApp.FRAMES, "butterfly_red.png")));
        // Delivers the pick to onActivityResult, as the picker would.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertNotNull(editor.photoView.getDrawable());

        // Through the editor, so the sticker view above lets the touch through to the photo.
        View editorLayout = editor.findViewById(R.id.editor_layout);
        // x takes the values 10, 20, 30 and 40: one DOWN and three MOVEs along y = 10, so the
        // photo should move right only.
        for (int x = 10; x <= 40; x += 10) {
            editorLayout.dispatchTouchEvent(touch(x == 10 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, 10));
        }
        // The 3 by 3 matrix as nine values, read with Matrix's index constants.
        float[] values = new float[9];
        editor.photoView.getImageMatrix().getValues(values);
        assertTrue(values[Matrix.MTRANS_X] > 0);
        assertEquals(0, values[Matrix.MTRANS_Y], 0.001);

        editor.findViewById(R.id.save_button).performClick();
        // A successful save finishes the editor.
        assertTrue(editor.isFinishing());
        Intent saved = shadowOf(editor).getResultIntent();
        File picture = new File(saved.getStringExtra("IMG_PATH"));
        // The PNG is written directly in the output folder.
        assertEquals(MainActivity.outputDir, picture.getParentFile());
        assertTrue(picture.length() > 0);
        // Hands the editor's result back to the main screen, which passes the path to the scanner.
        shadowOf(main).receiveResult(editor.getIntent(), Activity.RESULT_OK, saved);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(picture.getPath()));
    }

    @Test
    public void trackerRules() {
        // A tracker built with 2, driven by single-pointer events with pointer id 0.
        MultiTouchTracker tracker = new MultiTouchTracker(2);
        tracker.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
        assertEquals(0, tracker.getPointerDelta(0).length(), 0);
        tracker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 0));
        tracker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 0));
        // The moves to 10 and then 100 both report a delta of zero.
        assertEquals(0, tracker.getPointerDelta(0).length(), 0);
        tracker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, 0));
        // The next move, to 20, reports an X delta of 10.
        assertEquals(10, tracker.getPointerDelta(0).getX(), 0.001);
        tracker.onTouchEvent(touch(MotionEvent.ACTION_UP, 20, 0));
        // UP drops the pointer.
        assertFalse(tracker.hasPointer(0));
        assertEquals(0, tracker.getActivePointerCount());

        // The first of two fingers lifts, then the second.
        tracker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, new int[] {0, 1}));
        // POINTER_UP with no index bits lifts the pointer at index 0, which has id 0.
        tracker.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, new int[] {0, 1}));
        tracker.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 1));
        // Pointer 1 is still tracked after the other pointer lifts.
        assertTrue(tracker.hasPointer(1));
        tracker.onTouchEvent(touch(MotionEvent.ACTION_UP, 1));
        assertEquals(0, tracker.getActivePointerCount());
    }

    @Test
    public void angleFromZeroVectorIsTheOtherVectorsAngle() {
        // With a zero first vector, the result is the angle of the other vector: π/2 for (0, 3).
        assertEquals(Math.PI / 2, Vector2.angleBetween(new Vector2(), new Vector2(0, 3)), 1e-6);
    }
}
