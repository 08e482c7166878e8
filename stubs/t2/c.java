package t2;

import android.graphics.RectF;

/** Stand-in for Material's CornerSize: a corner radius for given bounds. */
public interface c {
    float a(RectF bounds);
}
