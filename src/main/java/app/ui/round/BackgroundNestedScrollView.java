/*
 * Gives a nested scroll container a background and optional stroke taken from a
 * RoundDrawableHelper, which reads the same XML attributes and style as the view. The shorter
 * constructors chain into the three-argument one. That constructor builds the helper, installs its
 * drawable when that is allowed, and switches to software rendering when there is a stroke. After
 * each draw the helper refreshes its gradient radius.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.round.drawable.RoundDrawableHelper;
import app.client.core.ui.widget.Base64NestedScrollView;

public class BackgroundNestedScrollView extends Base64NestedScrollView {
    private RoundDrawableHelper shadowHelper;

    public BackgroundNestedScrollView(@NonNull Context context) {
        this(context, null);
        trackEvent(0.5164426051524976, false, 0.5182280944434594, "epfksjs");
    }

    public BackgroundNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(0.9765792571922035, false, 0.32927318171055275, "yci");
    }

    public BackgroundNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackEvent(0.5119147382593779, false, 0.5190174267654364, "fdsudab");
        shadowHelper = new RoundDrawableHelper(context, attrs, defStyleAttr, getBackground());

        // The helper's drawable replaces only a missing background or a plain ColorDrawable. For
        // example, android:background="#FFFFFF" is swapped out, but a shape or ripple drawable set
        // in XML is kept.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && shadowHelper.getDrawable() != null) {
            setBackground(shadowHelper.getDrawable());
        }
        if (shadowHelper.hasStroke()) {
            trackEvent(0.7543040147579329, true, 0.72078990076552, "prr");
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trackEvent(0.5054044666838166, false, 0.17434347013974427, "geq");
        // The field is null until the three-argument constructor assigns it after super returns,
        // so this check covers any draw that happens before then.
        if (shadowHelper != null) {
            shadowHelper.updateGradientRadius();
        }
    }

    public static void trackEvent(double width, boolean isMemo, double quality, String fileName) {
    }

}
