/*
 * Reads shape styling from a view's styled attributes once, in the constructor, into public
 * fields, then turns those fields into the view's background. updateBackground checks whether any
 * fill or stroke color is set. If so, it reuses or creates a ShapeDrawable and pushes every field
 * into it through applyToDrawable. When any per-state Integer color is non-null, it also builds
 * one extra ShapeDrawable per such state and gathers them in a StateShapeDrawable. The fields are
 * public and mutable, so a caller can change them after construction and call updateBackground
 * again; only the constructor reads the TypedArray.
 */
package app.shape;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shapeattrs.ShapeAttributes;
import shapedrawable.ShapeDrawable;
import statedrawable.StateShapeDrawable;

/**
 * Holds the target view plus a snapshot of styling values. The boxed Integer fields use null to
 * mean "attribute absent", while the primitive fields always hold either the attribute value or a
 * fixed default.
 */
public final class ShapeViewHelper {
    /**
     * Both border sizes default to -1 when the attribute is absent and are copied unchanged into
     * the drawable state.
     */
    public int borderSize;
    public int borderSizeAlt;
    public final View view;
    public int solidColor;
    /**
     * These five stay null unless their attribute is present; any non-null one makes
     * updateBackground build a StateShapeDrawable, and each is used as the fill override for its
     * own state entry.
     */
    public Integer startColor;
    public Integer centerColor;
    public Integer endColor;
    public Integer strokeColor;
    public Integer pressedColor;
    public int shapeType;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
    /**
     * Null unless both gradient start and end attributes are set; otherwise it holds 2 colors, or
     * 3 when a center color is also present.
     */
    public int[] gradientColors;
    public int gradientAngle;
    public int gradientType;
    public float gradientCenterX;
    public float gradientCenterY;
    public int strokeWidth;
    public int defaultStrokeColor;
    /**
     * The stroke-side counterparts of the five fill Integers above; each pairs with the fill
     * Integer of the same state in updateBackground.
     */
    public Integer stateStartColor;
    public Integer stateCenterColor;
    public Integer stateEndColor;
    public Integer stateStrokeColor;
    public Integer statePressedColor;
    /**
     * Despite the gradient naming, applyToDrawable uses this array as the stroke colors when no
     * stroke override is given.
     */
    public int[] stateGradientColors;
    public int stateGradientAngle;
    public int rippleWidth;
    public int insetSize;
    public int elevation;
    public int padding;
    public int disabledColor;
    public int strokeInset;
    public int gradientCenterOffset;
    public float outerRadius;
    public float innerRadius;
    public int dashWidth;
    public int dashGap;
    public int shadowColor;

