package Z1;

import android.view.View;

/** Stand-in for AndroidX's ViewDragHelper.Callback. */
public abstract class j7 {
    /** Clamps a horizontal drag. */
    public abstract int a(View child, int left);

    /** Clamps a vertical drag. */
    public abstract int b(View child, int top);

    /** The horizontal drag range. */
    public abstract int c(View child);

    /** A child was captured by a pointer. */
    public abstract void e(View child, int activePointerId);

    /** The drag state changed. */
    public abstract void f(int state);

    /** The child moved. */
    public abstract void g(View child, int left, int dy);

    /** The child was released with a velocity. */
    public abstract void h(View child, float xvel, float yvel);

    /** Whether the pointer may capture the child. */
    public abstract boolean i(View child, int pointerId);
}
