package p0;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for AndroidX's AccessibilityNodeInfoCompat: wraps the platform node a. */
public final class g_2 {
    public final AccessibilityNodeInfo a;

    public g_2(AccessibilityNodeInfo a) {
        this.a = a;
    }

    /** Sets the node's collection item info. */
    public void i(f item) {
        // A null item throws here, whereas AndroidX clears the item info.
        a.setCollectionItemInfo(item.a);
    }
}
