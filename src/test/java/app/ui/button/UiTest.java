/*
 * Robolectric tests covering background layering, tints and shape sharing in MaterialButtonHelper;
 * padding that trades an old inset for a new one; accessibility info for three kinds of checkable
 * view; a parcel round trip of ToggleState; and the clamping, fading, settling and pointer capture
 * of SwipeDismissCallback. The Swipe fixture lays out a real 200 by 50 child, so positions are
 * pixels of a known width.
 */
package app.ui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.vpngap.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p0.g_2;

import swipe.dismiss.SwipeDismissCallback;

import t2.a_2;
import t2.j_2;

@RunWith(RobolectricTestRunner.class)
public class UiTest {
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Builds a shape model whose first, second and fourth corners share one a_2 of the given
     * radius, with ZERO_CORNER in the third place.
     */
    static j_2 shape(float radius) {
        a_2 corner = new a_2(radius);
        return new j_2(new ShapeCorners(corner, corner, ShapeCorners.ZERO_CORNER, corner));
    }

    @Test
    public void helperBuildsRestylesAndReshapesTheBackground() {
        MaterialButton button = new MaterialButton(context);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, shape(4));
        helper.insetLeft = 1;
        helper.insetTop = 2;
        helper.insetRight = 3;
        helper.insetBottom = 4;
        helper.strokeWidth = 2;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        helper.backgroundTint = ColorStateList.valueOf(Color.BLUE);
        helper.strokeEnabled = true;
        helper.updateBackground();

        assertSame(helper.rippleDrawable, button.getBackground());
        Rect insets = new Rect();
        ((InsetDrawable) helper.rippleDrawable.getDrawable(0)).getPadding(insets);
        assertEquals(new Rect(1, 2, 3, 4), insets);
        // The false drawable takes backgroundTint and strokeColor. The true drawable's Q.d is
        // asserted as a fixed value even though strokeColor is red, and its Q.j equals the
        // strokeWidth of 2.
        assertEquals(Color.BLUE, helper.getMaterialDrawable(false).tint.getDefaultColor());
        assertEquals(Color.RED, helper.getMaterialDrawable(false).Q.d.getDefaultColor());
        assertEquals(0xFF1E88E5, helper.getMaterialDrawable(true).Q.d.getDefaultColor());
        assertEquals(2f, helper.getMaterialDrawable(true).Q.j, 0f);
        assertSame(helper.rippleMask, helper.getInnerShape());

        helper.strokeEnabled = false;
        helper.strokeColor = ColorStateList.valueOf(Color.GREEN);
        // With strokeEnabled false, updateTints still copies the new green into the false drawable
        // but sets the true drawable's Q.d to 0.
        helper.updateTints();
        assertEquals(Color.GREEN, helper.getMaterialDrawable(false).Q.d.getDefaultColor());
        assertEquals(0, helper.getMaterialDrawable(true).Q.d.getDefaultColor());

