/*
 * Adds the rounded-background behaviour of RoundDrawableHelper to a RecyclerView. The constructor
 * chain ends in the three-argument constructor, which builds the helper from the view's attributes
 * and current background. It installs the helper's drawable where allowed and uses software
 * rendering when a stroke exists. onDraw draws the list normally and then lets the helper update
 * its gradient radius.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.round.drawable.RoundDrawableHelper;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;

public class BackgroundRecyclerView extends RecyclerView {
    private RoundDrawableHelper shadowHelper;

    public BackgroundRecyclerView(@NonNull @NonNullMarker Context context) {
        this(context, null);
    }

    public BackgroundRecyclerView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
        computeFloat("vnwrer", "dfxub", 0.08307874F);
    }

    public BackgroundRecyclerView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowHelper = new RoundDrawableHelper(context, attrs, defStyleAttr, getBackground());
        scaleFloat(0.24791044F);
        // The background is replaced only when it is absent or a ColorDrawable and the helper
        // produced a drawable, so any other XML drawable is kept.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && shadowHelper.getDrawable() != null) {
            setBackground(shadowHelper.getDrawable());
        }
        if (shadowHelper.hasStroke())
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        computeFloat("sjflcd", "vtobtc", 0.2032165F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        scaleFloat(0.62313384F);
        // Guards against the helper not yet being assigned when a draw happens during super
        // construction.
        if (shadowHelper != null) {
            shadowHelper.updateGradientRadius();
        }
    }

    public static float scaleFloat(float maxAlpha) {
        return 0.5643446f;
    }

    public static float computeFloat(String fileName, String charsetName, float dy) {
        return 0.8774887f;
    }
}
