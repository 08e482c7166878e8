/*
 * Accessibility delegate for three kinds of stored view, chosen by kind: 0 for a
 * MaterialButtonToggleGroup, 1 for a CheckableImageButton, and any other value for a
 * NavigationMenuItemView. Event population adds a checked state for kind 1 only. Node setup first
 * lets the inherited platform delegate fill the node, then adds position, checkable or checked
 * details read from the stored view, which may differ from the host view passed in.
 */
package app.ui.button;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import p0.f;
import p0.g_2;

public final class ButtonAccessibilityDelegate extends o0.b_2 {
    public final int kind;
    public final View view;

    public ButtonAccessibilityDelegate(View view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override // o0.b_2
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        // Only kind 1 adds anything to events; other kinds keep the default population.
        switch (this.kind) {
            case 1:
                super.c(view, accessibilityEvent);
                // Copies field T of the stored view into the event, so kind 1 must be built with a
                // CheckableImageButton or the cast fails.
                accessibilityEvent.setChecked(((CheckableImageButton) this.view).T);
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override // o0.b_2
    public final void d(View view, g_2 accessibilityNodeCompat) {
        int kind = this.kind;
        View view2 = this.view;
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        switch (kind) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeCompat.a;
                // The platform delegate fills the base node before extra details are added, so
                // those details are not overwritten.
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) view2;
                // Stays -1 when the host is not a MaterialButton or is not found among the group's
                // children.
                int position = -1;
                if (view instanceof MaterialButton) {
                    int childIndex = 0;
                    int buttonIndex = 0;
                    while (true) {
                        if (childIndex >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(childIndex) == view) {
                            position = buttonIndex;
                            break;
                        }
                        // Counts only children that are MaterialButtons and pass the group's c
                        // check, so position is among those buttons, not the raw child index. For
                        // children [text, buttonA, buttonB], with both buttons passing, buttonB
                        // gets 1, not 2.
                        if ((materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) && materialButtonToggleGroup.c(childIndex)) {
                            buttonIndex++;
                        }
                        childIndex++;
                    }
                }
                // Passes the host button's g0 field, 0, 1, the computed position and 1 to f.a,
                // then sets the result on the node through i.
                accessibilityNodeCompat.i(f.a(((MaterialButton) view).g0, 0, 1, position, 1));
                return;
            case 1:
                AccessibilityNodeInfo accessibilityNodeInfo2 = accessibilityNodeCompat.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                CheckableImageButton checkableImageButton = (CheckableImageButton) view2;
                // Checkable and checked come from fields U and T of the stored button, not from
                // the host view.
                accessibilityNodeInfo2.setCheckable(checkableImageButton.U);
                accessibilityNodeInfo2.setChecked(checkableImageButton.T);
                return;
            default:
                AccessibilityNodeInfo accessibilityNodeInfo3 = accessibilityNodeCompat.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
                // Only checkability is set here, taken from field q0 of the stored menu item view.
                accessibilityNodeInfo3.setCheckable(((NavigationMenuItemView) view2).q0);
                return;
        }
    }
}