    public ShapeViewHelper(View view, TypedArray typedArray, ShapeAttributes shapeAttributes) {
        this.view = view;
        // 1 is View.LAYOUT_DIRECTION_RTL, so this flag swaps which physical corner each start/end
        // attribute below writes to.
        boolean isRtl = view.getLayoutDirection() == 1;
        // Every read goes through an attribute index supplied by shapeAttributes, so the same
        // helper can serve different styleables.
        this.shapeType = typedArray.getInt(shapeAttributes.shapeType(), 0);
        this.borderSize = typedArray.getDimensionPixelSize(shapeAttributes.borderSize(), -1);
        this.borderSizeAlt = typedArray.getDimensionPixelSize(shapeAttributes.borderSizeAlt(), -1);
        this.solidColor = typedArray.getColor(shapeAttributes.solidColor(), 0);
        if (typedArray.hasValue(shapeAttributes.startColor())) {
            this.startColor = Integer.valueOf(typedArray.getColor(shapeAttributes.startColor(), 0));
        }
        // An index of 0 or below from shapeAttributes is treated as "no such attribute" before
        // hasValue is consulted; the state center color below is checked the same way.
        if (shapeAttributes.centerColor() > 0 && typedArray.hasValue(shapeAttributes.centerColor())) {
            this.centerColor = Integer.valueOf(typedArray.getColor(shapeAttributes.centerColor(), 0));
        }
        if (typedArray.hasValue(shapeAttributes.endColor())) {
            this.endColor = Integer.valueOf(typedArray.getColor(shapeAttributes.endColor(), 0));
        }
        if (typedArray.hasValue(shapeAttributes.strokeColor())) {
            this.strokeColor = Integer.valueOf(typedArray.getColor(shapeAttributes.strokeColor(), 0));
        }
        if (typedArray.hasValue(shapeAttributes.pressedColor())) {
            this.pressedColor = Integer.valueOf(typedArray.getColor(shapeAttributes.pressedColor(), 0));
        }
        // This one size seeds all four radii and is the fallback for every per-corner read and for
        // strokeWidth; with no attribute it is 0.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(shapeAttributes.defaultSize(), 0);
        this.topLeftRadius = dimensionPixelSize;
        this.topRightRadius = dimensionPixelSize;
        this.bottomRightRadius = dimensionPixelSize;
        this.bottomLeftRadius = dimensionPixelSize;
        // Direction-relative corner attributes are applied first and the four absolute ones after
        // them, so an absolute value always wins. Example in LTR: paddingStart=8 sets bottomLeft
        // to 8, then bottomLeftRadiusOverride=4 replaces it with 4. In RTL the same paddingStart
        // writes bottomRight instead.
        if (typedArray.hasValue(shapeAttributes.paddingStart())) {
            if (!isRtl) {
                this.bottomLeftRadius = typedArray.getDimensionPixelSize(shapeAttributes.paddingStart(), dimensionPixelSize);
            } else {
                this.bottomRightRadius = typedArray.getDimensionPixelSize(shapeAttributes.paddingStart(), dimensionPixelSize);
            }
        }
        if (typedArray.hasValue(shapeAttributes.paddingEnd())) {
            if (!isRtl) {
                this.bottomRightRadius = typedArray.getDimensionPixelSize(shapeAttributes.paddingEnd(), dimensionPixelSize);
            } else {
                this.bottomLeftRadius = typedArray.getDimensionPixelSize(shapeAttributes.paddingEnd(), dimensionPixelSize);
            }
        }
        if (typedArray.hasValue(shapeAttributes.topEndRadius())) {
            if (!isRtl) {
                this.topRightRadius = typedArray.getDimensionPixelSize(shapeAttributes.topEndRadius(), dimensionPixelSize);
            } else {
                this.topLeftRadius = typedArray.getDimensionPixelSize(shapeAttributes.topEndRadius(), dimensionPixelSize);
            }
        }
        if (typedArray.hasValue(shapeAttributes.topStartRadius())) {
            if (!isRtl) {
                this.topLeftRadius = typedArray.getDimensionPixelSize(shapeAttributes.topStartRadius(), dimensionPixelSize);
            } else {
                this.topRightRadius = typedArray.getDimensionPixelSize(shapeAttributes.topStartRadius(), dimensionPixelSize);
            }
        }
        if (typedArray.hasValue(shapeAttributes.bottomLeftRadiusOverride())) {
            this.bottomLeftRadius = typedArray.getDimensionPixelSize(shapeAttributes.bottomLeftRadiusOverride(), dimensionPixelSize);
        }
        if (typedArray.hasValue(shapeAttributes.bottomRightRadiusOverride())) {
            this.bottomRightRadius = typedArray.getDimensionPixelSize(shapeAttributes.bottomRightRadiusOverride(), dimensionPixelSize);
        }
        if (typedArray.hasValue(shapeAttributes.topRightRadius())) {
            this.topRightRadius = typedArray.getDimensionPixelSize(shapeAttributes.topRightRadius(), dimensionPixelSize);
        }
        if (typedArray.hasValue(shapeAttributes.topLeftRadius())) {
            this.topLeftRadius = typedArray.getDimensionPixelSize(shapeAttributes.topLeftRadius(), dimensionPixelSize);
        }
        // A gradient needs both start and end; a center color on its own is ignored, and a present
        // center becomes the middle of three entries.
        if (typedArray.hasValue(shapeAttributes.gradientStartColor()) && typedArray.hasValue(shapeAttributes.gradientEndColor())) {
            if (typedArray.hasValue(shapeAttributes.gradientCenterColor())) {
                this.gradientColors = new int[]{typedArray.getColor(shapeAttributes.gradientStartColor(), 0), typedArray.getColor(shapeAttributes.gradientCenterColor(), 0), typedArray.getColor(shapeAttributes.gradientEndColor(), 0)};
            } else {
                this.gradientColors = new int[]{typedArray.getColor(shapeAttributes.gradientStartColor(), 0), typedArray.getColor(shapeAttributes.gradientEndColor(), 0)};
            }
        }
        // Angles not listed in mapAngle, including the default 0, become code 1.
        this.gradientAngle = mapAngle(typedArray.getInt(shapeAttributes.gradientAngle(), 0));
        this.gradientType = typedArray.getInt(shapeAttributes.gradientType(), 0);
        this.gradientCenterX = typedArray.getFloat(shapeAttributes.gradientCenterX(), 0.5f);
        this.gradientCenterY = typedArray.getFloat(shapeAttributes.gradientCenterY(), 0.5f);
        // Falls back to the shared corner size rather than 0, so a view that sets only a radius
        // also gets a stroke of that width.
        this.strokeWidth = typedArray.getDimensionPixelSize(shapeAttributes.strokeWidth(), dimensionPixelSize);
        this.defaultStrokeColor = typedArray.getColor(shapeAttributes.defaultStrokeColor(), 0);
        if (typedArray.hasValue(shapeAttributes.stateStartColor())) {
            this.stateStartColor = Integer.valueOf(typedArray.getColor(shapeAttributes.stateStartColor(), 0));
        }
        if (shapeAttributes.stateCenterColor() > 0 && typedArray.hasValue(shapeAttributes.stateCenterColor())) {
            this.stateCenterColor = Integer.valueOf(typedArray.getColor(shapeAttributes.stateCenterColor(), 0));
        }
        if (typedArray.hasValue(shapeAttributes.stateEndColor())) {
            this.stateEndColor = Integer.valueOf(typedArray.getColor(shapeAttributes.stateEndColor(), 0));
        }
        if (typedArray.hasValue(shapeAttributes.stateStrokeColor())) {
            this.stateStrokeColor = Integer.valueOf(typedArray.getColor(shapeAttributes.stateStrokeColor(), 0));
        }
        if (typedArray.hasValue(shapeAttributes.statePressedColor())) {
            this.statePressedColor = Integer.valueOf(typedArray.getColor(shapeAttributes.statePressedColor(), 0));
        }
        if (typedArray.hasValue(shapeAttributes.stateGradientStartColor()) && typedArray.hasValue(shapeAttributes.stateGradientEndColor())) {
            if (typedArray.hasValue(shapeAttributes.stateGradientCenterColor())) {
                this.stateGradientColors = new int[]{typedArray.getColor(shapeAttributes.stateGradientStartColor(), 0), typedArray.getColor(shapeAttributes.stateGradientCenterColor(), 0), typedArray.getColor(shapeAttributes.stateGradientEndColor(), 0)};
            } else {
                this.stateGradientColors = new int[]{typedArray.getColor(shapeAttributes.stateGradientStartColor(), 0), typedArray.getColor(shapeAttributes.stateGradientEndColor(), 0)};
            }
        }
        this.stateGradientAngle = mapAngle(typedArray.getInt(shapeAttributes.stateGradientAngle(), 0));
        this.rippleWidth = typedArray.getDimensionPixelSize(shapeAttributes.rippleWidth(), 0);
        this.insetSize = typedArray.getDimensionPixelSize(shapeAttributes.insetSize(), 0);
        this.elevation = typedArray.getDimensionPixelSize(shapeAttributes.elevation(), 0);
        this.padding = typedArray.getDimensionPixelSize(shapeAttributes.padding(), 0);
        // A fixed non-zero default color is used when no disabled color attribute is present.
        this.disabledColor = typedArray.getColor(shapeAttributes.disabledColor(), 268435456);
        this.strokeInset = typedArray.getDimensionPixelOffset(shapeAttributes.strokeInset(), 0);
        this.dashWidth = typedArray.getDimensionPixelOffset(shapeAttributes.dashWidth(), 0);
        // -1 is the "unset" marker for dashGap and gradientCenterOffset; applyToDrawable only
        // applies them when they are greater than -1.
        this.dashGap = typedArray.getDimensionPixelOffset(shapeAttributes.dashGap(), -1);
        // The positive defaults here and for outerRadius mean applyToDrawable takes the radius
        // branch unless the attribute explicitly gives 0 or less.
        this.innerRadius = typedArray.getFloat(shapeAttributes.innerRadius(), 3.0f);
        this.gradientCenterOffset = typedArray.getDimensionPixelOffset(shapeAttributes.gradientCenterOffset(), -1);
        this.outerRadius = typedArray.getFloat(shapeAttributes.outerRadius(), 9.0f);
        this.shadowColor = typedArray.getInt(shapeAttributes.shadowColor(), 17);
    }

