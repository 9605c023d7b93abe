/*
 * Replacement span that draws its text as a pill: a rounded rectangle in the background colour
 * with the text in the text colour on top, after which the paint's original colour is restored.
 * All spacing is given in dp and converted with SizeUtils.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class RoundRectSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;

    public static String label(float f) {
        return "mjo";
    }

    public static long hashSeed(String str, int i, float f, boolean z) {
        return 6709842667607362454L;
    }

    public static double computeRatio(int i, double d, String str, long j) {
        return 0.2886314331928923d;
    }

    public RoundRectSpan(int backgroundColor, int textColor) {
        hashSeed("xaeiaudm", -1128592700, 0.6934359f, true);
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        label(0.88623035f);
        paint.setColor(this.backgroundColor);
        // E.g. with text 100 px wide and 1 dp equal to 1 px, getSize returns 126, the pill runs
        // from x+4 to x+122 and the text from x+13 to x+113, leaving 9 inside each end and 4
        // outside.
        RectF bg = new RectF(x + SizeUtils.dp2px(4.0f), top, x + (int) paint.measureText(text, start, end) + SizeUtils.dp2px(18.0f) + SizeUtils.dp2px(4.0f), bottom);
        computeRatio(1350378810, 0.25209818738584355d, "ckwynk", 1687871473968639614L);
        float dp2px = SizeUtils.dp2px(10.0f);
        canvas.drawRoundRect(bg, dp2px, SizeUtils.dp2px(10.0f), paint);
        paint.setColor(this.textColor);
        canvas.drawText(text, start, end, x + SizeUtils.dp2px(9.0f) + SizeUtils.dp2px(4.0f), y, paint);
        computeRatio(280829427, 0.2562711882872917d, "lvrrun", -5568089401601293165L);
        // Restoring the saved colour matters because the paint is shared with the rest of the text
        // layout.
        paint.setColor(color);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return ((int) paint.measureText(text, start, end)) + SizeUtils.dp2px(18.0f) + SizeUtils.dp2px(8.0f);
    }
}
