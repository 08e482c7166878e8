/*
 * Builds and updates a MaterialButton's background. updateBackground stacks two shape drawables
 * built from the current shape model, a transparent surface-stroked layer under a tinted, stroked
 * main layer, inside an InsetDrawable. It wraps them in a RippleDrawable with a white mask shape
 * and installs the result on the button. The getters walk that fixed layer structure, so
 * setShapeAppearance and updateTints reach no drawable until updateBackground has run. Insets,
 * tint and ripple fields are read only when the background is built, while stroke changes can be
 * pushed to existing layers with updateTints.
 */
package app.ui.button;

import Z1.E6;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.vpngap.app.R;

import t2.f;
import t2.g_2;
import t2.j_2;
import t2.u_2;

public final class MaterialButtonHelper {
    public int cornerRadius;
    public int elevation;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public final MaterialButton button;
    /**
     * While false, each updatePadding call rebuilds the background so the new insets are baked in.
     */
    public boolean backgroundReady = false;
    /**
     * Null until updateBackground runs, and every getter returns null while it is unset.
     */
    public RippleDrawable rippleDrawable;
    public ColorStateList rippleColor;
    public g_2 rippleMask;
    public j_2 shapeModel;
    public boolean shapeChanged;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public int strokeWidth;
    /**
     * When true, the surface layer's stroke uses the theme's colorSurface; otherwise it is
     * transparent.
     */
    public boolean strokeEnabled = false;
    public boolean useRippleColorAttr = false;
    public boolean shouldDrawBackground = true;

    public MaterialButtonHelper(MaterialButton button, j_2 shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Returns null unless the ripple has more than one layer. With the content and mask that
     * updateBackground supplies, layer 1 is the mask shape.
     */
    public final u_2 getInnerShape() {
        LayerDrawable ripple = this.rippleDrawable;
        if (ripple == null || ripple.getNumberOfLayers() <= 1)
            return null;
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (u_2) this.rippleDrawable.getDrawable(2);
        }
        return (u_2) this.rippleDrawable.getDrawable(1);
    }

