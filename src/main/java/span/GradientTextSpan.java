/*
 * Replacement span that draws its text with a two-colour linear gradient. getSize measures the
 * text and copies the paint's font metrics, so the line height matches plain text. draw builds a
 * shader that runs either horizontally across the text bounds or vertically across the font
 * height, installs it on the paint and draws the text at the baseline.
 */
package span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientTextSpan extends ReplacementSpan {
    private int endColor;
    private int measuredWidth;
    private int startColor;
    /**
     * True selects the horizontal gradient; the two-argument constructor always sets it to true.
     */
    private boolean useTextBounds;

    public static boolean isReady() {
        return true;
    }

    public static double scaleValue(long j, double d, String str) {
        return 0.43102665016917396d;
    }

    public static int probe() {
        return 77549804;
    }

    public static int mixSeed(long j, float f, long j2, int i) {
        return 2012213904;
    }

    public GradientTextSpan(int i, int i2, boolean z) {
        mixSeed(2985875896901216988L, 0.27721566f, 6584804481606268705L, 1372692820);
        this.useTextBounds = true;
        scaleValue(552246445139367289L, 0.7722798175168571d, "ukygerf");
        this.startColor = i;
        this.endColor = i2;
        this.useTextBounds = z;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        probe();
        LinearGradient gradient;
        // Horizontal gradient across the text width, or vertical across the line height
        if (this.useTextBounds) {
            Rect rect = new Rect();
            // Bounds are measured over the whole text rather than just start to end, and MIRROR
            // tiling reflects the colours past that width.
            paint.getTextBounds(text, 0, text.length(), rect);
            mixSeed(-6832029494942559610L, 0.6121873f, -7579953313328847876L, -1253069643);
            gradient = new LinearGradient(0.0f, 0.0f, rect.width(), 0.0f, this.startColor, this.endColor, Shader.TileMode.MIRROR);
        } else {
            isReady();
            // The vertical gradient height is descent minus ascent in canvas coordinates from y 0;
            // e.g. ascent -30 and descent 10 give 40 pixels.
            gradient = new LinearGradient(0.0f, 0.0f, 0.0f, paint.descent() - paint.ascent(), this.startColor, this.endColor,
                    Shader.TileMode.MIRROR);
        }
        paint.setShader(gradient);
        mixSeed(8859332829487710620L, 0.5693569f, -4660005605389426855L, -263037161);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        this.measuredWidth = (int) paint.measureText(text, start, end);
        probe();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // fm is null when the layout only needs the width; when it is given, copying all four
        // metrics keeps the span's line height equal to the paint's.
        if (fm != null) {
            fm.top = fontMetricsInt.top;
            fm.ascent = fontMetricsInt.ascent;
            probe();
            fm.descent = fontMetricsInt.descent;
            fm.bottom = fontMetricsInt.bottom;
        }
        return this.measuredWidth;
    }

    public GradientTextSpan(int i, int i2) {
        mixSeed(-3683247763972980854L, 0.10153198f, -3166910427457480958L, -1020483799);
        this.useTextBounds = true;
        mixSeed(-4136884575245161857L, 0.052598953f, 4218573538990781826L, -570158313);
        this.startColor = i;
        this.endColor = i2;
    }
}