    @NonNull
    public static ShapeDrawable toShapeDrawable(Drawable drawable) {
        // An existing ShapeDrawable is returned as the same instance and later updated in place.
        // Null or any other drawable type yields a fresh ShapeDrawable.
        if (drawable instanceof ShapeDrawable) {
            return (ShapeDrawable) drawable;
        }
        return new ShapeDrawable();
    }

    /**
     * Copies every helper field into the given drawable's state. The two overrides, when non-null,
     * replace the computed fill and stroke colors. Each state write is followed by marking
     * dirtyState (geometry) and/or dirtyPaint (paint), then invalidateSelf. Several writes
     * therefore mean several invalidations, but the drawable ends up marked dirty for everything
     * changed.
     */
    public final void applyToDrawable(ShapeDrawable shapeDrawable, @Nullable Integer fillColorOverride, @Nullable Integer strokeColorOverride) {
        // Clears any tint list so the colors set at the end of this method are shown as given.
        shapeDrawable.tintList = null;
        shapeDrawable.state.shapeType = this.shapeType;
        // The path is rebuilt right after the shape type changes so geometry matches the new type
        // before the radii and sizes are applied.
        shapeDrawable.state.buildPath();
        shapeDrawable.dirtyState = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.state.borderSize = this.borderSize;
        shapeDrawable.dirtyState = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.state.borderSizeAlt = this.borderSizeAlt;
        shapeDrawable.dirtyState = true;
        shapeDrawable.invalidateSelf();
        float bottomLeft = this.bottomLeftRadius;
        float bottomRight = this.bottomRightRadius;
        float topRight = this.topRightRadius;
        float topLeft = this.topLeftRadius;
        // When all four corners are equal, a single radius is stored and radii is cleared. A
        // negative shared radius is clamped to 0.
        if (bottomLeft == bottomRight && bottomLeft == topRight && bottomLeft == topLeft) {
            // All corners equal: use a single (non-negative) radius
            shapeDrawable.state.radius = bottomLeft < 0.0f ? 0.0f : bottomLeft;
            shapeDrawable.state.radii = null;
            shapeDrawable.dirtyState = true;
            shapeDrawable.invalidateSelf();
        } else {
            // Each corner contributes two equal entries, in the order bottomLeft, bottomRight,
            // topLeft, topRight. Example: bottomLeft=8 and the rest 0 gives {8,8,0,0,0,0,0,0}.
            shapeDrawable.state.radii = new float[]{bottomLeft, bottomLeft, bottomRight, bottomRight, topLeft, topLeft, topRight, topRight};
            shapeDrawable.dirtyState = true;
            shapeDrawable.invalidateSelf();
        }
        shapeDrawable.state.gradientType = this.gradientType;
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.state.gradientAngle = this.gradientAngle;
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.state.strokeWidth = this.strokeWidth;
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.state.gradientCenterX = this.gradientCenterX;
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.state.gradientCenterY = this.gradientCenterY;
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.state.stateGradientAngle = this.stateGradientAngle;
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        // The ripple width is stored in state and also set as the stroke paint width. The path is
        // rebuilt after the state write so it sees the new value.
        int ripple = this.rippleWidth;
        shapeDrawable.state.rippleWidth = ripple;
        shapeDrawable.state.buildPath();
        shapeDrawable.strokePaint.setStrokeWidth(ripple);
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.setInset(this.insetSize);
        shapeDrawable.setElevation(this.elevation);
        shapeDrawable.state.padding = this.padding;
        shapeDrawable.dirtyState = true;
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.state.disabledColor = this.disabledColor;
        shapeDrawable.dirtyState = true;
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.state.strokeInset = this.strokeInset;
        shapeDrawable.dirtyState = true;
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        shapeDrawable.state.dashWidth = this.dashWidth;
        shapeDrawable.dirtyState = true;
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        // innerRadius and dashGap are mutually exclusive. A positive innerRadius wins and resets
        // dashGap to -1. Otherwise a dashGap of 0 or more is used and innerRadius is zeroed. If
        // neither applies, the drawable keeps its previous values. With the default innerRadius of
        // 3.0, a dashGap attribute has no effect.
        if (this.innerRadius > 0.0f) {
            shapeDrawable.state.innerRadius = this.innerRadius;
            shapeDrawable.state.dashGap = -1;
            shapeDrawable.dirtyPaint = true;
            shapeDrawable.invalidateSelf();
        } else if (this.dashGap > -1) {
            shapeDrawable.state.dashGap = this.dashGap;
            shapeDrawable.state.innerRadius = 0.0f;
            shapeDrawable.dirtyPaint = true;
            shapeDrawable.invalidateSelf();
        }
        // Same exclusive pairing for outerRadius and gradientCenterOffset. The default outerRadius
        // of 9.0 forces gradientCenterOffset to -1 unless outerRadius is set to 0 or less.
        if (this.outerRadius > 0.0f) {
            shapeDrawable.state.outerRadius = this.outerRadius;
            shapeDrawable.state.gradientCenterOffset = -1;
            shapeDrawable.dirtyPaint = true;
            shapeDrawable.invalidateSelf();
        } else if (this.gradientCenterOffset > -1) {
            shapeDrawable.state.gradientCenterOffset = this.gradientCenterOffset;
            shapeDrawable.state.outerRadius = 0.0f;
            shapeDrawable.dirtyPaint = true;
            shapeDrawable.invalidateSelf();
        }
        shapeDrawable.state.shadowColor = this.shadowColor;
        shapeDrawable.dirtyPaint = true;
        shapeDrawable.invalidateSelf();
        // Fill precedence: the override, then the gradient colors, then solidColor. The last is 0
        // when no solid attribute was set.
        if (fillColorOverride != null) {
            shapeDrawable.setFillColor(fillColorOverride);
        } else {
            int[] colors = this.gradientColors;
            if (colors != null && colors.length > 0) {
                shapeDrawable.setFillColor(colors);
            } else {
                shapeDrawable.setFillColor(this.solidColor);
            }
        }
        // Stroke precedence mirrors the fill: the override (returning early), then
        // stateGradientColors, then defaultStrokeColor.
        if (strokeColorOverride != null) {
            shapeDrawable.setStrokeColor(strokeColorOverride);
            return;
        }
        int[] strokeColors = this.stateGradientColors;
        if (strokeColors != null && strokeColors.length > 0) {
            shapeDrawable.setStrokeColor(strokeColors);
        } else {
            shapeDrawable.setStrokeColor(this.defaultStrokeColor);
        }
    }