        j_2 round = shape(12);
        // setShapeAppearance hands the same model instance to both drawables and the ripple mask;
        // the asserts check identity, not equality.
        helper.setShapeAppearance(round);
        assertSame(round, helper.getMaterialDrawable(false).model);
        assertSame(round, helper.getMaterialDrawable(true).model);
        assertSame(round, helper.rippleMask.model);
    }

    @Test
    public void paddingSwapsTheOldInsetForTheNew() {
        MaterialButton button = new MaterialButton(context);
        MaterialButtonHelper helper = new MaterialButtonHelper(button, shape(0));
        helper.insetTop = 6;
        button.setPaddingRelative(0, 20, 0, 20);
        // Worked example: top padding 20, minus the old insetTop 6, plus the new 10, gives 24.
        // Bottom is 20 minus 0 plus 0, so it stays 20.
        helper.updatePadding(10, 0);
        assertEquals(24, button.getPaddingTop());
        assertEquals(20, button.getPaddingBottom());
        Rect insets = new Rect();
        ((InsetDrawable) helper.rippleDrawable.getDrawable(0)).getPadding(insets);
        assertEquals(10, insets.top);
    }

    @Test
    public void accessibilityDescribesEachKindOfButton() {
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(context);
        MaterialButton hidden = new MaterialButton(context);
        hidden.setVisibility(View.GONE);
        MaterialButton checked = new MaterialButton(context);
        checked.g0 = true;
        group.addView(hidden);
        group.addView(new MaterialButton(context));
        group.addView(checked);
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        // The checked button is the third child but gets column index 1, which fits the GONE
        // button being left out of the count.
        new ButtonAccessibilityDelegate(group, 0).d(checked, new g_2(info));
        assertEquals(1, info.getCollectionItemInfo().getColumnIndex());
        assertTrue(info.getCollectionItemInfo().isSelected());

        CheckableImageButton image = new CheckableImageButton(context);
        image.T = true;
        image.U = false;
        ButtonAccessibilityDelegate imageDelegate = new ButtonAccessibilityDelegate(image, 1);
        AccessibilityNodeInfo imageInfo = AccessibilityNodeInfo.obtain();
        imageDelegate.d(image, new g_2(imageInfo));
        // With T true and U false, the node reports checked but not checkable, and the event
        // filled by c also reports checked.
        assertTrue(imageInfo.isChecked());
        assertFalse(imageInfo.isCheckable());
        AccessibilityEvent event = AccessibilityEvent.obtain();
        imageDelegate.c(image, event);
        assertTrue(event.isChecked());

        NavigationMenuItemView item = new NavigationMenuItemView(context);
        item.q0 = true;
        AccessibilityNodeInfo itemInfo = AccessibilityNodeInfo.obtain();
        new ButtonAccessibilityDelegate(item, 2).d(item, new g_2(itemInfo));
        assertTrue(itemInfo.isCheckable());
    }

    @Test
    public void toggleStateComesBackThroughAParcel() {
        Bundle superState = new Bundle();
        superState.putString("key", "value");
        ToggleState state = new ToggleState(superState);
        state.checked = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end, so it must be rewound to 0 before the
        // creator reads.
        parcel.setDataPosition(0);
        ToggleState read = ToggleState.CREATOR.createFromParcel(parcel);
        assertTrue(read.checked);
        assertEquals("value", ((Bundle) read.a).getString("key"));
    }

    static final class Swipe {
        final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        final SwipeDismissCallback callback = (SwipeDismissCallback) behavior.a.callback;
        final View child;

        Swipe() {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout parent = new FrameLayout(activity);
            child = new View(activity);
            parent.addView(child, new FrameLayout.LayoutParams(200, 50));
            activity.setContentView(parent);
            // Idling the main looper runs the pending layout, placing the child at left 0 with
            // width 200 before pointer 7 captures it.
            shadowOf(Looper.getMainLooper()).idle();
            behavior.a.capture(child, 7);
        }

        void release(int left, float xvel) {
            child.offsetLeftAndRight(left - child.getLeft());
            callback.h(child, xvel, 0);
            for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void swipeClampsToTheAllowedSide() {
        Swipe swipe = new Swipe();
        swipe.behavior.c = 0;
        // Left to right with c at 0, callback.a clamps to 0..200: −50 gives 0 and 500 gives 200.
        assertEquals(0, swipe.callback.a(swipe.child, -50));
        assertEquals(200, swipe.callback.a(swipe.child, 500));
        swipe.child.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        shadowOf(Looper.getMainLooper()).idle();
        // In right-to-left layout with c at 0, the asserted range becomes −200..0. With c at 1, 50
        // passes unchanged; with c at 2, −500 is clamped to −200.
        assertEquals(-50, swipe.callback.a(swipe.child, -50));
        assertEquals(0, swipe.callback.a(swipe.child, 50));
        swipe.behavior.c = 1;
        assertEquals(50, swipe.callback.a(swipe.child, 50));
        swipe.behavior.c = 2;
        assertEquals(-200, swipe.callback.a(swipe.child, -500));
    }

    @Test
    public void swipeFadesBetweenTheAlphaPoints() {
        Swipe swipe = new Swipe();
        swipe.behavior.d = 0.1f;
        swipe.behavior.e = 0.6f;
        swipe.callback.g(swipe.child, 70, 0);
        // With d at 0.1 and e at 0.6 on the 200-px child, the asserts fit a linear fade from left
        // 20 to left 120. Left 70 gives 1 − 50/100 = 0.5, left 10 stays at 1, and left 130 reaches
        // 0.
        assertEquals(0.5f, swipe.child.getAlpha(), 0.001f);
        swipe.callback.g(swipe.child, 10, 0);
        assertEquals(1f, swipe.child.getAlpha(), 0f);
        swipe.callback.g(swipe.child, 130, 0);
        assertEquals(0f, swipe.child.getAlpha(), 0f);
    }

    @Test
    public void releaseDismissesPastHalfOrSnapsBack() {
        Swipe shortDrag = new Swipe();
        shortDrag.release(60, 0);
        // Left 60 is short of half the 200-px width, so with no velocity the child settles back to
        // 0 and stays visible.
        assertEquals(0, shortDrag.child.getLeft());
        assertEquals(View.VISIBLE, shortDrag.child.getVisibility());

        Swipe longDrag = new Swipe();
        longDrag.release(100, 0);
        // Left 100, exactly half the width, is enough: the child settles at 200 and is then set to
        // GONE.
        assertEquals(200, longDrag.child.getLeft());
        assertEquals(View.GONE, longDrag.child.getVisibility());
    }

    @Test
    public void flingDismissesOnlyTowardTheAllowedSide() {
        Swipe back = new Swipe();
        back.behavior.c = 0;
        back.release(20, -1000f);
        // With c at 0, a leftward fling of −1000 from left 20 still snaps back to 0. With c at 1,
        // the same fling carries the child to −200 and hides it.
        assertEquals(0, back.child.getLeft());

        Swipe away = new Swipe();
        away.behavior.c = 1;
        away.release(20, -1000f);
        assertEquals(-200, away.child.getLeft());
        assertEquals(View.GONE, away.child.getVisibility());
    }

    @Test
    public void onlyTheCapturingPointerRecapturesUntilRelease() {
        Swipe swipe = new Swipe();
        // While pointer 7 holds the capture, another pointer is refused and the same pointer is
        // accepted. After release, any pointer may capture.
        assertFalse(swipe.callback.i(swipe.child, 8));
        assertTrue(swipe.callback.i(swipe.child, 7));
        swipe.release(0, 0);
        assertTrue(swipe.callback.i(swipe.child, 8));
    }
}
