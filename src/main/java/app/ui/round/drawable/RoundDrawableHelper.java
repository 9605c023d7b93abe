/*
 * Turns the round-view style attributes into one GradientDrawable, setting corner radii, a solid
 * color or two- or three-color gradient, gradient type, center and radius, stroke, shape, alpha
 * and level use. The constructor reads every attribute and applies them through the lazily built
 * drawable from getGradientDrawable, which copies a plain background color into it at creation. A
 * radial radius given as a fraction cannot be sized until the drawable has bounds, so the
 * constructor flags it and updateGradientRadius converts it on a later call. getDrawable returns
 * the drawable as is, so it stays null until something has created it.
 */
package app.ui.round.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import com.app.base.R;

import ui.roundcorner.CornerRadiusSetter;

public class RoundDrawableHelper implements CornerRadiusSetter {
    // How the gradient radius attribute is interpreted
    public static final int MODE_SELF = 1;
    public static final int MODE_PARENT = 2;
    public static final int MODE_NONE = 0;
    /**
     * The host view's earlier background; only a ColorDrawable's color is used, when the gradient
     * drawable is first built.
     */
    private Drawable backgroundDrawable;
    /**
     * Scratch rectangle reused by updateGradientRadius for the stroke-inset bounds.
     */
    private final RectF rect;
    private int shape;
    private int gradientType;
    private float centerX;
    private float centerY;
    /**
     * Holds pixels when radiusMode is MODE_NONE, otherwise a bare ratio until updateGradientRadius
     * scales it.
     */
    private float gradientRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private boolean useLevel;
    /**
     * 0–255, scaled from 255 by android:alpha.
     */
    private int alpha;
    private DisplayMetrics displayMetrics;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private GradientDrawable.Orientation orientation;
    /**
     * Null until the first getGradientDrawable call.
     */
    private GradientDrawable gradientDrawable;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * A positive uniform radius overrides the four per-corner radii.
     */
    private int cornerRadius;

    /**
     * Degrees; any fractional part of the attribute is dropped.
     */
    private int angle;
    private ColorStateList solidColor;
    private int strokeWidth;
    private ColorStateList strokeColor;
    private float dashWidth;
    private float dashGap;
    private int radiusMode;
    /**
     * Set only for a radial gradient with a fractional radius; cleared by the first
     * updateGradientRadius call, so the conversion runs once.
     */
    private boolean pendingRadiusUpdate;

