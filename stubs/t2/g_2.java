package t2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.ui.button.ShapeCorners;

/**
 * Stand-in for Material's MaterialShapeDrawable: fills its shape with its tint and strokes it with Q.j and Q.d,
 * with the corners of its model. It draws no shadow or elevation overlay.
 */
public class g_2 extends Drawable implements u_2 {
    public final f Q = new f();
    public j_2 model;
    public ColorStateList tint;
    private int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public g_2(j_2 model) {
        this.model = model;
    }

    /** Sets up the elevation overlay; this stand-in has none. */
    public void h(Context context) {
    }

    /** Sets the elevation; this stand-in draws no shadow. */
    public void i(float elevation) {
    }

    @Override
    public void setShapeAppearanceModel(j_2 model) {
        this.model = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        // This always redraws and reports a change, whereas Material's drawable does so only when
        // a state colour or the tint filter changes.
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        ShapeCorners corners = model.a;
        float tl = corners.topLeftCorner.a(bounds);
        float tr = corners.topRightCorner.a(bounds);
        float br = corners.bottomRightCorner.a(bounds);
        float bl = corners.bottomLeftCorner.a(bounds);
        Path path = new Path();
        path.addRoundRect(bounds, new float[] {tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        paint(canvas, path, Paint.Style.FILL, tint);
        if (Q.j > 0) {
            paint.setStrokeWidth(Q.j);
            // The stroke is centred on the outline, so half its width falls outside the bounds,
            // whereas Material's drawable insets the stroke path by half the width.
            paint(canvas, path, Paint.Style.STROKE, Q.d);
        }
    }

    private void paint(Canvas canvas, Path path, Paint.Style style, ColorStateList colors) {
        if (colors == null) return;
        paint.setStyle(style);
        paint.setColor(colors.getColorForState(getState(), colors.getDefaultColor()));
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
