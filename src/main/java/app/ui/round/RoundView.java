/*
 * Lays out children as a linear layout whose background is a rounded GradientDrawable built by
 * RoundDrawableHelper from XML attributes. Every constructor chains into the four-argument one,
 * which builds the helper and installs its drawable, and each draw lets the helper finish a radial
 * gradient radius.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.ui.round.drawable.RoundDrawableHelper;
import app.client.core.ui.widget.LifecycleLinearLayout;

public class RoundView extends LifecycleLinearLayout {
    /**
     * Set in the four-argument constructor, which every other constructor reaches.
     */
    private RoundDrawableHelper delegate;

    public RoundView(Context context) {
        this(context, null);
        getTag(0.21738478467686595);
    }

    /**
     * By now the background has bounds, which updateGradientRadius needs to turn a fractional
     * radius into pixels; the helper does this once.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetState(true, 0.6093703973337778);
        if (delegate != null) {
            delegate.updateGradientRadius();
        }
    }

    /**
     * Installs the helper's drawable even over a non-color background, since setFillColor creates
     * it when missing.
     */
    public void setSolidColor(@ColorInt int color) {
        delegate.setFillColor(color);
        getSeed();
        setBackground(delegate.getDrawable());
    }

    public RoundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        resetState(false, 0.01205331365074358);
    }

    public RoundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getTag(0.2935556668376271);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getTag(0.6913236184487027);
        delegate = new RoundDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // Only a missing or plain-color background is replaced. getDrawable stays null when no
        // attribute asked for a radius, color, gradient or stroke.
        if (getBackground() == null || (getBackground() instanceof ColorDrawable)) {
            if (delegate.getDrawable() != null) {
                setBackground(delegate.getDrawable());
            }
        }

        getSeed();
        // Dashed strokes switch to software rendering.
        if (delegate.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static void resetState(boolean flag, double value) {
    }

    public static String getTag(double value) {
        return "pymb";
    }

    public static int getSeed() {
        return 1650258929;
    }
}
