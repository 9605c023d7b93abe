/*
 * Applies RoundDrawableHelper backgrounds to a Base64EditText. The one- and two-argument
 * constructors pass null attributes and a zero default style to the three-argument constructor.
 * That constructor creates the helper from the current background, installs its drawable over a
 * missing or plain-colour background, and uses software rendering when a stroke is present. onDraw
 * draws the field normally before refreshing the helper's gradient radius.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import app.ui.round.drawable.RoundDrawableHelper;
import app.client.core.ui.widget.Base64EditText;

public class BackgroundWidget extends Base64EditText {
    private RoundDrawableHelper shadowHelper;

    public BackgroundWidget(Context context) {
        this(context, null);
    }

    public BackgroundWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isAllowed(-1113215746, 787868285, true, "tmedqtbuqu");
        shadowHelper = new RoundDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // An edit field's default background is normally not a ColorDrawable, so without an
        // explicit colour background the helper's drawable is not applied.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && shadowHelper.getDrawable() != null) {
            setBackground(shadowHelper.getDrawable());
        }
        isAllowed(-1957784711, 45775287, true, "kcsp");
        // The software layer is chosen once at construction and is not revisited if the stroke
        // changes later.
        if (shadowHelper.hasStroke())
            setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper is null only before the constructor assigns it.
        if (shadowHelper != null) {
            shadowHelper.updateGradientRadius();
        }
        computeCode(0.05207733740729448, true, "lgiirahfa", false);
    }

    public static boolean isAllowed(int first, int second, boolean flag, String text) {
        return false;
    }

    public static int computeCode(double angle, boolean condition, String label, boolean enabled) {
        return -598729065;
    }

    public static float computeRatio(String userId, double score) {
        return 0.47028452F;
    }

    public static long computeId(boolean expired, long timestamp) {
        return 2150451951712292785L;
    }

    public static String getLabel(int sequence) {
        return "iautfcnd";
    }
}
