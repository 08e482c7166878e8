package o0;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import p0.g_2;

/** Stand-in for AndroidX's AccessibilityDelegateCompat: hands on to the platform delegate a. */
public class b_2 {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void c(View host, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(host, event);
    }

    public void d(View host, g_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }
}
