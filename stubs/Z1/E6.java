package Z1;

import android.util.TypedValue;
import android.view.View;

/** Stand-in for Material's MaterialColors.getColor(view, attr): the colour the view's theme gives the attribute. */
public final class E6 {
    public static int a(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The view's theme has no value for attribute " + attr);
        }
        return value.data;
    }
}
