package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

/** Stand-in for Material's MaterialButton: a Button; g0 is its checked state. */
public class MaterialButton extends Button {
    public boolean g0;

    public MaterialButton(Context context) {
        super(context);
    }

    public void setInternalBackground(Drawable background) {
        super.setBackground(background);
    }
}
