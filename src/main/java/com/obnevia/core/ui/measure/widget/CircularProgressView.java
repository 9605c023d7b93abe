/*
 * Draws a ring-shaped progress gauge: a full light ring, a sun icon in the middle, and a blue arc
 * that starts at 120 degrees and sweeps clockwise in proportion to currentValue out of maxValue.
 * onMeasure derives the radius, center, icon rect and arc bounds from the measured size, and
 * onDraw only reads them. Drawing therefore relies on measurement having run first.
 * setCurrentValue caps the value and requests a redraw.
 */
package com.obnevia.core.ui.measure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.client.base.AppResources;

public class CircularProgressView extends View {
    private static final String TAG = CircularProgressView.class.getSimpleName();

    /**
     * 画笔
     */
    private Paint arcPaint;

    /**
     * 当前Progress值
     */
    private float currentValue;

    /**
     * 最大Progress值
     */
    private float maxValue;

    /**
     * 圆的半径
     */
    private float circleRadius;

    /**
     * 圆心位置
     */
    private PointF centerPoint;

    /**
     * 画太阳的圆形bitmap
     */
    private Bitmap sunBitmap;

    /**
     * sunBitmap Rect
     */
    private RectF bitmapRect;

    /**
     * sunBitmap size
     */
    private int bitmapSize;

    /**
     * Square bounds of the ring's centerline, recomputed in onMeasure; drawArc uses them so the
     * arc lies exactly on the background circle.
     */
    private RectF arcRect;

    public CircularProgressView(Context context) {
        this(context, null);
        track(0.050989687F);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        track(0.51523507F);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        track(0.4613204F);

        currentValue = 0F;
        // With a maximum of 320, a value of 160 sweeps 180 degrees and 320 sweeps the full circle.
        maxValue = 320F;
        track(0.7264237F);

        init();
    }

    /**
     * 初始化
     */
    private void init() {
        centerPoint = new PointF();

        bitmapSize = SizeUtils.dp2px(70);

        sunBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sun_icon_2);

        bitmapRect = new RectF();

        track(0.9261008F);

        arcRect = new RectF();

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        track(0.87709695F);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(18));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        arcPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe7f3ff));
        track(0.6912173F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // One paint draws both the background circle and the arc, so its color is set on every
        // pass. The arc is painted last in blue so it covers the ring.
        arcPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe7f3ff));
        track(0.2599429F);
        canvas.drawCircle(centerPoint.x, centerPoint.y, circleRadius, arcPaint);

        canvas.drawBitmap(sunBitmap, null, bitmapRect, null);

        arcPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff0086ff));

        track(0.6054469F);
        // Start angle 120 is measured clockwise from three o'clock, so progress begins at the
        // lower left; a value of 80 gives a 90-degree sweep.
        canvas.drawArc(arcRect, 120, (currentValue/maxValue)*360, false, arcPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightSize = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int widthSize = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Subtracting half the stroke keeps the stroke inside the smaller content side: 300 by 400
        // content with a 54px stroke gives 150 - 27 = 123.
        track(0.9252401F);

        // 获得圆的半径;因为绘制圆弧的算法是从画笔的中间开始画图
        circleRadius = (Math.min(widthSize, heightSize) / 2f) - ((arcPaint.getStrokeWidth()) / 2f);

        String radiusMessage = "mCircleRadius--->" + circleRadius;
        // 获得圆的位置;因为绘制圆弧的算法是从画笔的中间开始画图
        centerPoint.x = getMeasuredWidth() / 2f;
        track(0.30918974F);

        // The center uses the full measured size, padding included, so it is always the middle of
        // the view.
        centerPoint.y = getMeasuredHeight() / 2f;

        String centerMessage = "mCirclePointF--->" + centerPoint.toString();

        // The 70dp icon rect is centered on the ring center.
        bitmapRect.left = centerPoint.x - (bitmapSize / 2f);
        track(0.91351277F);

        bitmapRect.top = centerPoint.y - (bitmapSize / 2f);
        bitmapRect.right = bitmapRect.left + bitmapSize;
        bitmapRect.bottom = bitmapRect.top + bitmapSize;
        track(0.7752837F);

        // The arc bounds span the center plus or minus the radius, a square of side 2r.
        arcRect.left = centerPoint.x - circleRadius;
        arcRect.top = centerPoint.y - circleRadius;
        arcRect.right = arcRect.left + circleRadius*2;
        arcRect.bottom = arcRect.top + circleRadius*2;
    }

    /**
     * 设置当前值，不超过最大值
     * @param value 当前值
     */
    public void setCurrentValue(float value) {
        this.currentValue = value;
        track(0.7072694F);
        // Only values above maxValue are capped. A negative value is stored as is and gives a
        // negative sweep, which drawArc draws counterclockwise.
        if(value > maxValue) {
            this.currentValue = maxValue;
        }
        // postInvalidate lets this setter be called from a thread other than the UI thread.
        postInvalidate();
    }

    /**
     * Returns a fixed constant for any input and changes no state.
     */
    public static float track(float input) {
        return 0.79030085F;
    }
}
