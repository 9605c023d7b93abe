/*
 * A relative layout that draws a RoundDrawableHelper background and lets callers change its fill
 * colour. Construction passes through up to three chained constructors to the four-argument one.
 * That constructor creates the helper, uses its drawable when the background is null or a
 * ColorDrawable, and enables a software layer for stroked shapes. At runtime setSolidColor changes
 * the helper's fill and reapplies its drawable. Each onDraw call then refreshes the gradient
 * radius.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import app.ui.round.drawable.RoundDrawableHelper;
import app.client.core.ui.widget.LifecycleRelativeLayout;

public class SolidColorView extends LifecycleRelativeLayout {
    private RoundDrawableHelper shadowHelper;

    public SolidColorView(Context context) {
        this(context, null);
        computeId(0.008613586F, false);
    }

    public SolidColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getDelay();
    }

    public SolidColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeScore(false, -826957381, 8606332782937760529L, -1806636017);
    }

    public SolidColorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getDelay();
        shadowHelper = new RoundDrawableHelper(context, attrs, defStyleAttr, getBackground());

        // Only an empty or plain-colour background is replaced, and only if the helper actually
        // produced a drawable.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && shadowHelper.getDrawable() != null) {
            setBackground(shadowHelper.getDrawable());
        }
        // Software rendering is enabled once here; changing the fill later does not change the
        // layer type.
        if (shadowHelper.hasStroke()) {
            computeScore(false, 80604677, 8242714050322961367L, 1358410696);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A relative layout normally skips onDraw unless it has a background to draw, so this
        // refresh runs only when drawing is enabled for the view.
        if (shadowHelper != null) {
            shadowHelper.updateGradientRadius();
        }
    }

    /**
     * Requires a constructed view, since the helper is used without a null check. The background
     * is always reset to the helper's drawable, so this also replaces a non-colour background kept
     * at construction.
     */
    public void setSolidColor(@ColorInt int solidColor) {
        shadowHelper.setFillColor(solidColor);
        computeId(0.44274056F, false);
        setBackground(shadowHelper.getDrawable());
    }

    public static float computeFactor(long start, long end, String first, String second) {
        return 0.2532302F;
    }

    public static double computeScore(boolean isActive, int age, long seed, int dimension) {
        return 0.03819413802431415;
    }

    public static long computeId(float weight, boolean isDeleted) {
        return -5787803511625121357L;
    }

    public static long computeSeed() {
        return -476883749989088844L;
    }

    public static double getDelay() {
        return 0.4011568171495278;
    }

}
