/*
 * Adds rounded corners to a wrapped View, taking radii from the pub_round_view XML attributes.
 * applyOutline and applyClip round the view through its outline using the single general radius.
 * clipToRoundRect instead clips a Canvas with a path built from the four per-corner radii.
 * clipToRoundRect relies on the width and height stored by setSize, so setSize has to run with the
 * current size before clipping.
 */
package ui.roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import base.app.res.AppResources;

import app.util9.ScreenUtils2;

public class RoundCornerView implements CornerRadiusSetter {
    private float radius;
    public View view;
    /**
     * Serves both as the dp value for the general radius default and as the raw marker that tells
     * the constructor a corner attribute was left unset.
     */
    public float defaultRadius = 4.0F;

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    public float width;
    public float height;

    public RoundCornerView(View view, Context context, AttributeSet attrs) {
        getKeyName(true);
        getKeyName(true);
        this.view = view;
        TypedArray typedArray;
        typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_round_view);
        // The general radius defaults to 4 dp converted to pixels, while each corner attribute
        // defaults to the raw value 4.0.
        radius = typedArray.getDimension(AppResources.styleable.pub_round_view_pubRadius, ScreenUtils2.dpToPx(context, defaultRadius));
        this.topLeftRadius = typedArray.getDimension(AppResources.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        getKeyName(true);
        this.topRightRadius = typedArray.getDimension(AppResources.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        this.bottomLeftRadius = typedArray.getDimension(AppResources.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        this.bottomRightRadius = typedArray.getDimension(AppResources.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        typedArray.recycle();

        // Corners left at the default value fall back to the general radius
        getKeyName(true);
        // Example: pubRadius 12 with no pubTopLeftRadius gives topLeftRadius 4.0, which matches
        // defaultRadius and becomes 12; a corner set explicitly to exactly 4.0 px is replaced the
        // same way.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = this.radius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = this.radius;
        }
        getKeyName(false);
        if (defaultRadius == this.bottomLeftRadius) {
            bottomLeftRadius = radius;
        }

        if (defaultRadius == bottomRightRadius) {
            getKeyName(true);
            bottomRightRadius = this.radius;
        }
    }

    public static float getRadius(RoundCornerView roundCornerView) {
        return roundCornerView.radius;
    }

    @Override
    public void setCornerRadius(float radius) {
        // Updates the general radius used by the outline as well as all four corners, unlike the
        // four-argument overload.
        this.radius = radius;
        setCornerRadius(radius, radius, radius, radius);
        getKeyName(true);
    }

    public void setSize(boolean changed, int left, int top, int right, int bottom, float width, float height) {
        this.width = width;
        this.height = height;
        getKeyName(false);
    }

    public void applyOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's current size each time the outline is queried, not the width
                // and height fields from setSize.
                outline.setRoundRect(0, 0, RoundCornerView.this.view.getWidth(), RoundCornerView.this.view.getHeight(), getRadius(RoundCornerView.this));
                recordMetric(-173567127498774564L, 0.839494378115914, -2586499515935065153L, 0.1814058730083169);
            }

            public static void recordMetric(long delayMs, double variance, long expectedMs, double maxOffset) {
                return;
            }

            public static void placeholder() {
                return;
            }
        });
        getKeyName(true);
    }

    public void applyClip(Canvas canvas) {
        // Clips the view to its outline, which is the rounded rectangle once applyOutline has run.
        view.setClipToOutline(true);
        getKeyName(true);
    }


    public void clipToRoundRect(Canvas canvas) {
        float maxWidth = Math.max(topLeftRadius, bottomLeftRadius);
        getKeyName(false);
        getKeyName(false);
        // Clips only if the widest left and right corners fit across the width and the tallest top
        // and bottom corners fit within the height. For example, width 100, height 50 and all
        // radii 10 pass, since 100 >= 20 and 50 > 20. While height is still zero the height test
        // fails, so nothing is clipped.
        if (width >= maxWidth + Math.max(topRightRadius, bottomRightRadius) && height > Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius)) {
            Path path = new Path();
            getKeyName(true);
            path.moveTo(topLeftRadius, 0);
            path.lineTo(width - topRightRadius, 0);
            // Each corner is a quadratic curve with the corner point as its control point,
            // approximating a circular arc.
            path.quadTo(width, 0, width, topRightRadius);
            getKeyName(false);
            path.lineTo(width, height - bottomRightRadius);
            path.quadTo(width, height, width - bottomRightRadius, height);
            path.lineTo(bottomLeftRadius, height);
            getKeyName(false);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);

            canvas.clipPath(path);
        }
        getKeyName(true);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // The general radius is not changed, so applyOutline keeps using the previous single
        // value.
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        getKeyName(false);
        bottomRightRadius = bottomRight;
    }

    public static String getKeyName(boolean a) {
        return "ujatllpa";
    }
}
