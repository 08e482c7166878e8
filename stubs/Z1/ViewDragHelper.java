package Z1;

import android.view.View;

/** Stand-in for AndroidX's ViewDragHelper: captures a child for its callback and settles it at a position, frame by frame. */
public final class ViewDragHelper {
    public final j7 callback;
    private View captured;
    private int targetLeft;
    private int targetTop;

    public ViewDragHelper(j7 callback) {
        this.callback = callback;
    }

    /** Captures child for the pointer when the callback allows it. */
    public boolean capture(View child, int pointerId) {
        if (!callback.i(child, pointerId)) return false;
        captured = child;
        callback.e(child, pointerId);
        return true;
    }

    /** Starts settling the captured view at (left, top); true while it still has to move. */
    public boolean o(int left, int top) {
        targetLeft = left;
        targetTop = top;
        return captured.getLeft() != left || captured.getTop() != top;
    }

    /** Moves the captured view half the way left to its target (at least a pixel); true while more frames are needed. */
    public boolean continueSettling() {
        int dx = step(targetLeft - captured.getLeft());
        int dy = step(targetTop - captured.getTop());
        captured.offsetLeftAndRight(dx);
        captured.offsetTopAndBottom(dy);
        callback.g(captured, captured.getLeft(), dy);
        return captured.getLeft() != targetLeft || captured.getTop() != targetTop;
    }

    private static int step(int distance) {
        return Math.abs(distance) > 1 ? distance / 2 : distance;
    }
}
