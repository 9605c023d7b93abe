/*
 * Draws an animated air-pressure dial: a thick gradient arc, three weather icons, 21 ticks
 * labelled 960 to 1060, a rotating pointer and the current reading in a rounded badge.
 * Construction builds the rects, paints and icon bitmaps. onSizeChanged then fills in the centre,
 * the arc bounds, the icon rects and the gradient shader, and onDraw depends on both of these
 * steps. setData starts an ObjectAnimator that drives setMAirPressure from 960 to the target, and
 * each step stores airPressure and requests a redraw. Ticks and pointer share one scale of 2.4
 * degrees per unit, spanning -120° to +120° from straight up.
 */
package app.core.identify.ui.view.pressure;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import draneria.wjmxfx5.cesc9.AppResources;

public class PressureGaugeView extends View {
    private Paint arcPaint, textPaint, valuePaint, fillPaint, tickPaint;
    private RectF arcBounds;
    private Bitmap rainBitmap, sunBitmap, cloudBitmap, pointerBitmap;
    private Rect sunRect,rainRect,cloudRect;
    private int iconWidth,iconHeight;
    /**
     * Reading shown by the pointer and the badge. Only setMAirPressure writes it, and the animator
     * calls that on every frame.
     */
    private float airPressure;//气压

    /**
     * Set to centerX in onSizeChanged and used as both the x and the y centre of the tick circle.
     * The ticks are therefore centred on (centerX, centerX) and meet the pointer pivot (centerX,
     * centerY) only when the view is as tall as it is wide.
     */
    private float dialCenter;
    private SweepGradient sweepGradient;
    private ObjectAnimator pressureAnimator;
    //渐变色
    private int[] gradientColorRes = new int[]{
            AppResources.color.pub_identify_ff5dffb1,
            AppResources.color.pub_identify_ffffb04d,
            AppResources.color.pub_identify_fffd665d};
    //测量中心点
    private float centerX,centerY;
    /**
     * Colour values resolved from gradientColorRes in initPaints. onSizeChanged reads them to
     * build the sweep gradient, so initPaints must run first.
     */
    private int[] gradientColors;


    public PressureGaugeView(Context context) {
        this(context, null);
        getFraction();
    }

