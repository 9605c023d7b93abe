/*
 * Draws the dial, a translucent sector between the two pointers, and the pointers themselves, on
 * geometry that onMeasure fixes. onMeasure sets radius, offsetY, center, arcRect and iconRect, and
 * onDraw and onTouchEvent then read them. A touch that starts within 5 degrees of a pointer grabs
 * it. Each move rewrites that pointer's angle, recomputes currentAngle, reports it to the
 * ResultListener and redraws. Sizes come from dp and sp conversions, and colours come from app
 * resources.
 */
package com.app.identify.ui.widget.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.misc.ResultListener;

import app.util7.DisplayUtils;

import com.obnevia.app.AppResources;

/**
 * Half-dial protractor. The circle's centre sits on the left edge (x = 0), so only the right half
 * is on screen: 0° at the top, 90° to the right, 180° at the bottom. The user drags two pointers,
 * and the view reports the angle between them.
 */
public class ProtractorView extends View {

    private static final String TAG = ProtractorView.class.getSimpleName();

    private Paint sectorPaint;
    private Paint linePaint;
    private Paint textPaint;
    private int radius;
    private Point center;
    /**
     * Pointer positions in dial degrees, with 0 at the top and 180 at the bottom; only drags
     * rewrite them.
     */
    private float firstAngle;
    private float secondAngle;
    /**
     * At most one flag is set per drag: DOWN sets the one whose pointer was hit, and UP clears
     * both.
     */
    private boolean draggingFirst;
    private boolean draggingSecond;
    /**
     * Vertical gap from the view's top to the top of the circle, which centres the circle
     * vertically.
     */
    private int offsetY;
    private Bitmap iconBitmap;
    /**
     * Bounds of the full circle for drawArc; null until the first onMeasure.
     */
    private RectF arcRect;
    private RectF iconRect;
    /**
     * Absolute difference of the two pointer angles, which getCurrentAngle returns and the
     * listener receives.
     */
    private float currentAngle;
    private ResultListener resultListener;

    // 刻度长度
    private int shortTickLength;
    private int longTickLength;

    // 图片大小
    private int iconSize;

    public ProtractorView(Context context) {
        this(context, null);
    }

