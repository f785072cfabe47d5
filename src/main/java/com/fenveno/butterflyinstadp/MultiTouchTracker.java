/*
 * Tracks a fixed number of touch pointers from MotionEvents, keeping one slot per pointer id. Each
 * slot holds the pointer's current position and its position before the latest accepted move.
 * onTouchEvent has to receive every event of the gesture, and the query methods then read these
 * slots to give per-pointer movement, the number of active pointers and the vector between two
 * pointers. A move that jumps too far within a single event is dropped.
 */
package com.fenveno.butterflyinstadp;

import android.view.MotionEvent;

public class MultiTouchTracker {
    /**
     * Pointer ids index the arrays directly, so every id must be below this count or the array
     * access throws.
     */
    private final int pointerCount;
    private final Vector2[] currentPoints;
    private final Vector2[] previousPoints;

    public MultiTouchTracker(int pointerCount) {
        this.pointerCount = pointerCount;
        this.currentPoints = new Vector2[pointerCount];
        this.previousPoints = new Vector2[pointerCount];
    }

    public boolean hasPointer(int id) {
        return currentPoints[id] != null;
    }

    public Vector2 getPointerDelta(int id) {
        if (hasPointer(id)) {
            // If we have no previous, just return currentPoint, otherwise return previousPoint
            Vector2 p = previousPoints[id] != null ? previousPoints[id] : currentPoints[id];
            // A pointer seen only once has no previous position, so its delta is zero; an inactive
            // pointer also gives zero.
            return Vector2.subtract(currentPoints[id], p);
        }

        return new Vector2();
    }

    public int getActivePointerCount() {
        int count = 0;

        for (Vector2 point : currentPoints) {
            if (point != null) {
                ++count;
            }
        }

        return count;
    }

    /**
     * The vector from a to b, that is b minus a.
     */
    private static Vector2 vectorBetween(Vector2 a, Vector2 b) {
        if (a == null || b == null) {
            throw new RuntimeException("can't do this on nulls");
        }

        return Vector2.subtract(b, a);
    }

    /**
     * Previous positions are used when both pointers have them, and current ones otherwise. Both
     * current slots must be filled, or vectorBetween throws.
     */
    public Vector2 getLatestVectorBetween(int id0, int id1) {
        if (previousPoints[id0] !=null && previousPoints[id1]!=null){
            return vectorBetween(previousPoints[id0], previousPoints[id1]);
        }

        return vectorBetween(currentPoints[id0], currentPoints[id1]);
    }

    public Vector2 getInitialVectorBetween(int id0, int id1) {
        return vectorBetween(currentPoints[id0], currentPoints[id1]);
    }

    public void onTouchEvent(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        int removeId;

        // Only the lifted pointer is cleared, and the others keep their positions until a later
        // event.
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
            // The lifted pointer's index gives its id, which is the slot.
            removeId = event.getPointerId(event.getActionIndex());

            currentPoints[removeId] = null;
            previousPoints[removeId] = null;
        } else {
            for (int i = 0; i < pointerCount; ++i) {
                // Slots of ids that the event lacks are cleared below, so stale pointers disappear.
                if (i < event.getPointerCount()) {
                    int id = event.getPointerId(i);
                    Vector2 newPoint = new Vector2(event.getX(i), event.getY(i));

                    if (currentPoints[id] == null) {
                        currentPoints[id] = newPoint;
                    } else {

                        if (previousPoints[id] == null) {
                            // Previous is set to current before the new sample is checked, so a
                            // rejected sample leaves a zero delta.
                            previousPoints[id] = new Vector2(currentPoints[id]);
                        } else {
                            previousPoints[id].copyFrom(currentPoints[id]);
                        }

                        // Samples 64 or more away from the current position are ignored. Example:
                        // with current at (100,100), a new sample at (130,140) is 50 away and is
                        // accepted, giving delta (30,40). A new sample at (200,100) is 100 away
                        // and is rejected, so the delta becomes (0,0).
                        if (Vector2.subtract(currentPoints[id], (newPoint)).length() < 64) {
                            currentPoints[id].copyFrom(newPoint);
                        }

                    }
                }
                if (event.findPointerIndex(i) < 0) {
                    currentPoints[i] = null;
                    previousPoints[i] = null;
                }
            }
        }
    }
}
