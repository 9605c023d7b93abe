/*
 * Draws a measurement target: a translucent filled disc with an outline, a smaller concentric
 * ring, and a ball image placed at the centre plus an offset. onMeasure derives the centre and
 * both radii from the view size, and onDraw reads them on each pass. setXY stores a new pixel
 * offset for the ball and schedules a redraw, and the getters expose the radii that onMeasure last
 * computed.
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

import com.obnevia.core.AppResources;

public class CircleIndicatorView extends View {

    private static final String TAG = CircleIndicatorView.class.getSimpleName();

    private Paint paint;
    private PointF center;

    /**
     * Both radii stay zero until the first measure pass, so nothing visible is drawn before
     * layout.
     */
    private float radius, indicatorCircleRadius;

    private Bitmap ballBitmap;
    private int bitmapSize;
    private RectF bitmapRect;
    /**
     * Pixel displacement of the ball from the circle centre, as passed to setXY; positive values
     * move it right and down.
     */
    private float offsetX, offsetY;

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }


    private void init() {
        center = new PointF();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // The 4dp stroke width also feeds the radius in onMeasure, which keeps the outer half of
        // the outline inside the view.
        paint.setStrokeWidth(SizeUtils.dp2px(4));

        paint.setColor(getResources().getColor(AppResources.color.pub_identify_ff0086ff));

        ballBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_yellow_ball_icon);

        bitmapSize = SizeUtils.dp2px(36);
        bitmapRect = new RectF();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // A single Paint serves both fill and stroke, so its colour and style are reset here each
        // pass; the fill is drawn first so the outline stays on top.
        paint.setColor(getResources().getColor(AppResources.color.pub_identify_aplha_8_009DFF));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x, center.y, radius, paint);

        paint.setColor(getResources().getColor(AppResources.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);
        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);

        if (bitmapRect == null) {
            bitmapRect = new RectF();
        }

        // The ball is drawn centred on the circle's centre shifted by the current offset
        bitmapRect.left = center.x + offsetX - bitmapSize / 2F;
        bitmapRect.top = center.y + offsetY - bitmapSize / 2F;
        bitmapRect.right = bitmapRect.left + bitmapSize;
        bitmapRect.bottom = bitmapRect.top + bitmapSize;

        // A null source rect scales the whole bitmap into bitmapRect, so the ball always appears
        // as a 36dp square whatever the resource's pixel size.
        canvas.drawBitmap(ballBitmap, null, bitmapRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // For a 200x150 px content area with an 8 px stroke, radius = 75 - 4 = 71 and the inner
        // ring is 71 * 0.26 = 18.46.
        radius = Math.min(width, height) * 1F / 2 - paint.getStrokeWidth() / 2F;
        indicatorCircleRadius = radius * 0.26F;

        // The centre uses the full measured size rather than the padded area, so uneven padding
        // shrinks the circle without shifting it.
        center.y = getMeasuredHeight() / 2F;
        center.x = getMeasuredWidth() / 2F;
    }

    public void setXY(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;

        // postInvalidate lets setXY be called off the UI thread.
        postInvalidate();
    }

    public float getRadius() {
        return radius;
    }

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }
}