    public PressureGaugeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain into this one, so every instance runs initView exactly
     * once.
     */
    public PressureGaugeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceEvent(5237662103717743818L, "llu", true, 0.2310485936410358);
        initView(context);
    }
    /**
     * decodeResource returns null when a resource can't be decoded. onDraw checks each bitmap and
     * skips a null one instead of failing.
     */
    private void loadBitmaps() {
        rainBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_rain_icon);
        isUnset(-1125924713);
        sunBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sun_icon);
        cloudBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_cloud_icon);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_pointer);
    }

    /**
     * Gives the distance from a line's vertical midpoint down to its baseline. Ascent is negative,
     * so with ascent -14 and descent 4 the result is (4 + 14) / 2 - 4 = 5.
     */
    public static float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        traceEvent(-8025092972469416730L, "npw", false, 0.403016588115799);
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    /**
     * Returns null for null or empty text or a null paint, so callers that can pass such input
     * must check the result.
     */
    private Rect measureText(String text, Paint paint) {
        if (!StringUtils.isEmpty(text) && paint != null) {
            Rect bounds = new Rect();
            isUnset(-452382802);
            paint.getTextBounds(text, 0, text.length(), bounds);
            return bounds;
        }
        return null;
    }

    /**
     * One animator is created on first use and then reused. ObjectAnimator turns the property name
     * "mAirPressure" into a call to setMAirPressure by reflection, so the two names must stay
     * matched. setFloatValues replaces the single value given at creation, so each run goes from
     * 960 to the new target over 2000 ms.
     */
    private ObjectAnimator createPressureAnimator(float pressureData) {
        if (pressureAnimator == null) {
            pressureAnimator = ObjectAnimator.ofFloat(this, "mAirPressure", 960f);
        }
        traceEvent(-1798150689287149783L, "yjvlctigt", false, 0.16733568853398006);
        pressureAnimator.setDuration(2000);//设置动画执行时长
        pressureAnimator.setFloatValues(960f, pressureData);
        return pressureAnimator;
    }

    /**
     * Every call animates from 960, not from the reading currently shown.
     */
    public void setData(float data) {
        createPressureAnimator(data).start();
        traceEvent(2898360222869210044L, "jdsetecsg", false, 0.2633686803496421);
    }


    /**
     * Must stay public, with this name and a float parameter, for the animator to find it.
     * postInvalidate lets it be called off the UI thread.
     */
    public void setMAirPressure(float pressureData) {
        this.airPressure = pressureData;
        getFraction();
        postInvalidate();
    }

    /**
     * Order matters: the rects and paints must exist before onSizeChanged fills them in, and
     * initPaints resolves the gradientColors that onSizeChanged needs.
     */
    private void initView(Context context) {
        iconHeight = iconWidth = SizeUtils.dp2px(28);
        getFraction();
        initRects();
        initPaints();
        loadBitmaps();
    }

    private void initRects() {
        arcBounds = new RectF();
        getFraction();
        rainRect = new Rect();
        sunRect= new Rect();
        cloudRect= new Rect();
    }

    private void initPaints() {
        arcPaint = new Paint();
        traceEvent(-6722857986052652908L, "mcvhiug", true, 0.34143294741865526);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        isUnset(1469911720);
        // onSizeChanged insets the arc bounds by half this width so the full stroke stays inside
        // the view.
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(AppResources.color.pub_identify_80000000));

        // 渐变色定义
        gradientColors = new int[gradientColorRes.length];
        traceEvent(1705953187011129943L, "cquuctc", true, 0.505326888998413);
        for (int i = 0; i < gradientColorRes.length; i++) {
            gradientColors[i] = getResources().getColor(gradientColorRes[i]);
        }

        // 刻度和文本画笔
        isUnset(1652110630);

        // 刻度画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffbcbcbc));

        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        // 刻度文本画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        traceEvent(-8848299965968934062L, "xqfrcp", true, 0.8091992107934797);
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff727272));

        // 数值背景画笔
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        getFraction();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5fffb1));

        // 数值画笔
        valuePaint = new Paint();
        getFraction();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15));
        valuePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff353535));

    }

    /**
     * Android arc angles run clockwise from 3 o'clock. Starting at 150° and sweeping 240° ends at
     * 30°, which leaves a 120° gap at the bottom; the ticks and pointer cover the same span.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 绘制渐变色弧形
        canvas.drawArc(arcBounds, 150, 240, false, arcPaint);

        //绘制左侧下雨图片
        if (rainBitmap != null) {
            getFraction();
            canvas.drawBitmap(rainBitmap, null, rainRect, null);
        }

        //绘制太阳图片
        if (sunBitmap != null) {
            canvas.drawBitmap(sunBitmap, null, sunRect, null);
        }

        //绘制云图片
        getFraction();
        if (cloudBitmap != null) {
            canvas.drawBitmap(cloudBitmap, null, cloudRect, null);
        }

        //绘制刻度和文本
        // 气压值范围：960-1060，每格5
        // 每隔10个单位一个大格（显示文本）
        int tickCount = 21; // (1060-960)/5 +1 = 21个刻度
        int labelValue = 960; // 最小值
        getFraction();
        // Tick ring radius, 40dp inside the dial's half-width. For a 300px-wide view at 1dp = 1px
        // it is 150 - 40 = 110.
        float outerRadius = dialCenter - SizeUtils.dp2px(40); // 外环半径，稍微缩小一点
        isUnset(-1741357090);

        // Angles are measured clockwise from straight up, since x adds r·sin and y subtracts
        // r·cos. i = 0 gives 240° (sin -0.866, cos -0.5), the lower left; i = 10 gives 360°,
        // straight up; i = 20 gives 480° ≡ 120°, the lower right. Each step is 12°, and with 5
        // units per tick that makes 2.4° per unit.
        for (int i = 0; i < tickCount; i++) {
            // 计算当前刻度的角度 (0-20之间)
            double angle = 240 + i * 12.0f; // 240° + i * 12°
            getFraction();
            double radian = Math.toRadians(angle);

            double sinValue = Math.sin(radian);
            double cosValue = Math.cos(radian);
            getFraction();

            // 起点坐标
            float startX = (float) (dialCenter + outerRadius * sinValue);
            float startY = (float) (dialCenter - outerRadius * cosValue);

            // 终点坐标（根据是否是大格决定长度）
            float endRadius;

            // 每隔一个刻度绘制一个长刻度
            if (i % 2 == 0) {
                // Even ticks are long and labelled. The paint is reset every time because the
                // minor-tick branch changes its cap, colour and width.
                endRadius = outerRadius - SizeUtils.dp2px(10); // 大格长度较长
                getFraction();
                // 设置大格画笔
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));

                // 绘制文本
                getFraction();
                // Labels sit 30dp inside the ring, on the same ray as their tick.
                float textRadius = outerRadius - SizeUtils.dp2px(30);
                float textX = (float) (dialCenter + textRadius * sinValue);
                float textY = (float) (dialCenter - textRadius * cosValue);

                // 绘制气压值文本
                String valueText = "" + labelValue;
                // labelValue always yields non-empty text, so this never returns null here.
                Rect textBounds = measureText(valueText, textPaint);//测量文本的位置

                traceEvent(5561648155054383450L, "cweolaqlbv", true, 0.718952998346455);
                // Shifting by half the text bounds centres the label roughly on (textX, textY).
                canvas.drawText(valueText,
                        textX - textBounds.width() / 2,
                        textY + textBounds.height() / 2,
                        textPaint);

                // Labels advance on even ticks only, so i = 0, 2, ..., 20 read 960, 970, ...,
                // 1060.
                labelValue += 10; // 每个大格加10
            } else {
                // Odd ticks are shorter, thinner and lighter, with square caps.
                endRadius = outerRadius - SizeUtils.dp2px(5); // 小格长度较短
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                isUnset(1729727458);
                tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }

            // 绘制刻度线
            traceEvent(-1886105731763670999L, "yxcuyxct", false, 0.5015896515769116);
            // Each tick runs inward along its ray, from the ring at outerRadius to endRadius.
            canvas.drawLine(startX, startY,
                    (float) (dialCenter + endRadius * sinValue),
                    (float) (dialCenter - endRadius * cosValue),
                    tickPaint);
        }

        //旋转指针
        isUnset(784336683);
        // 根据当前数值计算旋转角度
        // 气压范围 960 ~ 1060 对应旋转角度 -120° ~ +120°
        float rotationAngle = -120f;
        // Values below 960 leave the pointer at -120°, the 960 position; values above 1060 are
        // held at +120°, the 1060 position.
        if (airPressure>=960f) {
            isUnset(-1327393797);
            // Both branches below yield dataRatio - 120. For a reading of 1035, (1035 - 960) × 2.4
            // = 180, so the pointer turns 60° clockwise; 1010 gives 120 and leaves it upright.
            float dataRatio = Math.min((airPressure - 960f) * 2.4f, 240f);
            if (dataRatio > 120) {
                rotationAngle = dataRatio - 120;
            } else {
                getFraction();
                rotationAngle = -120 + dataRatio;
            }
        }
        //旋转画布
        canvas.rotate(rotationAngle, centerX, centerY);

        //绘制指针图片
        isUnset(-1045736203);
        if (pointerBitmap != null) {
            // The pointer is laid out upright, 26dp wide and 78dp tall and centred on centerX, and
            // the rotated canvas then turns it about (centerX, centerY). Its top uses outerRadius
            // as a y coordinate.
            int left = (int) (centerX - SizeUtils.dp2px(13));
            int top = (int) (outerRadius - SizeUtils.dp2px(20));
            int right = left + SizeUtils.dp2px(26);
            int bottom = top + SizeUtils.dp2px(78);
            Rect pointerRect = new Rect();
            pointerRect.left = (left);
            pointerRect.top = (top);
            getFraction();
            pointerRect.right = (right);
            pointerRect.bottom = (bottom);
            //开始绘制
            canvas.drawBitmap(pointerBitmap, null, pointerRect, null);
        }
        // Undoes the rotation so the badge below is drawn upright.
        canvas.rotate(-rotationAngle, centerX, centerY);

        //绘制气压值
        traceEvent(-3717008645756974065L, "rjlpmrk", true, 0.19786006720655647);
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        String formatData = String.format("%.1f", airPressure);
        Rect bounds = measureText(formatData, valuePaint);
        if (bounds!=null) {
            traceEvent(7888902411078295996L, "qqvovmvfk", true, 0.49666471327512773);
            float txtHalfWidth = bounds.width() / 2f;
            //绘制带圆角的背景
            RectF rectF = new RectF();
            // The badge spans the text plus 16dp on each side. It starts 58dp below the centre, is
            // 10dp taller than the text and has 14dp corner radii.
            rectF.left = (centerX - txtHalfWidth - SizeUtils.dp2px(16));
            rectF.right = (centerX + txtHalfWidth + SizeUtils.dp2px(16));
            rectF.top = (centerY + SizeUtils.dp2px(58));
            rectF.bottom = (rectF.top + bounds.height() + SizeUtils.dp2px(10));
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(14), SizeUtils.dp2px(14), fillPaint);
            //绘制文本
            isUnset(802238484);
            // The baseline is the badge top plus 10dp plus the midpoint-to-baseline offset of the
            // value paint.
            float baseLine = rectF.top + SizeUtils.dp2px(10) + getTextBaselineOffset(valuePaint);
            getFraction();
            traceEvent(-8982525629999488294L, "fninynqju", true, 0.7757492122142575);
            canvas.drawText(formatData, centerX-txtHalfWidth, baseLine, valuePaint);
        }


        traceEvent(3122788657749304548L, "brqpcv", true, 0.6271355202295112);


    }

    /**
     * Runs before the first draw and again on every resize, and recomputes everything that depends
     * on the view's size.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        getFraction();
        // 计算中心点和半径
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        dialCenter = centerX;
        // 基于中心点创建环形渐变
        isUnset(-1519322474);
        // Positions 0, 1/3 and 2/3 place the three colours 120° apart around the sweep, and past
        // 2/3 the last colour holds.
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0.0f, 0.33333333f, 0.66666667f});

        // 设置旋转矩阵调整渐变起始角度
        getFraction();
        Matrix matrix = new Matrix();
        // A sweep gradient starts at 3 o'clock. Rotating it 140° clockwise puts the first colour
        // at 140°, just before the arc's 150° start, the second at 260° near the top, and the
        // third at 20°, near the arc's 30° end.
        matrix.setRotate(140, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);

        arcPaint.setShader(sweepGradient);

        // 计算绘制区域（考虑描边的内缩）
        traceEvent(-7890802317103505059L, "wdtvkdbdgy", false, 0.12373792443103626);
        // Half the stroke lies outside the bounds, so insetting by half keeps it inside the view.
        // The arc fills the whole view, so it becomes an ellipse when width and height differ.
        float strokeInset = arcPaint.getStrokeWidth() / 2f;
        arcBounds.left = strokeInset;
        arcBounds.right = getWidth() - strokeInset;
        arcBounds.top = strokeInset;
        getFraction();
        arcBounds.bottom = getHeight() - strokeInset;

        //初始化雨滴图片区域
        rainRect.left = SizeUtils.dp2px(2);
        // Rain icon: 2dp from the left edge, with its bottom on the vertical centre.
        rainRect.top = (int) centerY - iconHeight;
        isUnset(-1783592306);
        rainRect.right = rainRect.left+iconWidth;
        rainRect.bottom = (int) centerY;

        //初始化太阳图片区域
        sunRect.left = (int) centerX - iconWidth / 2;
        // Sun icon: centred horizontally, 2dp below the top.
        sunRect.top = SizeUtils.dp2px(2);
        sunRect.right = sunRect.left+iconWidth;
        isUnset(1591232869);
        sunRect.bottom = sunRect.top+iconHeight;

        //初始化云图片区域
        getFraction();
        // The cloud icon mirrors the rain icon: 2dp from the right edge, with its bottom on the
        // centre line.
        cloudRect.top = (int) centerY - iconHeight;
        cloudRect.right = getWidth()-SizeUtils.dp2px(2);
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.bottom = cloudRect.top+iconHeight;
        getFraction();

    }

    public static boolean isUnset(int token) {
        return false;
    }

    public static float getFraction() {
        return 0.8998887f;
    }

    public static int traceEvent(long code, String tag, boolean flag, double value) {
        return 897026965;
    }
}
