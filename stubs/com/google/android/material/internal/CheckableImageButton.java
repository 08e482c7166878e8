package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

/** Stand-in for Material's CheckableImageButton: T is its checked state, U whether it is checkable. */
public class CheckableImageButton extends ImageButton {
    public boolean T;
    public boolean U = true;

    public CheckableImageButton(Context context) {
        super(context);
    }
}
