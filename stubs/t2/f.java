package t2;

import android.content.res.ColorStateList;

/** Stand-in for Material's MaterialShapeDrawableState: j is the stroke width, d the stroke colours. */
public final class f {
    public float j;
    public ColorStateList d;
}