    public final g_2 getMaterialDrawable(boolean stroke) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0)
            return null;
        // Layer 0 of the ripple is the inset wrapper. Inside it, index 1 is the main layer and
        // index 0 the surface layer, so stroke=true returns the surface layer.
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
        if (!stroke) {
            return (g_2) layers.getDrawable(1);
        }
        return (g_2) layers.getDrawable(0);
    }

    /**
     * Stores the model for later rebuilds and applies it to each main, surface and mask layer that
     * exists; before the first build, only the field changes.
     */
    public final void setShapeAppearance(j_2 shapeModel) {
        this.shapeModel = shapeModel;
        if (getMaterialDrawable(false) != null) {
            getMaterialDrawable(false).setShapeAppearanceModel(shapeModel);
        }
        if (getMaterialDrawable(true) != null) {
            getMaterialDrawable(true).setShapeAppearanceModel(shapeModel);
        }
        if (getInnerShape() != null) {
            getInnerShape().setShapeAppearanceModel(shapeModel);
        }
    }

    public final void updatePadding(int top, int bottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // Old insets are kept so only the difference reaches the padding. For example, top padding
        // 20 with old inset 6 and new inset 10 becomes 20 + 10 - 6 = 24.
        int oldInsetTop = insetTop;
        int oldInsetBottom = this.insetBottom;
        insetBottom = bottom;
        this.insetTop = top;
        if (!this.backgroundReady) {
            updateBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + top) - oldInsetTop, paddingEnd, (paddingBottom + bottom) - oldInsetBottom);
    }

    public final void updateBackground() {
        int surfaceStrokeColor;
        // Main layer: filled with backgroundTint, with tintMode only when set, and stroked with
        // strokeColor at strokeWidth.
        g_2 shapeDrawable = new g_2(this.shapeModel);
        MaterialButton materialButton = this.button;
        shapeDrawable.h(materialButton.getContext());
        shapeDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            shapeDrawable.setTintMode(mode);
        }
        float width = this.strokeWidth;
        ColorStateList strokeColors = this.strokeColor;
        // Writes strokeWidth into field j of Q and invalidates. Field d is replaced, and
        // onStateChange rerun, only when the colour list is a different object.
        f shapeState = shapeDrawable.Q;
        shapeState.j = width;
        shapeDrawable.invalidateSelf();
        if (shapeState.d != strokeColors) {
            shapeState.d = strokeColors;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        // Surface layer, drawn beneath the main one, has a transparent fill and the same stroke
        // width. Its stroke is colorSurface only when strokeEnabled.
        g_2 shapeDrawable2 = new g_2(this.shapeModel);
        shapeDrawable2.setTint(Color.TRANSPARENT);
        float surfaceWidth = this.strokeWidth;
        if (this.strokeEnabled) {
            surfaceStrokeColor = E6.a(materialButton, R.attr.colorSurface);
        } else {
            surfaceStrokeColor = Color.TRANSPARENT;
        }
        f shapeState2 = shapeDrawable2.Q;
        shapeState2.j = surfaceWidth;
        shapeDrawable2.invalidateSelf();
        ColorStateList surfaceStrokeColors = ColorStateList.valueOf(surfaceStrokeColor);
        if (shapeState2.d != surfaceStrokeColors) {
            shapeState2.d = surfaceStrokeColors;
            shapeDrawable2.onStateChange(shapeDrawable2.getState());
        }
        // The opaque white mask confines the ripple to the shape; it is rebuilt, and the field
        // replaced, on every call.
        g_2 shapeDrawable3 = new g_2(this.shapeModel);
        this.rippleMask = shapeDrawable3;
        shapeDrawable3.setTint(Color.WHITE);
        ColorStateList rippleColors = r2.a_2.a(this.rippleColor);
        // The insets shrink both shape layers but not the mask, which is passed to the ripple
        // directly.
        InsetDrawable insetDrawable = new InsetDrawable(new LayerDrawable(new Drawable[]{shapeDrawable2, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        g_2 shapeDrawable4 = this.rippleMask;
        this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, shapeDrawable4);
        materialButton.setInternalBackground(this.rippleDrawable);
        // This must follow the assignment above, because getMaterialDrawable reads
        // rippleDrawable.
        g_2 materialDrawable = getMaterialDrawable(false);
        if (materialDrawable != null) {
            // Elevation goes only to the main layer, through i. The button's current drawable
            // state is copied so the new layer matches it at once.
            materialDrawable.i(this.elevation);
            materialDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Updates stroke width and colour on the existing layers without rebuilding them. The surface
     * layer is touched only when the main layer exists.
     */
    public final void updateTints() {
        g_2 materialDrawable = getMaterialDrawable(false);
        g_2 materialDrawable2 = getMaterialDrawable(true);
        if (materialDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList strokeColors = this.strokeColor;
            f shapeState = materialDrawable.Q;
            shapeState.j = width;
            materialDrawable.invalidateSelf();
            if (shapeState.d != strokeColors) {
                shapeState.d = strokeColors;
                materialDrawable.onStateChange(materialDrawable.getState());
            }
            if (materialDrawable2 != null) {
                float surfaceWidth = this.strokeWidth;
                // Picks the same colour as updateBackground: colorSurface when strokeEnabled, else
                // transparent.
                int surfaceStrokeColor = this.strokeEnabled ? E6.a(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
                f shapeState2 = materialDrawable2.Q;
                shapeState2.j = surfaceWidth;
                materialDrawable2.invalidateSelf();
                ColorStateList surfaceStrokeColors = ColorStateList.valueOf(surfaceStrokeColor);
                if (shapeState2.d != surfaceStrokeColors) {
                    shapeState2.d = surfaceStrokeColors;
                    materialDrawable2.onStateChange(materialDrawable2.getState());
                }
            }
        }
    }
}
