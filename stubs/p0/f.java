package p0;

import android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo;

/** Stand-in for AndroidX's CollectionItemInfoCompat: wraps the platform item info a. */
public final class f {
    public final CollectionItemInfo a;

    private f(CollectionItemInfo a) {
        this.a = a;
    }

    public static f a(boolean selected, int row, int rowSpan, int column, int columnSpan) {
        return new f(CollectionItemInfo.obtain(row, rowSpan, column, columnSpan, false, selected));
    }
}