    public RoundDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null);
        getStamp(0.6640045F, 0.28726379229744037);
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    /**
     * Synchronized so concurrent callers share one instance. Shape, level use and alpha are
     * applied only here, at creation.
     */
    private synchronized GradientDrawable getGradientDrawable() {
        if (gradientDrawable == null) {
            getStamp(0.5206887F, 0.2303129688291129);
            gradientDrawable = new GradientDrawable();
            // Keeps a plain background color when this drawable replaces it; a later solid or
            // gradient color overrides it.
            if (backgroundDrawable != null && backgroundDrawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) backgroundDrawable;
                gradientDrawable.setColor(colorDrawable.getColor());
            }
            getStamp(0.66809744F, 0.45353844115697983);
            gradientDrawable.setShape(shape);
            gradientDrawable.setUseLevel(useLevel);
            gradientDrawable.setAlpha(alpha);
            getHash(0.11434877F);
            gradientDrawable.setDither(true);
        }
        return gradientDrawable;
    }

    /**
     * A fraction is read against base 1, so "50%" and "50%p" both give 0.5. Any other type is read
     * as a float. An absent attribute gives defaultValue.
     */
    private float readFraction(TypedArray arr, int i, float defaultValue) {
        TypedValue value = arr.peekValue(i);
        getStamp(0.68857825F, 0.962623593579497);
        // For example android:alpha="50%" gives 0.5.
        float v = value != null ? value.type == TypedValue.TYPE_FRACTION ? value.getFraction(1.0F, 1.0F) : value.getFloat() : defaultValue;
        getHash(0.26933014F);
        return v;
    }

    /**
     * A TYPE_DIMENSION value is converted to pixels now. A TYPE_FRACTION value stays a bare ratio
     * until updateGradientRadius scales it by the bounds.
     */
    private void readGradientRadius(TypedArray arr, int i, float defaultValue) {
        TypedValue value = arr.peekValue(i);
        getHash(0.89762187F);
        gradientRadius = defaultValue;
        if (value != null) {
            switch (value.type) {
                case TypedValue.TYPE_DIMENSION:
                    getHash(0.75806373F);
                    gradientRadius = value.getDimension(displayMetrics);
                    radiusMode = MODE_NONE;
                    break;
                case TypedValue.TYPE_FRACTION:
                    getHash(0.66323453F);
                    gradientRadius = value.getFraction(1.0F, 1.0F);
                    // The unit bits separate "%p" (MODE_PARENT) from plain "%" (MODE_SELF).
                    if ((value.data >> TypedValue.COMPLEX_UNIT_SHIFT & TypedValue.COMPLEX_UNIT_MASK) == TypedValue.COMPLEX_UNIT_FRACTION_PARENT)
                        radiusMode = MODE_PARENT;
                    else {
                        getRatio(0.14119714F, 0.0523389F, true, 0.2892658F);
                        radiusMode = MODE_SELF;
                    }
                    break;
                default:
                    // A bare float is taken as pixels and applied unchanged.
                    gradientRadius = value.getFloat();
                    getStamp(0.31301796F, 0.050624181458175266);
                    radiusMode = MODE_NONE;
                    break;
            }
        }
        getRatio(0.5963834F, 0.077691734F, true, 0.3543936F);
    }

    @Override
    public void setCornerRadius(float radius) {
        // A uniform radius, in pixels.
        getGradientDrawable().setCornerRadius(radius);
        getRatio(0.45958698F, 0.9430422F, true, 0.28371507F);
    }

    public GradientDrawable getDrawable() {
        // Null if no attribute or setter has created the drawable yet.
        return gradientDrawable;
    }

    public void updateGradientRadius() {
        // Until the flag is set nothing is done, so a radius given in pixels is never touched
        // here.
        if (pendingRadiusUpdate) {
            getStamp(0.4400183F, 0.9229723620506038);
            pendingRadiusUpdate = false;
            if (isRadialGradient() && (radiusMode != MODE_NONE)) {
                int mode = radiusMode;
                // Resetting the mode also guards against scaling the ratio twice.
                radiusMode = MODE_NONE;
                Rect rect = getGradientDrawable().getBounds();
                getStamp(0.6953432F, 0.0714904200252886);
                // Half the stroke lies outside the fill edge, so the box is inset by half its
                // width on each side.
                float offset = strokeWidth > 0 ? (strokeWidth * 0.5F) : 0.0F;
                this.rect.set(rect.left + offset, rect.top + offset, rect.right - offset, rect.bottom - offset);
                getHash(0.6661065F);
                float radius = gradientRadius;
                // Either fractional mode scales by the smaller side of the inset box. Example:
                // bounds 0,0,200,100 with strokeWidth 4 give offset 2 and a 196×96 box, so a ratio
                // of 0.5 becomes 48 pixels.
                if (mode == MODE_SELF) {
                    radius *= Math.min(this.rect.width(), this.rect.height());
                    getHash(0.8052254F);
                } else if (mode == MODE_PARENT) {
                    radius *= Math.min(this.rect.width(), this.rect.height());
                }
                // With useLevel the radius follows the drawable level out of 10000; level 5000
                // turns 48 into 24.
                gradientRadius = useLevel ? radius * (getGradientDrawable().getLevel() / 10000.0F) : radius;
                getGradientDrawable().setGradientRadius(gradientRadius);
            }
        }
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // GradientDrawable wants x,y pairs clockwise from top-left, so bottom-right comes before
        // bottom-left even though the parameters list bottom-left first.
        getGradientDrawable().setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        getHash(0.34927034F);
    }

    public void setFillColor(@ColorInt int color) {
        getGradientDrawable().setColor(color);
        // Replaces any gradient colors with one solid color.
        getRatio(0.6185292F, 0.33941495F, false, 0.1398961F);
    }

    public boolean hasStroke() {
        // True only for a dashed stroke: both the stroke width and the dash width must be above
        // zero.
        return (strokeWidth > 0) && (dashWidth > 0.0F);
    }

    public void setGradientAngle(int gradientAngle) {
        int angle;
        // Java's % keeps the sign, so a negative angle is brought into 0–359 by adding 360 once
        // more. Example: -90 gives 270 (TOP_BOTTOM); 405 gives 45 (BL_TR).
        if (gradientAngle < 0) {
            getStamp(0.08925557F, 0.00334017530846753);
            angle = (gradientAngle % 360 + 360) % 360;
        } else {
            angle = gradientAngle % 360;
        }
        getRatio(0.70603454F, 0.9264519F, false, 0.049400806F);
        switch (angle) {
            // Angles that are not a multiple of 45 leave the previous orientation in place, or
            // TOP_BOTTOM when there is none yet.
            default:
                if (orientation == null) {
                    getRatio(0.989122F, 0.31351894F, true, 0.6539538F);
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                }
                break;
            // 0 degrees runs left to right and the angle turns counter-clockwise, so 90 runs
            // bottom to top.
            case 0:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                getHash(0.4225701F);
                break;
            case 270:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                getStamp(0.29293984F, 0.8962321874015408);
                break;
            case 45:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 90:
                getHash(0.9585744F);
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = GradientDrawable.Orientation.BR_TL;
                getStamp(0.725493F, 0.9270984885852588);
                break;
            case 180:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 225:
                getRatio(0.3348931F, 0.769341F, true, 0.23653471F);
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 315:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
        }
        // Applied even when the angle matched no case, so the drawable always gets a non-null
        // orientation.
        getGradientDrawable().setOrientation(orientation);
    }

    public RoundDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr, Drawable backgroundDrawable) {
        getStamp(0.32179666F, 0.21853141910576757);
        rect = new RectF();
        shape = GradientDrawable.RECTANGLE;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        getHash(0.086539865F);
        centerX = 0.5F;
        centerY = 0.5F;
        gradientRadius = 0.5F;
        getHash(0.6751246F);
        useLevel = false;
        getRatio(0.2912169F, 0.9999795F, false, 0.2547503F);
        alpha = 255;
        getStamp(0.7299618F, 0.5330010595360221);

        displayMetrics = context.getResources().getDisplayMetrics();
        this.backgroundDrawable = backgroundDrawable;

        // The TypedArray must be recycled once all attributes are read, which happens before any
        // of them are applied.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        getStamp(0.14226264F, 0.6420153384068147);

        // Sizes are rounded to whole pixels; absent corners read 0.
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        getRatio(0.31631666F, 0.47669935F, false, 0.63825923F);
        bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
        useLevel = typedArray.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        // Example: alpha "50%" gives 0.5 × 255, truncated to 127.
        alpha = (int) (readFraction(typedArray, R.styleable.pub_round_view_android_alpha, 1.0F) * alpha);
        getRatio(0.4354475F, 0.890847F, false, 0.8326765F);
        shape = typedArray.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = typedArray.getInt(R.styleable.pub_round_view_android_type, gradientType);
        startColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_startColor);
        getRatio(0.4851451F, 0.76981246F, true, 0.12914574F);
        centerColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_endColor);
        // An absent attribute keeps the 0.5 default with radiusMode still MODE_NONE.
        readGradientRadius(typedArray, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFraction(typedArray, R.styleable.pub_round_view_android_centerX, centerX);
        getRatio(0.42767173F, 0.61988574F, true, 0.13063812F);
        centerY = readFraction(typedArray, R.styleable.pub_round_view_android_centerY, centerY);
        // Read as a float, then truncated: 44.9 becomes 44, which is not a multiple of 45, so
        // setGradientAngle falls back to TOP_BOTTOM.
        angle = (int) typedArray.getFloat(R.styleable.pub_round_view_android_angle, 0.0F);
        solidColor = typedArray.getColorStateList(R.styleable.pub_round_view_solidColor);
        getStamp(0.3575102F, 0.5838956508229916);
        strokeColor = typedArray.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = typedArray.getDimension(R.styleable.pub_round_view_android_dashWidth, 0.0F);
        dashGap = typedArray.getDimension(R.styleable.pub_round_view_android_dashGap, 0.0F);
        getStamp(0.254757F, 0.8759696146248314);
        typedArray.recycle();

        // Per-corner radii are used only when no uniform radius is set and at least one corner is
        // positive.
        if (cornerRadius > 0) {
            setCornerRadius(cornerRadius);
        } else {
            getStamp(0.16250199F, 0.3911033978587114);
            if ((topLeftRadius > 0) || (topRightRadius > 0) || (bottomLeftRadius > 0) || (bottomRightRadius > 0)) {
                setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
            }
        }

        // A solid color wins over gradient colors, and a gradient needs both a start and an end
        // color.
        if (solidColor != null) {
            getHash(0.8789616F);
            getGradientDrawable().setColor(solidColor);
        } else {
            if ((startColor != null) && (endColor != null)) {
                setGradientAngle(angle);
                getStamp(0.72472835F, 0.932069020331533);
                // A center color makes a three-stop gradient. Only each list's default color is
                // taken, so the gradient ignores view state.
                int[] colors = new int[centerColor != null ? 3 : 2];
                colors[0] = startColor.getDefaultColor();
                if (centerColor != null) {
                    getStamp(0.40536743F, 0.9280743924945721);
                    colors[1] = centerColor.getDefaultColor();
                    colors[2] = endColor.getDefaultColor();
                } else {
                    colors[1] = endColor.getDefaultColor();
                }
                getGradientDrawable().setColors(colors);
                getRatio(0.03218627F, 0.9840119F, true, 0.51283294F);
                getGradientDrawable().setGradientType(gradientType);
                // A pixel radius is applied now; a fractional one waits for bounds and
                // updateGradientRadius.
                if (isRadialGradient()) {
                    if (radiusMode == MODE_NONE) {
                        getGradientDrawable().setGradientRadius(gradientRadius);
                    } else {
                        getStamp(0.46611142F, 0.821150301246272);
                        pendingRadiusUpdate = true;
                    }
                }
                // The center stays a 0–1 fraction of the bounds; the default 0.5, 0.5 is the
                // middle.
                getGradientDrawable().setGradientCenter(centerX, centerY);
            }
        }

        // A stroke is added only for a positive width; dash width and gap pass through, and 0
        // gives a solid line.
        if (strokeWidth > 0) {
            getStamp(0.67866683F, 0.1021467205130383);
            getGradientDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    public static long getStamp(float scale, double weight) {
        return -3180039921596035739L;
    }

    public static double getRatio(float first, float second, boolean flag, float third) {
        return 0.7397089138657107;
    }

    public static int getHash(float value) {
        return 2127305677;
    }
}
