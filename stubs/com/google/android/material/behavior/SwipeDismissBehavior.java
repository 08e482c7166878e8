package com.google.android.material.behavior;

import Z1.ViewDragHelper;

import android.view.View;

import swipe.dismiss.SwipeDismissCallback;

/**
 * Stand-in for Material's SwipeDismissBehavior: c is the swipe direction (0 start to end, 1 end to start, 2 any),
 * d and e the fractions of the width where the fade starts and ends, a the drag helper over its callback.
 */
public class SwipeDismissBehavior {
    public int c = 2;
    public float d = 0f;
    public float e = 0.5f;
    /**
     * Material builds this helper lazily, on the first intercepted touch.
     */
    public final ViewDragHelper a = new ViewDragHelper(new SwipeDismissCallback(this));

    /** Whether a child may be swiped away. */
    public boolean r(View view) {
        return true;
    }
}
