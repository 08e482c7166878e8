/*
 * Holds one corner value per corner of a shape in final fields. ZERO_CORNER is a shared a_2 built
 * from 0.0f.
 */
package app.ui.button;

import t2.a_2;
import t2.c;

public final class ShapeCorners {
    public static final a_2 ZERO_CORNER = new a_2(0.0f);
    public final c bottomLeftCorner;
    public final c bottomRightCorner;
    public final c topLeftCorner;
    public final c topRightCorner;

    /**
     * The arguments are topLeft, topRight, bottomLeft, bottomRight, and each is stored in the
     * field of matching name.
     */
    public ShapeCorners(c topLeft, c topRight, c bottomLeft, c bottomRight) {
        this.topLeftCorner = topLeft;
        this.bottomLeftCorner = bottomLeft;
        this.bottomRightCorner = bottomRight;
        this.topRightCorner = topRight;
    }
}
