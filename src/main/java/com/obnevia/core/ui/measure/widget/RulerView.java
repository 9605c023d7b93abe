/*
 * Draws a horizontal millimetre ruler sized to the screen's physical density, with a draggable
 * indicator line and icon, and reports the dragged distance in millimetres to a listener.
 * onSizeChanged derives the ruler length and the pixels per millimetre from the width inside the
 * padding, and onDraw uses both to place the ticks, labels and indicator. onDraw also places the
 * icon and the touch bar; onTouchEvent hit-tests that bar and then moves currentValue, so dragging
 * only works once a frame has been drawn.
 */
package com.obnevia.core.ui.measure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.misc.ResultListener;

import com.obnevia.app.AppResources;

public class RulerView extends View {

    private final static String TAG = RulerView.class.getSimpleName();

    private Paint tickPaint;
    private Paint textPaint;
    private Paint indicatorPaint;

    private int realWidth;
    private int realHeight;
    private int longTickLength;
    private int shortTickLength;
    private int mediumTickLength;
    private float totalWidthMm;
    /**
     * Pixels per millimetre on the x axis, used by onDraw and onTouchEvent.
     */
    private float gap;

    private int iconHeight;
    private int iconWidth;
    private Bitmap iconBitmap;
    private RectF iconRect;
    private RectF barRect;
    /**
     * Indicator position in millimetres from the left padding edge, not in pixels.
     */
    private float currentValue;

    private ResultListener resultListener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconRect = new RectF();
        barRect = new RectF();
        init(context);
    }


    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff3c9ffc));
    }

    /**
     * The bar's top is never set, so it stays 0 and the hit area runs from the view's top to its
     * bottom across the icon's width. Its position is only as current as the last onDraw.
     */
    private void updateBarRect() {
        barRect.left = iconRect.left;
        barRect.right = iconRect.right;
        barRect.bottom = getHeight();
    }


    /**
     * Empty or null text leaves the Rect at zero size, so a caller centring by its width gets no
     * shift.
     */
    private Rect measureTextBounds(String text) {
        Rect textBounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
        }
        return textBounds;
    }

    /**
     * Half the font's line height minus its bottom metric, plus half the glyph height, gives the
     * offset added to the label's y position.
     */
    private int getTextBaselineOffset(Rect textBounds) {
        int textOffsetY = 0;
        if (textBounds != null) {
            Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
            int baseline = (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom;
            int textTop2Baseline = textBounds.height() / 2 + baseline;
            textOffsetY = textTop2Baseline;
        }
        return textOffsetY;
    }

    private void init(Context context) {
        // Only ticks that are not multiples of 5 use longTickLength (14dp). Multiples of 5 use
        // 22dp and multiples of 10 use 29dp.
        longTickLength = SizeUtils.dp2px(14);
        shortTickLength = SizeUtils.dp2px(29);
        mediumTickLength = SizeUtils.dp2px(22);
        // 图片大小
        iconHeight = SizeUtils.dp2px(35);
        iconWidth = SizeUtils.dp2px(35);
        iconBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_slide_icon);
        initPaints();
    }

    private void logScreenInfo() {
        // gap works out to xdpi / 25.4 whatever the width. For example, 1000 px at 254 dpi gives
        // totalWidthMm 100 and gap 10 px per mm.
        totalWidthMm = (realWidth / ScreenUtils.getScreenXDpi()) * 25.4f;
        gap = (realWidth * 1f) / totalWidthMm;
    }

    /**
     * The result matches currentValue, because px divided by gap equals px / xdpi * 25.4. Each
     * call also notifies the listener.
     */
    private float convertToMm(float px) {
        float valueMm = (px / ScreenUtils.getScreenXDpi()) * 25.4f;
        if (resultListener != null) {
            resultListener.onValueChanged(valueMm);
        }
        return valueMm;
    }

    /**
     * 判断触摸点是否在矩形里面
     */
    private boolean isInside(float x, float y, RectF rect) {
        boolean isInside = false;
        if (rect != null) {
            isInside = x >= rect.left && x <= rect.right
                    && y >= rect.top && y <= rect.bottom;
        }
        return isInside;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // i is an int compared with a float, so a 100.6 mm ruler draws ticks 0 through 100, which
        // is 101 lines.
        for (int i = 0; i <= totalWidthMm; i++) {
            int tickHeight = longTickLength;
            if (i % 5 == 0) {
                tickHeight = mediumTickLength;
            }
            if (i % 10 == 0) {
                tickHeight = shortTickLength;
                // Labels count tens of millimetres, so tick 30 is labelled 3.
                String mark = String.valueOf(i / 10);
                Rect textBounds = measureTextBounds(mark);
                // Subtracting half the text width centres the label under its tick.
                float startX = i * gap + getPaddingLeft() - textBounds.width() / 2f;
                int textOffsetY = getTextBaselineOffset(textBounds);
                canvas.drawText(String.valueOf(i / 10), startX, shortTickLength + SizeUtils.dp2px(10) + textOffsetY, textPaint);
            }
            canvas.drawLine(i * gap + getPaddingLeft(), 0, i * gap + getPaddingLeft(), tickHeight, tickPaint);
        }
        // With gap 10 and a 15 mm value, the line sits 150 px right of the left padding.
        float indicatorPos = currentValue * gap + getPaddingLeft();
        canvas.drawLine(indicatorPos, 0, indicatorPos, getHeight() - getPaddingTop() - getPaddingBottom(), indicatorPaint);
        float iconLeft = indicatorPos - iconWidth / 2f;
        float iconTop = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - iconHeight / 2f;
        if (iconRect == null) {
            iconRect = new RectF();
        }
        // 重新设置位置
        iconRect.left = iconLeft;
        iconRect.top = iconTop;
        iconRect.right = iconLeft + iconWidth;
        iconRect.bottom = iconTop + iconHeight;
        canvas.drawBitmap(iconBitmap, null, iconRect, null);
        updateBarRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Padding is removed first, so the ruler and the touch range cover only the content area.
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());
        logScreenInfo();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true only when the press lands on the bar keeps the gesture's later events
            // coming to this view. Otherwise the result of super decides.
            case MotionEvent.ACTION_DOWN:
                boolean inside = isInside(event.getX(), event.getY(), barRect);
                if (inside) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves outside the padded area are ignored, so the indicator stays at its last
                // in-range position.
                if (event.getX() >= getPaddingLeft() && event.getX() <= getWidth() - getPaddingRight()) {
                    currentValue = (event.getX() - getPaddingLeft()) / gap;
                    convertToMm(event.getX() - getPaddingLeft());
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }

        // Reached for every event except a down on the bar, so a move also returns the result of
        // super.
        return super.onTouchEvent(event);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

}
