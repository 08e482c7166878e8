package t2;

import android.graphics.RectF;

/** Stand-in for Material's AbsoluteCornerSize: the same radius for any bounds. */
public final class a_2 implements c {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }

    @Override
    public float a(RectF bounds) {
        return size;
    }
}
