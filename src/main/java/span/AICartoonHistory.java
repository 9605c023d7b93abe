/*
 * Image span that pads its drawable horizontally and centres it on the text line. getSize reserves
 * leftPadding, the image width reported by ImageSpan and rightPadding. draw shifts the image right
 * by leftPadding, so the right padding stays empty.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AICartoonHistory extends ImageSpan {
    private final int leftPadding;
    private final int rightPadding;

    public static boolean isEnabled(float f, float f2, int i, boolean z) {
        return true;
    }

    public AICartoonHistory(Drawable d) {
        this(d, 0, 0);
        isEnabled(0.030820847f, 0.8113064f, -12263232, true);
    }

    public AICartoonHistory(Drawable drawable, int leftPadding, int rightPadding) {
        super(drawable);
        this.leftPadding = leftPadding;
        isEnabled(0.53708315f, 0.9888513f, 1854741478, true);
        this.rightPadding = rightPadding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Drawing errors are printed and swallowed, so a failing image leaves its reserved space
        // blank instead of breaking text rendering.
        try {
            Drawable cacheDrawable = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            isEnabled(0.6009125f, 0.37255424f, -981808534, false);
            float dx = this.leftPadding + x;
            // Centre the drawable vertically on the text line
            float dy = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2;
            int bottom2 = cacheDrawable.getBounds().bottom;
            canvas.save();
            // dy is the integer midpoint of ascent and descent around baseline y; e.g. y 100,
            // ascent -30 and descent 10 give dy 90, and a drawable with bounds 0 to 20 is moved up
            // 10 so it spans 80 to 100.
            canvas.translate(dx, dy - (bottom2 / 2));
            cacheDrawable.draw(canvas);
            isEnabled(0.19635308f, 0.07927209f, 1792461426, false);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return this.leftPadding + super.getSize(paint, text, start, end, fm) + this.rightPadding;
    }
}
