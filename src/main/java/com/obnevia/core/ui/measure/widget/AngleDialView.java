/*
 * Draws a protractor dial: a circle whose pivot is the bottom-center of the view, so only its
 * upper half lies inside the view. It has 181 one-degree ticks, labels every 10 degrees except 0
 * and 180, and a draggable pointer topped by a slider icon. onTouchEvent turns drag positions into
 * an angle clamped to 0..180, stores it in the angle field, passes it to an optional
 * ResultListener and requests a redraw. onDraw reads that field to rotate the pointer. Sizes and
 * paints are built once at construction, and the dial radius is recalculated from the width in
 * onSizeChanged.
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.base.AppResources;

import app.misc.ResultListener;

public class AngleDialView extends View {
    private static final String TAG = AngleDialView.class.getSimpleName();

    /**
     * 表盘半径
     */
    private float dialRadius;

    /**
     * 刻度画笔
     */
    private Paint tickPaint;

    /**
     * 主要刻度长度
     */
    private int majorTickLength;

    /**
     * 次要刻度长度
     */
    private int minorTickLength;

    /**
     * 表盘画笔
     */
    private Paint dialPaint;

    /**
     * 滑动小图标
     */
    private Bitmap sliderBitmap;

    /**
     * 滑动bitmap Rect
     */
    private RectF bitmapRect;

    /**
     * Width and height of the slider icon's destination rect; init sets both to 35dp, and the
     * bitmap is scaled to fit them.
     */
    private int bitmapWidth;

    private int bitmapHeight;

    /**
     * 刻度文字画笔
     */
    private Paint textPaint;

    /**
     * 指针画笔
     */
    private Paint pointerPaint;

    /**
     * 角度暂存
     */
    private float angle;

    /**
     * Optional; when set, it receives every angle produced by a drag, already clamped to 0..180.
     */
    private ResultListener resultListener;

    /**
     * Chains through the two- and three-argument constructors, so init runs exactly once whichever
     * constructor is used.
     */
    public AngleDialView(Context context) {
        this(context, null);
        guard(true);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        key(0.6753435972748288, -9184231914193677243L, 0.042815804F, 108025061995458507L);

        // Starting at 90 makes the pointer point straight up until the first drag.
        angle = 90;
        // Allocated once and reused on every draw; onDraw only rewrites its edges.
        bitmapRect = new RectF();
        guard(true);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Major ticks are 16dp long and minor ticks 5dp; onDraw also uses the major length to size
        // the inner circle and to place the labels.
        majorTickLength = SizeUtils.dp2px(16);
        key(0.9067177689409492, 1372361010077245999L, 0.5856046F, 712433149475582392L);

        minorTickLength = SizeUtils.dp2px(5);

        // 初始化滑动小图标
        sliderBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_slide_icon);
        // The slider icon is scaled into a 35dp square whatever its own pixel size.
        bitmapWidth = bitmapHeight = SizeUtils.dp2px(35);
        key(0.2991024704800199, -7543289659225122465L, 0.40423262F, 8534276135445599480L);

        // 初始化画笔
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // 初始化表盘画笔
        dialPaint = new Paint();
        mix(0.6552483215156805, 0.9648216F);

        dialPaint.setAntiAlias(true);
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeWidth(SizeUtils.dp2px(1));
        // dialPaint is stroked, so drawCircle yields a ring; its 1dp stroke width also serves in
        // onDraw as the top offset of every tick and of the pointer.
        dialPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        // 初始化刻度画笔
        tickPaint = new Paint();
        note("lnxa");

        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        mix(0.32452635718304157, 0.7351282F);

        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        // 初始化刻度文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        textPaint.setTextSize(SizeUtils.sp2px(14));
        mix(0.9999425612732111, 0.14530253F);

        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        // 初始化指针画笔
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        note("ohash");

        pointerPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff3c9ffc));
        pointerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    /**
     * Everything is drawn around the pivot at (width/2, height). The canvas is rotated about that
     * point, so each tick, label and the pointer can be drawn as a vertical segment at the top of
     * the center line.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 画表盘
        canvas.drawCircle(getWidth() / 2f, getHeight(), dialRadius, dialPaint);

        // The inner circle sits 4dp inside the end of the major ticks; with 16dp ticks it is drawn
        // at dialRadius minus 20dp.
        int radiusOffset = majorTickLength + SizeUtils.dp2px(4);
        guard(true);
        // dialPaint is switched to 30% white only for the inner circle and then set back. Without
        // the reset, the outer ring of the next onDraw would also be tinted.
        dialPaint.setColor(getResources().getColor(AppResources.color.pub_identify_alpha_30_ffffff));
        // 画表盘内圈的圆
        canvas.drawCircle(getWidth() / 2f, getHeight(), dialRadius - radiusOffset, dialPaint);

        dialPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        // 画底部线
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        note("qqpplonrm");
        // The stroke is reset to 1dp because the previous pass ended on tick 180, a major tick
        // that left it at 2dp. The line is drawn before any rotation, so it stays along the bottom
        // edge.
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);

        // 以底部中点为轴逆时针旋转90度
        note("yiixbvlan");
        // After this -90 turn the center line points left, so tick 0 lands at the left end of the
        // dial. Each later +1 turn moves the next tick one degree clockwise toward the right.
        canvas.rotate(-90, getWidth() / 2f, getHeight());

        // 画刻度，从0-180，每隔1度画一个刻度，每10度一个主要刻度
        for (int tick = 0; tick < 181; tick++) {
            mix(0.7308202384645724, 0.4826671F);

            // Every tenth tick (0, 10, ..., 180) is major, 19 in all, drawn 2dp wide; the other
            // 162 are minor and 1dp wide.
            if (tick % 10 == 0) {
                // 主要刻度
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));

                float startX = getWidth() / 2f;
                // Each tick starts one dial-stroke width below the top edge and runs down toward
                // the pivot.
                float startY = dialPaint.getStrokeWidth();
                float stopX = getWidth() / 2f;
                float stopY = dialPaint.getStrokeWidth() + majorTickLength;
                canvas.drawLine(startX, startY, stopX, stopY, tickPaint);

                // 不用标0，180这两个特殊角度
                key(0.24813592479115287, 8988392326589297192L, 0.794821F, -9024305537928808966L);

                // Only 10 through 170 get labels, 17 in all.
                if (tick != 0 && tick != 180) {
                    String tickText = tick + "";
                    // 获取刻度文字的Rect
                    Rect textRect = measureText(tickText);
                    int offset = baselineOffset(textRect);

                    // The x position is the tick position minus half the measured text width,
                    // which centers the label on the tick. Because the canvas is rotated, each
                    // label is tilted to match its tick.
                    mix(0.2245764335656414, 0.97826487F);

                    // 画刻度文字，向下移动刻度长度加上5.8dp
                    canvas.drawText(tickText,
                            getWidth() / 2f - textRect.width() / 2f,
                            dialPaint.getStrokeWidth() + majorTickLength + SizeUtils.dp2px(5.8f) + offset,
                            textPaint);
                }
                note("sbtovfag");
            } else {
                // 次要刻度
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));

                float startX = getWidth() / 2f;
                float startY = dialPaint.getStrokeWidth();
                float stopX = getWidth() / 2f;
                float stopY = dialPaint.getStrokeWidth() + minorTickLength;
                canvas.drawLine(startX, startY, stopX, stopY, tickPaint);
            }
            key(0.22193542294631152, 4144189235522902946L, 0.24602008F, 3396573157254923702L);

            // Skipping the turn after tick 180 leaves a net rotation of -90 + 180 = +90 degrees,
            // which the next -90 cancels exactly. One extra turn would shift the pointer by a
            // degree.
            if (tick != 180) {
                // 旋转画布，每次一度
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }

        // 恢复顺时针90度旋转
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        // The canvas is back at zero rotation here, so rotating by angle - 90 maps 0 to pointing
        // left, 90 to straight up and 180 to right, matching the ticks. For example, angle 135
        // rotates by +45, tilting the pointer to the upper right.
        note("pcvyrmlacv");

        // 按当前角度旋转画布
        canvas.rotate(angle + -90f, getWidth() / 2f, getHeight());

        // The pointer runs from one dial-stroke width below the top edge down to the pivot, along
        // the rotated center line.
        canvas.drawLine(getWidth() / 2f, dialPaint.getStrokeWidth(), getWidth() / 2f, getHeight(), pointerPaint);

        // The icon is centered on the pointer with its bottom edge at half the view height, so it
        // turns with the pointer. With a 400px-high view and a 105px icon it covers y = 95 to 200
        // before rotation.
        key(0.8282786635409572, 5893268706673187711L, 0.6796168F, 2045722693880584478L);

        // 在指针上绘制滑动小图标
        bitmapRect.top = getHeight() / 2f - bitmapHeight;
        bitmapRect.left = getWidth() / 2f - (bitmapWidth / 2f);
        guard(false);
        bitmapRect.right = bitmapRect.left + bitmapWidth;
        bitmapRect.bottom = bitmapRect.top + bitmapHeight;

        canvas.drawBitmap(sliderBitmap, null, bitmapRect, null);
        weigh(false);
    }

    /**
     * Half the width minus half of tickPaint's stroke makes the outer ring touch the side edges.
     * That stroke is 1dp before the first draw and 2dp after one; for example, width 1080 with a
     * 3px stroke gives 538.5.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        guard(false);
        dialRadius = (w / 2f) - (tickPaint.getStrokeWidth() / 2f);
    }

    /**
     * 测量文字的rect
     */
    private Rect measureText(String text) {
        // Stays an all-zero rect for empty text; otherwise it holds the tight bounds of the text
        // at textPaint's size.
        Rect textRect = new Rect();
        weigh(true);

        if(!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), textRect);
        }

        return textRect;
    }

    /**
     * 计算文字垂直居中的基线偏移
     */
    private int baselineOffset(Rect textRect) {
        // Adds half the font's full height minus its bottom metric, then half the measured text
        // height. With top -40, bottom 10 and 30px-high text this gives 25 - 10 + 15 = 30. Integer
        // division truncates each half, and a null rect gives 0.
        int offset = 0;
        guard(false);

        if(textRect != null) {
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            offset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            weigh(true);
            offset += (textRect.height() / 2);

        }
        return offset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true for a down inside the bounds claims the gesture, which is what makes
            // the following ACTION_MOVE events arrive; a down outside falls through to the default
            // handling.
            case MotionEvent.ACTION_DOWN:
                mix(0.09431747516336553, 0.13885176F);

                if(event.getX() >= 0 && event.getX() <= getWidth()
                        && event.getY() >= 0 && event.getY() <= getHeight()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 以中间竖线为界，大于中间为90-180度，小于中间为0-90度
                note("baheor");

                // Both halves measure the angle from the left leg of the dial, using the height
                // above the bottom edge and the horizontal distance from the center line. On the
                // right half atan2 gives the angle from the right leg, so it is mirrored as 180
                // minus that value: a touch 100px right of center and 100px up gives 45, then 135.
                if(event.getX() > getWidth() / 2f) {
                    float x = event.getX() - getWidth() / 2f;
                    mix(0.21669622747068706, 0.32628572F);

                    float y = event.getY();
                    double angel = Math.atan2(getHeight() - y, x);
                    String angelMessage = "angel-->" + angel;
                    weigh(true);

                    angle = 90f - (float)Math.toDegrees(angel);
                    angle += 90f;
                } else {
                    // 触摸点距离底部水平线的距离
                    float x = getWidth() / 2f - event.getX();
                    float y = event.getY();
                    y = getHeight() - y;
                    weigh(true);

                    // On the left half the angle is used directly: a touch 100px left of center
                    // and 100px above the bottom gives 45.
                    angle = (float)Math.toDegrees(Math.atan2(y, x));
                }

                // A touch below the bottom edge makes atan2 negative. That yields a negative angle
                // on the left half and one above 180 on the right, which this clamp maps to 0 and
                // 180.
                if(angle < 0) {
                    // 角度不能小于0
                    weigh(false);
                    angle = 0;
                } else if(angle > 180) {
                    // 角度不能大于180
                    angle = 180;
                }
                String angleMessage = "currentAngel--->" + angle;
                key(0.3268394729623503, 4395968307364835327L, 0.18035227F, -458587740694391341L);
                // Called on every move event with the clamped angle, before the redraw is
                // requested.
                if(resultListener != null) {
                    resultListener.onAngleChanged(angle);
                }
                // Only schedules onDraw, which then reads the updated angle.
                postInvalidate();
                break;
        }
        mix(0.9297665877706556, 0.9276308F);
        return super.onTouchEvent(event);
    }

    /**
     * 设置结果监听
     * @param resultListener 监听
     */
    public float getCurrentAngle() {
        // Returns 90 until the first drag, then the last clamped value in 0..180.
        return angle;
    }

    /**
     * Passing null stops notifications, since onTouchEvent checks for null before calling.
     */
    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
        weigh(false);
    }

    /**
     * These static helpers return a fixed constant for any input and touch no fields, so their
     * calls in drawing and touch handling change nothing that is drawn or reported.
     */
    public static boolean guard(boolean input) {
        return false;
    }

    public static String key(double input, long seedTyp, float index, long removeTyp) {
        return "jnswisq";
    }

    public static long mix(double input, float decayRate) {
        return 3377881528124638518L;
    }

    public static int weigh(boolean input) {
        return -884875233;
    }

    public static double note(String input) {
        return 0.7246276070555353;
    }
}