    /**
     * Rebuilds and installs the view background from the current field values. It is safe to call
     * repeatedly because it first looks for an existing ShapeDrawable to update.
     */
    public final void updateBackground() {
        Drawable drawable;
        // True when any of the five per-state fill Integers is non-null. The next line does the
        // same for the five per-state stroke Integers.
        boolean hasStateFillColors = (this.startColor == null && this.centerColor == null && this.endColor == null && this.strokeColor == null && this.pressedColor == null) ? false : true;
        boolean hasStateStrokeColors = (this.stateStartColor == null && this.stateCenterColor == null && this.stateEndColor == null && this.stateStrokeColor == null && this.statePressedColor == null) ? false : true;
        int[] colors = this.gradientColors;
        int[] strokeColors = this.stateGradientColors;
        // A background is built only if some color source exists. A solidColor or
        // defaultStrokeColor of exactly 0 counts as unset. With no source, the else branch passes
        // null to setBackground, removing any current background.
        if ((colors != null && colors.length > 0) || (strokeColors != null && strokeColors.length > 0) || this.solidColor != 0 || hasStateFillColors || this.defaultStrokeColor != 0 || hasStateStrokeColors) {
            Drawable background = this.view.getBackground();
            ShapeDrawable shapeDrawable = background instanceof StateShapeDrawable ? toShapeDrawable((Drawable) ((StateShapeDrawable) background).stateMap.get(StateShapeDrawable.startColor)) : toShapeDrawable(background);
            drawable = shapeDrawable;
            // The base drawable gets no overrides, so it uses the gradient or solid fill and the
            // default stroke.
            applyToDrawable(shapeDrawable, null, null);
            if (hasStateFillColors || hasStateStrokeColors) {
                // A new StateShapeDrawable is created on every call. Its entries are looked up in
                // this fresh map, so toShapeDrawable supplies a new ShapeDrawable whenever no
                // ShapeDrawable is stored under the key.
                StateShapeDrawable stateShapeDrawable = new StateShapeDrawable();
                // Each block pairs a fill Integer with the state stroke Integer of the same name
                // and stores the result under a different state key, here centerColor. Example:
                // startColor=red with stateStartColor null gives a red fill and the default stroke
                // chain.
                if (this.startColor != null || this.stateStartColor != null) {
                    ShapeDrawable stateDrawable = toShapeDrawable((Drawable) stateShapeDrawable.stateMap.get(StateShapeDrawable.centerColor));
                    applyToDrawable(stateDrawable, this.startColor, this.stateStartColor);
                    stateShapeDrawable.addState(StateShapeDrawable.centerColor, stateDrawable);
                }
                if (this.centerColor != null || this.stateCenterColor != null) {
                    ShapeDrawable stateDrawable = toShapeDrawable((Drawable) stateShapeDrawable.stateMap.get(StateShapeDrawable.endColor));
                    applyToDrawable(stateDrawable, this.centerColor, this.stateCenterColor);
                    stateShapeDrawable.addState(StateShapeDrawable.endColor, stateDrawable);
                }
                if (this.endColor != null || this.stateEndColor != null) {
                    ShapeDrawable stateDrawable = toShapeDrawable((Drawable) stateShapeDrawable.stateMap.get(StateShapeDrawable.strokeColor));
                    applyToDrawable(stateDrawable, this.endColor, this.stateEndColor);
                    stateShapeDrawable.addState(StateShapeDrawable.strokeColor, stateDrawable);
                }
                if (this.strokeColor != null || this.stateStrokeColor != null) {
                    ShapeDrawable stateDrawable = toShapeDrawable((Drawable) stateShapeDrawable.stateMap.get(StateShapeDrawable.pressedColor));
                    applyToDrawable(stateDrawable, this.strokeColor, this.stateStrokeColor);
                    stateShapeDrawable.addState(StateShapeDrawable.pressedColor, stateDrawable);
                }
                if (this.pressedColor != null || this.statePressedColor != null) {
                    ShapeDrawable stateDrawable = toShapeDrawable((Drawable) stateShapeDrawable.stateMap.get(StateShapeDrawable.disabledColor));
                    applyToDrawable(stateDrawable, this.pressedColor, this.statePressedColor);
                    stateShapeDrawable.addState(StateShapeDrawable.disabledColor, stateDrawable);
                }
                stateShapeDrawable.addState(StateShapeDrawable.startColor, drawable);
                drawable = stateShapeDrawable;
            }
        } else {
            drawable = null;
        }
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE. It is set when elevation or padding is
        // positive and is never switched back by this method.
        if (this.elevation > 0 || this.padding > 0) {
            this.view.setLayerType(1, null);
        }
        this.view.setBackground(drawable);
    }

    // Maps the angle attribute value to the drawable's gradient angle code
    public static int mapAngle(int i) {
        // The thirteen listed values map to fixed codes, for example 90 to 5 and 45 to 11. Every
        // other input returns 1.
        switch (i) {
            case 10:
                return 2;
            case 45:
                return 11;
            case 90:
                return 5;
            case 135:
                return 13;
            case 180:
                return 3;
            case 225:
                return 9;
            case 270:
                return 6;
            case 315:
                return 7;
            case 450:
                return 12;
            case 1350:
                return 14;
            case 1800:
                return 4;
            case 2250:
                return 10;
            case 3150:
                return 8;
            default:
                return 1;
        }
    }
}
