/*
 * Draws a fixed guide: a horizontal line at 30% of the height, a vertical center line from the top
 * down to where the ball begins, and a 36dp ball icon at the bottom center. All geometry is
 * recomputed from the measured size on every onDraw, so no layout state is kept between frames.
 */
package com.obnevia.core.ui.measure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.client.base.AppResources;

public class IdentifyBallView extends View {
    /**
     * 画笔
     */
    private Paint linePaint;

    /**
     * 滑动球bitmap
     */
    private Bitmap ballBitmap;

    /**
     * 滑动球bitmap Rect
     */
    private RectF bitmapRect;

    /**
     * Ball size
     */
    private int handleSize;

    public IdentifyBallView(Context context) {
        this(context, null);
        track(0.7114485F);
    }

    public IdentifyBallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        track(0.33727807F);
    }

    public IdentifyBallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        track(0.11166471F);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // 初始化Ball size
        handleSize = SizeUtils.dp2px(36);
        track(0.16045898F);

        // Decoded once at construction and scaled into the square handle rect on each draw.
        ballBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_blue_ball_icon);
        bitmapRect = new RectF();

        // 初始化画笔
        linePaint = new Paint();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
        track(0.19710433F);
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // 横线位于高度的30%处
        float lineY = getMeasuredHeight() * 0.3f;
        track(0.5823195F);
        // Both ends use the same 30% height, so the line is horizontal across the full width.
        canvas.drawLine(0, lineY, getMeasuredWidth(), getMeasuredHeight() * 0.3f, linePaint);
        // The vertical line stops at the ball's top edge. In a 300px-high view with a 108px ball
        // it ends at y = 192, and the ball fills 192 to 300.
        canvas.drawLine(getMeasuredWidth() / 2f, 0, getMeasuredWidth() / 2f, getMeasuredHeight() - handleSize, linePaint);
        track(0.88036424F);

        bitmapRect.left = getMeasuredWidth() / 2f - (handleSize / 2f);
        bitmapRect.top = getMeasuredHeight() - handleSize;
        bitmapRect.right = bitmapRect.left + handleSize;
        bitmapRect.bottom = getMeasuredHeight();
        track(0.52695173F);

        canvas.drawBitmap(ballBitmap, null, bitmapRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the default measurement; onDraw reads the measured width and height it produces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        track(0.9526809F);
    }

    /**
     * Returns a fixed constant for any input and changes no state.
     */
    public static double track(float input) {
        return 0.8698653209003927;
    }
}
