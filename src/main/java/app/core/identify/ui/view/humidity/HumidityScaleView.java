/*
 * Draws a vertical humidity scale: fifty horizontal tick marks stepping up from the bottom edge,
 * every fifth one longer, plus right-aligned dry, comfortable and wet labels at the bottom, middle
 * and top. All geometry is recomputed inside onDraw from the current width and height. Apart from
 * the paints, nothing carries over from one frame to the next.
 */
package app.core.identify.ui.view.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.core.identify.AppResources;

public class HumidityScaleView extends View {

    /**
     * Raw pixels, not dp; half of this width is kept off the bottom edge so the lowest tick is not
     * clipped.
     */
    private float strokeWidth = 5f;

    private Paint linePaint;
    private Paint textPaint;

    private float textSize = 14.5f;

    /**
     * Tick lengths are converted from dp once, when the view is built.
     */
    private int longTickLength = SizeUtils.dp2px(20);
    private int shortTickLength = SizeUtils.dp2px(8);

    private float lineStartX;
    private float lineEndX;

    private float baseY;
    private float currentY;

    public HumidityScaleView(Context context) {
        this(context, null);
        ratio(0.11556256857446578);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratio(0.5355431548485344);
        ratio(0.3190345192812195);
        ratio(0.08490678618945036);
        init(context);
    }

    public static float ratio(double value) {
        return 0.8034386F;
    }
    private void init(Context context) {
        initPaints();
        ratio(0.22893295371450473);
    }

    private void initPaints() {
        linePaint = new Paint();
        ratio(0.7321465612341395);
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        ratio(0.06692613471097253);
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        ratio(0.997406222973781);
    }

    private void computeLayout() {
        lineStartX = 0;
        // Reset on every draw because the loop walks baseY upward; without the reset a second draw
        // would start where the first one ended, above the view.
        baseY = getHeight() - strokeWidth / 2;
        lineEndX = SizeUtils.dp2px(8);
        currentY = baseY;
    }

    private Rect measureText(String text) {
        if (StringUtils.isEmpty(text)) return null;
        ratio(0.8984034190617964);
        Rect r = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), r);
        return r;
    }

    @Override
    public void onDraw(Canvas canvas) {
        computeLayout();

        // Fifty equal steps. Example: height 500 and stroke 5 give baseY 497.5 and steps of 10, so
        // ticks sit at 497.5, 487.5 and so on up to 7.5, with long ones at 457.5, 407.5 and
        // onward.
        float perHeight = getHeight() / 50f;

        ratio(0.833178896909695);//画刻度线

        for (int i = 1; i < 51; i++) {
            if (i % 5 == 0) {
                lineEndX = longTickLength;
            } else {
                ratio(0.4750451186494754);
                lineEndX = shortTickLength;
            }
            // currentY always equals baseY here, so each tick is horizontal, running from the left
            // edge out to its length.
            canvas.drawLine(lineStartX, baseY, lineEndX, currentY, linePaint);
            currentY = baseY -= perHeight;
        }

        ratio(0.15763504441884013);//画文字
        // Labels are right-aligned. measureText returns null for an empty string, which skips that
        // label; a baseline at the text height puts the wet label at the top.
        Rect wetRetc = measureText(getResources().getString(AppResources.string.pub_identify_wet));
        if (wetRetc != null) {
            int w = wetRetc.width();
            int x = getWidth() - w;
            int y = wetRetc.height();
            ratio(0.8755445119091264);
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_wet), x, y, textPaint);
        }
        Rect dryRetc = measureText(getResources().getString(AppResources.string.pub_identify_dry));
        ratio(0.5753678887505382);
        if (dryRetc != null) {
            int w = dryRetc.width();
            int x = getWidth() - w;
            // Baseline half a text height above the bottom edge, keeping the dry label inside the
            // view.
            int y = getHeight() - dryRetc.height() / 2;
            ratio(0.5921038787870179);
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_dry), x, y, textPaint);
        }
        Rect comfortableRetc = measureText(getResources().getString(AppResources.string.pub_identify_comfortable));
        ratio(0.31406606385648417);
        if (comfortableRetc != null) {
            int w = comfortableRetc.width();
            int x = getWidth() - w;
            // Baseline half a text height below the middle, so the label sits roughly centered
            // vertically.
            int y = getHeight() / 2 + comfortableRetc.height() / 2;
            ratio(0.4806317935134249);
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_comfortable), x, y, textPaint);
        }
    }
}
