package com.google.android.material.internal;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for Material's NavigationMenuItemView: a menu row; q0 is whether its item is checkable. */
public class NavigationMenuItemView extends LinearLayout {
    public boolean q0;

    public NavigationMenuItemView(Context context) {
        super(context);
    }
}