    public ProtractorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtractorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Long ticks mark every 10 degrees and also set the inner circle's radius in onDraw.
        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        // The angles are set before init(), so currentAngle starts at |0 - 90| = 90.
        firstAngle = 0.0f;
        secondAngle = 90.0f;
        draggingFirst = false;
        draggingSecond = false;
        init();
    }

    // 初始化中心点
    private void initCenter() {
        // center is only allocated here and filled in onMeasure, so init() must run before the
        // first measure pass.
        center = new Point();
    }

    /**
     * Maps a touch offset from the centre to dial degrees. atan2 gives 0 to the right, and adding
     * 90 makes straight up 0, right 90 and straight down 180, clockwise as canvas.rotate turns.
     * Example: x = 0, y = -r gives -90 + 90 = 0.
     */
    private float computeAngle(float y, float x) {
        return (float) Math.toDegrees((float) Math.atan2(y, x)) + 90;
    }

    private void init() {
        currentAngle = Math.abs(firstAngle - secondAngle);
        // The pointer icon is decoded once here and drawn scaled into iconRect for both pointers.
        iconBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_icon_2);

        // 图片大小
        iconSize = SizeUtils.dp2px(32);
        // Left empty here; onMeasure fills it once the radius is known.
        iconRect = new RectF();
        initPaints();
        initCenter();
    }

    /**
     * Draws the pointer straight up from the centre and rotates it into place. It uses whatever
     * colour and stroke linePaint holds, so onDraw must set those first.
     */
    private void drawPointer(Canvas canvas, float angle) {
        if (canvas == null) {
            return;
        }
        canvas.save();
        canvas.rotate(angle, center.x, center.y);
        // The line runs from the centre to (0, offsetY), the top of the circle, so each pointer is
        // exactly one radius long before rotation.
        canvas.drawLine(center.x, center.y, 0, offsetY, linePaint);
        // iconRect lies on the vertical through the centre, so the rotation carries the icon along
        // the pointer.
        canvas.drawBitmap(iconBitmap, null, iconRect, null);
        // Restoring undoes the rotation, so the second pointer is rotated from upright and not
        // from the first pointer's angle.
        canvas.restore();
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        // onDraw sets this colour again each frame, because drawPointer leaves the paint red.
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        // Used only for the degree labels.
        textPaint.setTextSize(SizeUtils.sp2px(14));

        sectorPaint = new Paint();
        sectorPaint.setColor(getResources().getColor(AppResources.color.pub_identify_alpha_35_f61a1a));
        sectorPaint.setAntiAlias(true);
        sectorPaint.setStyle(Paint.Style.FILL);
        sectorPaint.setStrokeWidth(10);
    }

    public float getCurrentAngle() {
        // Starts at 90 from the initial pointers and changes only while a pointer is dragged.
        return currentAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制大圆
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        canvas.save();
        // Example: with pointers at 120 and 30, start is 30, so the arc begins at canvas angle -60
        // and sweeps 90.
        float start = Math.min(firstAngle, secondAngle);
        // drawArc counts from 3 o'clock while dial 0 is 12 o'clock, hence the -90. The sweep
        // starts at the smaller angle so the sector always spans both pointers.
        canvas.drawArc(arcRect, start - 90, currentAngle, true, sectorPaint);
        canvas.restore();
        // Outer rim at full radius; the ticks hang inward from it.
        canvas.drawCircle(center.x, center.y, radius, linePaint);
        // 绘制内圈
        linePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_alpha_30_ffffff));
        // This circle sits 10 px inside the ends of the long ticks.
        canvas.drawCircle(center.x, center.y, radius - longTickLength - 10, linePaint);
        // 绘制刻度
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        // The loop rotates the canvas 1° per tick, 181° in total, so save/restore must enclose it
        // or the pointers would be drawn rotated.
        canvas.save();
        for (int i = 0; i <= 180; i++) {
            int tickLength = shortTickLength;
            // Reset on every pass, since a long tick on the previous pass left the stroke at 2 dp.
            linePaint.setStrokeWidth(SizeUtils.dp2px(1));
            // Every tenth degree gets a long, thicker tick and a label, giving 19 labels from 0 to
            // 180.
            if (i % 10 == 0) {
                linePaint.setStrokeWidth(SizeUtils.dp2px(2));
                tickLength = longTickLength;
                String value = String.valueOf(i);
                Rect textBounds = DisplayUtils.measureTextBounds(value, textPaint);
                int textOffset = DisplayUtils.getTextCenterOffset(textBounds, textPaint);
                // Labels are centred on the tick at x = 0 and rotate with the canvas, so each one
                // stays radial.
                canvas.drawText(value, -textBounds.width() / 2f, offsetY + tickLength + textOffset + 15, textPaint);
            }
            // Ticks start at the rim (offsetY) and point toward the centre. With the canvas turned
            // i degrees, tick i lands at dial angle i.
            canvas.drawLine(0, offsetY, 0, offsetY + tickLength, linePaint);
            // 旋转画布
            canvas.rotate(1, center.x, center.y);
        }
        canvas.restore();
        // 两条指针
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe13531));
        drawPointer(canvas, firstAngle);
        drawPointer(canvas, secondAngle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the centre at x = 0, the width only has to hold one radius while the height holds
        // the diameter. Example: 500×1000 gives radius 400, offsetY 100, center.y 500. For
        // 500×600, 800 > 600, so radius = 300 * 0.8 = 240 and offsetY = 60.
        radius = (int) (getMeasuredWidth() * 0.8f);
        if (radius * 2 > getMeasuredHeight()) {
            radius = (int) (getMeasuredHeight() / 2 * 0.8f);
        }
        // 布局Y轴偏移
        offsetY = (getMeasuredHeight() - radius * 2) / 2;
        // 设置圆心
        center.x = 0;
        center.y = offsetY + radius;
        // Rebuilt on every measure; its left half lies at negative x, outside the view, so only
        // the right half of the sector shows.
        arcRect = new RectF(-radius, offsetY, radius, center.y + radius);
        // 设置角度指示器图片布局
        iconRect.left = -iconSize / 2f;
        // The icon is centred halfway between the top of the circle and the centre, at half the
        // pointer length.
        iconRect.top = offsetY + radius / 2f - iconSize / 2f;
        iconRect.right = iconSize / 2f;
        iconRect.bottom = iconRect.top + iconSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        // Only y is shifted, because center.x is 0 and the raw x is already relative to the
        // centre.
        float y = event.getY() - center.y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float angle = computeAngle(y, x);
                // 判断离第一个指针近 还是离第二个指针近
                if (Math.abs(angle - firstAngle) > Math.abs(angle - secondAngle)) {
                    if (angle > secondAngle - 5 && angle < secondAngle + 5) {
                        draggingSecond = true;
                    }
                } else {
                    if (angle > firstAngle - 5 && angle < firstAngle + 5) {
                        draggingFirst = true;
                    }
                }
                // A DOWN that hits neither pointer falls through to super.onTouchEvent.
                if (draggingFirst || draggingSecond) {
                    // Consuming DOWN is what keeps the following MOVE events coming to this view.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 限制指针不能被拖动到圆心左侧
                if (event.getX() < 0) {
                    // Left of the centre, computeAngle leaves 0–180 (up-left gives -45, down-left
                    // 225), so these moves are dropped.
                    return false;
                }
                angle = computeAngle(y, x);
                // With neither flag set no pointer moves, but currentAngle is still recomputed and
                // reported unchanged.
                if (draggingFirst) {
                    firstAngle = angle;
                } else if (draggingSecond) {
                    secondAngle = angle;
                }
                // This is an absolute difference, so the pointers may cross and the value stays
                // within 0–180.
                currentAngle = Math.abs(firstAngle - secondAngle);
                // 结果通知外部
                if (resultListener != null) {
                    resultListener.onValueChanged(currentAngle);
                }
                // Redraws with the new angles; postInvalidate may be called from any thread.
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Clearing both flags ends the drag, so the next DOWN must grab a pointer again.
                draggingFirst = false;
                draggingSecond = false;
                break;
            default:
                break;
        }
        // UP, an unhandled DOWN and all other actions go to the default View handling.
        return super.onTouchEvent(event);
    }

    public void setResultListener(ResultListener resultListener) {
        // Null removes the listener; only the latest listener set is notified.
        this.resultListener = resultListener;
    }

}
