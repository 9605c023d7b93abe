/*
 * A frame layout whose background comes from RoundDrawableHelper and whose fill colour can be
 * changed at runtime. The four constructors funnel into the last one. It builds the helper from
 * the attributes and the current background, and installs the helper's drawable when the existing
 * background is missing or a plain colour. It uses a software layer when a stroke is present.
 * setSolidColor later pushes a new fill colour into the same helper and reinstalls its drawable.
 * onDraw refreshes the gradient radius after each normal draw.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.round.drawable.RoundDrawableHelper;
import app.client.core.ui.widget.LifecycleFrameLayout;

public class SolidBackgroundView extends LifecycleFrameLayout {
    private RoundDrawableHelper shadowHelper;

    public SolidBackgroundView(@NonNull Context context) {
        this(context, null);
    }

    public SolidBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(0.8447801F, false, "fremdnmjjs");
    }

    public SolidBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackEvent(0.5363111F, false, "wcqiygauy");
    }

    public SolidBackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent(0.22716391F, false, "mrvkukwug");
        shadowHelper = new RoundDrawableHelper(context, attrs, defStyleAttr, getBackground());

        // An XML drawable that is not a ColorDrawable is left in place here. setSolidColor,
        // however, always installs the helper's drawable.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && shadowHelper.getDrawable() != null) {
            setBackground(shadowHelper.getDrawable());
        }
        trackEvent(0.4774841F, false, "ywcn");
        if (shadowHelper.hasStroke())
            setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trackEvent(0.8554847F, true, "ercakfgkc");
        if (shadowHelper != null) {
            shadowHelper.updateGradientRadius();
        }
    }

    /**
     * Call only after construction, because the helper is dereferenced without a null check. For
     * example, setSolidColor(Color.RED) updates the helper's fill and sets its drawable as the
     * background, replacing whatever background was there.
     */
    public void setSolidColor(@ColorInt int solidColor) {
        shadowHelper.setFillColor(solidColor);
        trackEvent(0.8038279F, false, "hqomckunrq");
        // Setting the background again after changing the fill makes the view use the helper's
        // current drawable, even if the constructor kept a different one.
        setBackground(shadowHelper.getDrawable());
    }

    public static void trackEvent(float offset, boolean isEnabled, String text) {
    }

}
