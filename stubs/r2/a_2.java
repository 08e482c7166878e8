package r2;

import android.content.res.ColorStateList;

/** Stand-in for Material's RippleUtils.sanitizeRippleDrawableColor: the ripple colours, transparent when none. */
public final class a_2 {
    public static ColorStateList a(ColorStateList colors) {
        return colors != null ? colors : ColorStateList.valueOf(0);
    }
}
