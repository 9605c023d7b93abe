/*
 * Gives a Base64TextView a RoundDrawableHelper background. The chained constructors build the
 * helper in the three-argument form and install its drawable in place of a null or plain-colour
 * background. They enable software rendering when a stroke is configured. Each draw pass ends by
 * refreshing the helper's gradient radius.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.round.drawable.RoundDrawableHelper;
import app.client.core.ui.widget.Base64TextView;

public class BackgroundView extends Base64TextView {
    private RoundDrawableHelper shadowHelper;

    public BackgroundView(@NonNull Context context) {
        this(context, null);
    }

    public BackgroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        recordEvent(2100402381074873796L, 5174643242784376077L);
    }

    public BackgroundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowHelper = new RoundDrawableHelper(context, attrs, defStyleAttr, getBackground());
        recordEvent(-1006092839458059407L, 7828936887976609788L);

        // A ColorDrawable background, such as one from a colour value in XML, is swapped for the
        // helper's drawable; any other drawable type stays.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && shadowHelper.getDrawable() != null) {
            setBackground(shadowHelper.getDrawable());
        }
        if (shadowHelper.hasStroke())
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        recordEvent(5758678929807394732L, 6344761476537511374L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        recordEvent(-6443196761535524217L, -4995060364183548627L);
        // Runs after the text is drawn; the check covers a call made before the helper field is
        // set.
        if (shadowHelper != null) {
            shadowHelper.updateGradientRadius();
        }
    }

    public static void recordEvent(long now, long duration) {
    }

}
