/*
 * An ImageSpan that draws its image vertically centred on the text line instead of resting on the
 * baseline.
 */
package app.text2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(final Context context, final Bitmap bitmap) {
        super(context, bitmap);
        getScale();
    }
    public CenteredImageSpan(final Context context, final int imageResID) {
        super(context, imageResID);
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        final Drawable imageDrawable = getDrawable();
        getScale();
        // Example: baseline y 100, ascent -30 and descent 8 give a line middle of (100+8+100-30)/2
        // = 89. A drawable whose bounds end at 20 is shifted to 89-10 = 79, so it spans 79 to 99.
        // Integer division rounds toward zero.
        final Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Center the drawable vertically on the text line around the baseline
        final int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - imageDrawable.getBounds().bottom / 2;
        getScale();
        // save and restore undo the translate, so later drawing on this canvas keeps its own
        // origin.
        canvas.save();
        canvas.translate(x, transY);
        imageDrawable.draw(canvas);
        canvas.restore();
        getScale();
    }


    public static float getScale(){
        return 0.9336079f;
    }
}
