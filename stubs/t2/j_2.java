package t2;

import app.ui.button.ShapeCorners;

/** Stand-in for Material's ShapeAppearanceModel: the corners a shape is drawn with. */
public final class j_2 {
    public final ShapeCorners a;

    public j_2(ShapeCorners a) {
        this.a = a;
    }
}
