/*
 * Shows a vertical ruler with one tick per millimetre and two draggable thumbs, and reports the
 * distance between them. onMeasure turns the padded height into a whole number of millimetres,
 * sets the pixel gap per millimetre and resets both thumbs. onDraw rotates the canvas so
 * horizontal drawing runs down the view. onTouchEvent converts touch y to millimetres, grabs a
 * thumb within 5 mm and moves it, and updateLength recomputes the distance and notifies the
 * listener.
 */
package com.obnevia.core.ui.measure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.misc.ResultListener;

import app.util7.DisplayUtils;

import com.obnevia.core.AppResources;

public class RulerSliderView extends View {

    private static final String TAG = RulerSliderView.class.getSimpleName();

    private Paint tickPaint;
    private Paint textPaint;
    private Paint linePaint;

    /**
     * Pixels per millimetre along the ruler; multiplying a thumb position or tick index by it
     * gives its pixel offset below the top padding.
     */
    private float unitGap;

    private int minorTickLength, mediumTickLength, majorTickLength;

    private Bitmap thumbBitmap;
    private RectF thumbRect;

    private int thumbSize;

    /**
     * Thumb positions are in millimetres, not pixels; the constructor's 50 and 100 are replaced at
     * the first measure.
     */
    private float startThumbPos, endThumbPos;
    private boolean draggingStart, draggingEnd;

    private ResultListener resultListener;

    private float currentLength;
    private int tickCount;

    public RulerSliderView(Context context) {
        this(context, null);
    }

    public RulerSliderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerSliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        startThumbPos = 50;
        endThumbPos = 100;
        draggingStart = false;
        draggingEnd = false;

        initView();
    }

    /**
     * The absolute difference keeps the result non-negative even when the thumbs cross: 12.5 and
     * 40 give 27.5.
     */
    private void updateLength() {
        currentLength = Math.abs(startThumbPos - endThumbPos);

        if (resultListener != null) {
            resultListener.onResult(currentLength);
        }
    }

    private void initView() {
        // No listener can be set yet, so this only stores 50 from the constructor defaults.
        updateLength();

        thumbBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_icon_2);

        thumbSize = SizeUtils.dp2px(35);
        thumbRect = new RectF();

        minorTickLength = SizeUtils.dp2px(14);
        majorTickLength = SizeUtils.dp2px(29);
        mediumTickLength = SizeUtils.dp2px(22);

        initPaints();
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));

        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff3c9ffc));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    public float getCurrentLength() {
        return currentLength;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The save/restore pair keeps the rotation from leaking into later drawing on this canvas.
        canvas.save();
        // Rotate a quarter turn so the ruler runs along the view's height
        canvas.translate(getMeasuredWidth(), 0);
        // After translating to the right edge and rotating 90 degrees, canvas point (x, y) lands
        // on screen at (width - y, x), so ticks grow leftward from the right edge and x runs
        // downward.
        canvas.rotate(90);

        for (int i = 0; i <= tickCount; i++) {

            int tickLength = minorTickLength;
            if (i % 5 == 0) {
                tickLength = mediumTickLength;
            }
            // This check comes after the %5 check, so multiples of ten get the longest tick; the
            // label is the centimetre count, for example "2" at i = 20.
            if (i % 10 == 0) {
                tickLength = majorTickLength;

                String text = i / 10 + "";
                Rect bounds = DisplayUtils.measureTextBounds(text, textPaint);
                float halfTextWidth = bounds.width() / 2F;
                // Subtracting half the text width centres the label on its tick along the ruler.
                float x = i * unitGap + getPaddingTop() - halfTextWidth;
                int textOffset = DisplayUtils.getTextCenterOffset(bounds, textPaint);
                canvas.drawText(text, x, majorTickLength + SizeUtils.dp2px(10) + textOffset, textPaint);
            }

            canvas.drawLine(getPaddingTop() + i * unitGap, 0, getPaddingTop() + i * unitGap, tickLength, tickPaint);
        }

        drawThumb(canvas, startThumbPos);
        drawThumb(canvas, endThumbPos);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // The cast drops any fractional millimetre and unitGap spreads the whole ones over the
        // full height: 60.7 mm over 1000 px gives 60 ticks 16.67 px apart.
        int totalLengthMM = (int) DisplayUtils.pxToMm(measureHeight);

        // One tick per millimetre
        tickCount = totalLengthMM;

        unitGap = measureHeight * 1F / totalLengthMM;

        // Every measure pass moves the thumbs back to 25% and 80% of the ruler and reports the new
        // length.
        startThumbPos = totalLengthMM * 0.25F;
        endThumbPos = totalLengthMM * 0.8F;

        updateLength();
    }

    private void drawThumb(Canvas canvas, float position) {
        if (canvas == null) {
            return;
        }

        float drawX = getPaddingTop() + position * unitGap;

        // The line crosses the padded width, from the right edge inward in screen terms.
        canvas.drawLine(drawX, 0, drawX, (getWidth() - getPaddingLeft() - getPaddingRight()) * 1F, linePaint);

        thumbRect.left = drawX - thumbSize / 2F;
        // Canvas y runs across the view after rotation, so this centres the thumb on the view's
        // width.
        thumbRect.top = getMeasuredWidth() / 2F - thumbSize / 2F;
        thumbRect.right = thumbRect.left + thumbSize;
        thumbRect.bottom = thumbRect.top + thumbSize;

        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float touchPointY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // y = 250 px with no top padding and unitGap 16.67 gives 15 mm; the nearer thumb
                // is chosen, with ties going to the start thumb, and it is grabbed only if
                // strictly within 5 mm.
                touchPointY = (touchPointY - getPaddingTop()) / unitGap;
                if (Math.abs(touchPointY - startThumbPos) > Math.abs(touchPointY - endThumbPos)) {
                    if (touchPointY > endThumbPos - 5 && touchPointY < endThumbPos + 5) {
                        draggingEnd = true;
                    }
                } else {
                    if (touchPointY > startThumbPos - 5 && touchPointY < startThumbPos + 5) {
                        draggingStart = true;
                    }
                }

                // Returning true claims the gesture so MOVE and UP events keep arriving; a miss
                // falls through to the superclass.
                if (draggingStart || draggingEnd) {
                    return true;
                }

                break;
            case MotionEvent.ACTION_MOVE:

                // Moves above the view or past the padded height leave the thumbs where they are
                // and return false.
                if (event.getY() < 0) {
                    return false;
                } else if (event.getY() > getHeight() - getPaddingTop() - getPaddingBottom()) {
                    return false;
                } else {
                    touchPointY = (touchPointY - getPaddingTop()) / unitGap;
                    if (draggingStart) {
                        startThumbPos = touchPointY;
                    } else if (draggingEnd) {
                        endThumbPos = touchPointY;
                    }

                    // The listener hears the length on every accepted move.
                    updateLength();

                    postInvalidate();
                    return true;
                }
            case MotionEvent.ACTION_UP:
                // Both flags are cleared on release so the next DOWN must grab a thumb again.
                draggingStart = false;
                draggingEnd = false;
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Setting the listener does not report the current length; the first report comes from the
     * next measure or drag.
     */
    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
