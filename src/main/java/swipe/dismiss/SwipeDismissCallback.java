/*
 * Drag callback for a swipe-to-dismiss behavior. When a drag is captured, it records the pointer
 * and the child's starting left edge. It then keeps the child moving only horizontally, in the
 * directions the behavior's c setting allows, and fades the child as it moves. On release it
 * chooses between dismissing and snapping back, and posts a g0_2 runnable when behavior.a.o
 * accepts the target. originalLeft, set in e, is the reference for clamping, fading and the
 * release decision, so e must run before the other callbacks.
 */
package swipe.dismiss;

import Z1.g0_2;
import Z1.j7;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends j7 {
	
	public final SwipeDismissBehavior behavior;
	
	public int originalLeft;
	
	public int activePointerId;
	
	public SwipeDismissCallback(SwipeDismissBehavior behavior) {
		this.behavior = behavior;
		activePointerId = -1;
	}
	
	@Override
	public int a(View child, int left) {
		boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
		int min;
		int max;
		int behaviorSwipeDirection = behavior.c;
		// Direction 0 allows movement only toward the end side (right in LTR, left in RTL), 1 only
		// toward the start side, and any other value allows both; e.g. width 200, originalLeft 0,
		// direction 0, LTR limits left to 0..200.
		if (behaviorSwipeDirection == 0) {
			if (isRtl) {
				min = originalLeft - child.getWidth();
				max = originalLeft;
			} else {
				min = originalLeft;
				max = child.getWidth() + originalLeft;
			}
		} else if (behaviorSwipeDirection == 1) {
			if (isRtl) {
				min = originalLeft;
				max = child.getWidth() + originalLeft;
			} else {
				min = originalLeft - child.getWidth();
				max = originalLeft;
			}
		} else {
			min = originalLeft - child.getWidth();
			max = originalLeft + child.getWidth();
		}
		
		return Math.min(Math.max(min, left), max);
	}
	
	@Override
	public int b(View child, int top) {
		// Returning the current top keeps the child from moving vertically.
		return child.getTop();
	}
	
	@Override
	public int c(View child) {
		return child.getWidth();
	}
	
	@Override
	public void e(View child, int activePointerId) {
		this.activePointerId = activePointerId;
		originalLeft = child.getLeft();
		ViewParent parent = child.getParent();
		if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
	}
	
	@Override
	public void f(int state) {
	}
	
	@Override
	public void g(View child, int left, int dy) {
		// Alpha stays 1 up to fraction d of the width right of the start and reaches 0 at fraction
		// e, changing linearly in between; e.g. width 200, d 0.1, e 0.6 give 20 and 120, so left
		// 70 gives alpha 0.5.
		float startAlphaSwipeDistance = originalLeft + (child.getWidth() * behavior.d);
		float endAlphaSwipeDistance = originalLeft + (child.getWidth() * behavior.e);
		if (left <= startAlphaSwipeDistance) child.setAlpha(1);
		else if (left >= endAlphaSwipeDistance) child.setAlpha(0);
		else {
			float distance = (left - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance);
			child.setAlpha(Math.min(Math.max(0f, 1f - distance), 1f));
		}
	}
	
	@Override
	public void h(View child, float xvel, float yvel) {
		// Clearing the pointer lets the next drag be captured by any pointer.
		activePointerId = -1;
		int childWidth = child.getWidth();
		int targetLeft;
		boolean dismiss = false;
		// A nonzero horizontal fling decides by direction alone: direction 2 dismisses any fling,
		// and direction values other than 0, 1 and 2 never dismiss.
		if (xvel != 0f) {
			boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
			int behaviorSwipeDirection = behavior.c;
			if (behaviorSwipeDirection == 2) dismiss = true;
			else if (behaviorSwipeDirection == 0) {
				if (isRtl) dismiss = xvel < 0f;
				else dismiss = xvel > 0f;
			} else if (behaviorSwipeDirection == 1) {
				if (isRtl) dismiss = xvel > 0f;
				else dismiss = xvel < 0f;
			}
		} else {
			// With no velocity, the drag must cover at least half the width either way; width 200
			// needs an offset of 100.
			int currentLeft = child.getLeft();
			int distance = currentLeft - originalLeft;
			int thresholdDistance = Math.round(child.getWidth() * 0.5f);
			dismiss = Math.abs(distance) >= thresholdDistance;
		}
		
		if (dismiss) {
			targetLeft = originalLeft;
			// A leftward fling targets one width to the left; otherwise the target is one width
			// past the start on the side where the child now sits.
			if (!(xvel < 0f)) {
				if (child.getLeft() >= originalLeft) targetLeft += childWidth;
				else targetLeft -= childWidth;
			} else targetLeft -= childWidth;
		} else {
			targetLeft = originalLeft;
		}
		
		if (behavior.a.o(targetLeft, child.getTop())) {
			g0_2 settleRunnable = new g0_2(behavior, child, dismiss);
			child.postOnAnimation(settleRunnable);
		}
	}
	
	@Override
	public boolean i(View child, int pointerId) {
		// Capture only when no pointer is tracked or the same pointer returns, and behavior.r
		// accepts the child.
		return (activePointerId == -1 || activePointerId == pointerId) && behavior.r(child);
	}
	
}
