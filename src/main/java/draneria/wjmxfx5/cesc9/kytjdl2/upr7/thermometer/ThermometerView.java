/*
 * Draws an animated thermometer as a custom Android view: a rounded white card with a shadowed
 * outline, a grey tube-and-bulb shape, tick scales on both sides with labels, a °C mark, a
 * gradient mercury column and a bitmap over the bulb. onSizeChanged turns the view size and
 * padding into the shared PointF and RectF fields. onDraw reads those fields and recomputes only
 * the mercury points from currentTemp. setCurrentTempValue starts an ObjectAnimator whose property
 * name makes it call setMCurrentTempValue on each frame, which stores the value and requests a
 * redraw. Each tick stands for one degree, and the bottom tick is -24.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.upr7.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.core.AppResources;

public class ThermometerView extends View {

    private Paint outlinePaint;
    private Paint fillPaint;
    private Paint tickPaint;
    private Paint tickLabelPaint;
    private Paint labelPaint;
    private Paint mercuryPaint;

    private Bitmap sunBitmap;
    private Path tubePath;
    private Path mercuryPath;
    private Paint minorTickPaint;
    private Paint innerFillPaint;


    /**
     * Geometry points are allocated once in initPoints and filled in onSizeChanged, and onDraw
     * reuses them. Some names don't match their position: tubeBottomLeft, tubeBottomRight and
     * tubeBottomRight2 all sit on the tube's right wall.
     */
    private PointF bulbTop;
    private PointF bulbCenterBottom;
    private PointF tubeLeft;
    private PointF tubeRight;
    private PointF tubeTop;
    private PointF tubeLeftTop;
    private PointF tubeBottomLeft;
    private PointF tubeBottomRight;
    private RectF outerBounds;
    private RectF tubeBounds;
    private RectF bulbBounds;
    private PointF bulbRightEdge;
    private PointF bulbLeftEdge;
    private PointF mercuryTopLeftControl;
    private PointF mercuryTopRight;
    private PointF mercuryTopLeft;
    private PointF mercuryTop;
    private PointF tubeTopControl;
    private PointF tubeBottomRight2;
    private PointF tubeLeftControl;
    private PointF tubeRightControl;
    private PointF bulbLeftControl;
    private PointF bulbBottomLeft;
    private PointF bulbTopRightControl;
    private PointF bulbRightTopControl;
    private PointF leftScaleStart;
    private PointF rightScaleStart;
    private PointF scaleEnd;
    private PointF rightScaleEnd;

    /**
     * This is the usual constant for drawing a quarter circle with one cubic Bézier: each control
     * point sits radius × KAPPA from its end point, along the tangent.
     */
    private static final float KAPPA = 0.5522848f;

    private float scaleLength;
    /**
     * This is the pixel gap between neighbouring ticks, set to scaleLength / 73, so ticks 0 to 73
     * exactly fill the scale and one tick equals one degree.
     */
    private float tickSpacing;
    private float centerX;
    /**
     * Holds the label for the next major tick. onDraw resets it to -20 and adds 10 after each
     * major tick, giving -20, -10 and so on up to 40.
     */
    private int tickLabelValue;
    /**
     * This value maps to tick 0, so the mercury top starts at the bottom of the scale.
     */
    private int currentTemp = -24;
    private float bulbRadius;
    private float controlOffset;
    private LinearGradient mercuryGradient;

    /**
     * Created on first use and reused for every later temperature request.
     */
    private ObjectAnimator tempAnimator;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The order matters: controlOffset needs bulbRadius, and the points, paths and paints must
     * exist before onSizeChanged and onDraw write into them.
     */
    private void init(Context context) {
        bulbRadius = SizeUtils.dp2px(25);
        controlOffset = bulbRadius * KAPPA;
        sunBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        initBounds();
        initPoints();
        initPaths();
        initPaints();
    }

    private void initBounds() {
        outerBounds = new RectF();
        tubeBounds = new RectF();
        bulbBounds = new RectF();
    }

    private void initPoints() {
        bulbTop = new PointF();
        tubeTop = new PointF();
        bulbCenterBottom = new PointF();
        tubeLeft = new PointF();
        tubeRight = new PointF();
        tubeLeftTop = new PointF();
        tubeBottomLeft = new PointF();
        bulbLeftEdge = new PointF();
        bulbRightEdge = new PointF();
        tubeTopControl = new PointF();
        tubeBottomRight2 = new PointF();
        tubeLeftControl = new PointF();
        tubeRightControl = new PointF();
        bulbLeftControl = new PointF();
        bulbBottomLeft = new PointF();
        bulbTopRightControl = new PointF();
        bulbRightTopControl = new PointF();
        leftScaleStart = new PointF();
        rightScaleStart = new PointF();
        scaleEnd = new PointF();
        rightScaleEnd = new PointF();
        mercuryTop = new PointF();
        mercuryTopLeft = new PointF();
        tubeBottomRight = new PointF();
        mercuryTopLeftControl = new PointF();
        mercuryTopRight = new PointF();
    }

    private void initPaints() {
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outlinePaint.setColor(getResources().getColor(AppResources.color.pub_identify_fff5faff));
        // The shadow is blurred by 11dp and shifted 2dp upward around the stroked outline.
        outlinePaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2), getResources().getColor(AppResources.color.pub_identify_ff9fa9b9));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        innerFillPaint = new Paint();
        innerFillPaint.setStyle(Paint.Style.FILL);
        innerFillPaint.setColor(getResources().getColor(AppResources.color.pub_identify_fff2f2f2));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff9fa1ce));

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe5e5e5));

        tickLabelPaint = new Paint();
        tickLabelPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        tickLabelPaint.setAntiAlias(true);
        tickLabelPaint.setTextSize(SizeUtils.sp2px(12));

        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(17));

        mercuryPaint = new Paint();
        mercuryPaint.setAntiAlias(true);
        mercuryPaint.setShader(mercuryGradient);
        // The mercury's shadow is blurred by 8dp and offset 4dp right and 2dp down. The shader is
        // replaced on every onDraw.
        mercuryPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2), getResources().getColor(AppResources.color.pub_identify_ff7fc7f3));
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Reset on every frame because the tick loop below increments it.
        tickLabelValue = -20;

        //thermometerView整体外轮廓
        canvas.drawRoundRect(tubeBounds, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outlinePaint);
        //thermometerView底部白色圆形背景
        canvas.drawRoundRect(outerBounds, SizeUtils.dp2px(66), SizeUtils.dp2px(66), fillPaint);

        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(6));

        //tube 外轮廓
        tubePath.reset();
        // The path starts at the top centre and curves over to the left wall, using the corner
        // (tubeLeft.x, tubeTop.y) as the quadratic control point. It runs down the left wall,
        // flares out to the bulb's left edge and follows the lower half of the bulb. It then
        // mirrors the same steps up the right side.
        tubePath.moveTo(tubeTop.x, tubeTop.y);
        tubePath.quadTo(tubeTopControl.x, tubeTopControl.y, tubeLeft.x, tubeLeft.y);
        tubePath.lineTo(tubeLeftTop.x, tubeLeftTop.y);
        tubePath.quadTo(tubeLeftControl.x, tubeLeftControl.y, bulbLeftEdge.x, bulbLeftEdge.y);
        // Both cubics use controls offset by controlOffset, so each is a quarter circle of radius
        // 25dp centred 25dp above bulbCenterBottom. Together they trace the bulb's lower half.
        tubePath.cubicTo(bulbLeftControl.x, bulbLeftControl.y,
                bulbBottomLeft.x, bulbBottomLeft.y, bulbCenterBottom.x, bulbCenterBottom.y);
        tubePath.cubicTo(bulbTopRightControl.x, bulbTopRightControl.y, bulbRightTopControl.x, bulbRightTopControl.y,
                bulbRightEdge.x, bulbRightEdge.y);
        tubePath.quadTo(tubeRightControl.x, tubeRightControl.y, tubeBottomLeft.x, tubeBottomLeft.y);
        tubePath.lineTo(tubeRight.x, tubeRight.y);
        tubePath.quadTo(tubeBottomRight2.x, tubeBottomRight2.y, tubeTop.x, tubeTop.y);

        // Filled without a stroke; the mercury path is painted over it later in this method.
        canvas.drawPath(tubePath, innerFillPaint);

        //绘制左右刻度
        for (int i = 0; i < 74; i++) {
            //绘制主刻度和刻度值
            if (i % 10 - 4 == 0) {
                //左侧大刻度线
                canvas.drawLine(leftScaleStart.x, leftScaleStart.y - tickSpacing * i, leftScaleStart.x - SizeUtils.dp2px(11), leftScaleStart.y - tickSpacing * i, tickPaint);
                //右侧大刻度线
                canvas.drawLine(rightScaleStart.x, rightScaleStart.y - tickSpacing * i, rightScaleStart.x + SizeUtils.dp2px(11), rightScaleStart.y - tickSpacing * i, tickPaint);
                //左侧刻度值
                String tickLabel = tickLabelValue + "";
                // Adding this to the tick's y as the baseline centres the label's
                // ascent-to-descent box on the tick line.
                float tickLabelCenterOffset = getTextCenterOffset(tickLabelPaint);
                Rect bound = getTextBounds(tickLabel, tickLabelPaint);
                // Left labels are right-aligned using the measured text width, so they end 4dp
                // beyond the 11dp major tick. Both sides use leftScaleStart.y, which equals
                // rightScaleStart.y because tubeLeftTop and tubeBottomLeft share a y.
                canvas.drawText(tickLabel, leftScaleStart.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - bound.width(),
                        leftScaleStart.y - tickSpacing * i + tickLabelCenterOffset, tickLabelPaint);
                //右侧刻度值
                canvas.drawText(tickLabel, rightScaleStart.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4),
                        leftScaleStart.y - tickSpacing * i + tickLabelCenterOffset, tickLabelPaint);

                // Major ticks fall where i % 10 == 4, that is i = 4, 14, … 64, which gives seven
                // labels. Tick 24 is labelled 0, so tick index i means temperature i - 24.
                tickLabelValue += 10;
                //绘制小刻度线
            } else {
                //左侧
                canvas.drawLine(leftScaleStart.x, leftScaleStart.y - tickSpacing * i, leftScaleStart.x - SizeUtils.dp2px(7), leftScaleStart.y - tickSpacing * i, minorTickPaint);

                //右侧
                canvas.drawLine(rightScaleStart.x, rightScaleStart.y - tickSpacing * i, rightScaleStart.x + SizeUtils.dp2px(7), rightScaleStart.y - tickSpacing * i, minorTickPaint);
            }
        }

        //右侧℃符号
        Rect celsiusBounds = getTextBounds("°C", labelPaint);
        // The baseline is one text height below tubeTop, so the top of °C lines up roughly with
        // the tube top. It sits 5dp to the right of the tube's right wall.
        canvas.drawText("°C", centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), tubeTop.y + celsiusBounds.height(), labelPaint);


        //所占刻度
        int scalePercentTemp = (currentTemp < 0) ? (24 - Math.abs(currentTemp)) : (currentTemp + 24);

        //水银柱顶部点
        mercuryTop.x = centerX;
        // Both branches of scalePercentTemp equal currentTemp + 24. For example, 36 gives 60
        // ticks, which puts the top between the 30 label (tick 54) and the 40 label (tick 64).
        mercuryTop.y = leftScaleStart.y - scalePercentTemp * tickSpacing;
        // A smaller y is higher on screen, so max keeps the top no higher than tubeTop. Above 49
        // degrees (tick 73, at scaleEnd) the column can rise another 40dp and then stops.
        mercuryTop.y = Math.max(mercuryTop.y, tubeTop.y);

        //水银柱左部上侧点
        mercuryTopLeft.x = tubeLeft.x;
        // The mercury walls start 12dp below its top, so the quadratic curves meeting at
        // mercuryTop form a rounded cap like the tube's own top.
        mercuryTopLeft.y = mercuryTop.y + SizeUtils.dp2px(12);
        tubeBottomRight.x = tubeRight.x;
        tubeBottomRight.y = mercuryTop.y + SizeUtils.dp2px(12);
        mercuryTopLeftControl.x = mercuryTopLeft.x;
        mercuryTopLeftControl.y = mercuryTop.y;
        mercuryTopRight.x = tubeBottomRight.x;
        mercuryTopRight.y = mercuryTop.y;
        // Rebuilt on every frame because its start point follows the mercury top. It blends the
        // first colour at the top into the second at the bulb bottom and repeats mirrored beyond
        // those points.
        mercuryGradient = new LinearGradient(mercuryTop.x, mercuryTop.y, bulbCenterBottom.x, bulbCenterBottom.y,
                getResources().getColor(AppResources.color.pub_identify_ff1eaaff), getResources().getColor(AppResources.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        mercuryPaint.setShader(mercuryGradient);

        mercuryPath.reset();
        // Below tubeLeftTop this matches the tube outline, but the walls end at the mercury cap
        // instead of the tube top. The fill therefore covers the bulb and the tube up to
        // mercuryTop.
        mercuryPath.moveTo(mercuryTop.x, mercuryTop.y);
        mercuryPath.quadTo(mercuryTopLeftControl.x, mercuryTopLeftControl.y, mercuryTopLeft.x, mercuryTopLeft.y);
        mercuryPath.lineTo(tubeLeftTop.x, tubeLeftTop.y);
        mercuryPath.quadTo(tubeLeftControl.x, tubeLeftControl.y, bulbLeftEdge.x, bulbLeftEdge.y);
        mercuryPath.cubicTo(bulbLeftControl.x, bulbLeftControl.y,
                bulbBottomLeft.x, bulbBottomLeft.y, bulbCenterBottom.x, bulbCenterBottom.y);
        mercuryPath.cubicTo(bulbTopRightControl.x, bulbTopRightControl.y, bulbRightTopControl.x, bulbRightTopControl.y,
                bulbRightEdge.x, bulbRightEdge.y);
        mercuryPath.quadTo(tubeRightControl.x, tubeRightControl.y, tubeBottomLeft.x, tubeBottomLeft.y);

        mercuryPath.lineTo(tubeBottomRight.x, tubeBottomRight.y);
        mercuryPath.quadTo(mercuryTopRight.x, mercuryTopRight.y, mercuryTop.x, mercuryTop.y);


        //水银柱路径
        canvas.drawPath(mercuryPath, mercuryPaint);


        //太阳图片
        if (sunBitmap != null) {
            // Scaled into bulbBounds and drawn last, so it sits over the mercury. It is skipped
            // when decoding the resource returned null.
            canvas.drawBitmap(sunBitmap, null, bulbBounds, null);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float outlinePadding = 0;
        float tubePadding = 0;
        if (outlinePaint != null) {
            // Example: with the 4dp stroke, outlinePadding is 2dp and tubePadding is 1dp. The
            // stroked rect then sits 1dp inside the padding and the white filled rect 2dp inside.
            outlinePadding = outlinePaint.getStrokeWidth() / 2;
            tubePadding = outlinePadding / 2;
        }

        //最外层图片参考rect
        if (outerBounds == null) {
            outerBounds = new RectF();
        }
        outerBounds.left = getPaddingLeft() + outlinePadding;
        outerBounds.top = getPaddingTop() + outlinePadding;
        outerBounds.right = w - outlinePadding - getPaddingRight();
        outerBounds.bottom = h - outlinePadding - getPaddingBottom();

        //tube轮廓参考rect
        if (tubeBounds == null) {
            tubeBounds = new RectF();
        }
        tubeBounds.left = getPaddingLeft() + tubePadding;
        tubeBounds.top = getPaddingTop() + tubePadding;
        tubeBounds.right = w - tubePadding - getPaddingRight();
        tubeBounds.bottom = h - tubePadding - getPaddingBottom();

        // Every shape is centred on the full view width, not on the padded area.
        centerX = w / 2.0f;


        //给tubeTop 赋 x,y 值
        tubeTop.x = centerX;
        // The tube top is 32dp below tubeBounds.top and the bulb bottom is 34dp above
        // tubeBounds.bottom. Every other vertical position is measured from these two.
        tubeTop.y = tubeBounds.top + SizeUtils.dp2px(32);

        //给bulbCenterBottom 赋 x,y 值
        bulbCenterBottom.x = centerX;
        bulbCenterBottom.y = tubeBounds.bottom - SizeUtils.dp2px(34);

        //给tubeLeft、tubeRight、tubeLeftTop、tubeBottomLeft 赋X坐标值
        tubeLeft.x = centerX - SizeUtils.dp2px(11.5f);
        // The walls are 11.5dp each side of the centre, so the tube is 23dp wide. The rounded top
        // spans the 12dp down to tubeLeft.y.
        tubeRight.x = centerX + SizeUtils.dp2px(11.5f);
        tubeLeftTop.x = tubeLeft.x;
        tubeBottomLeft.x = tubeRight.x;

        //给tubeLeft，tubeRight 赋Y坐标值
        tubeLeft.y = tubeTop.y + SizeUtils.dp2px(12);
        tubeRight.y = tubeLeft.y;

        //给左侧tubeLeftTop点Y坐标赋值
        tubeLeftTop.y = bulbCenterBottom.y - SizeUtils.dp2px(50);
        //给右侧tubeBottomLeft点赋Y坐标值
        tubeBottomLeft.y = tubeLeftTop.y;
        //给球上，左端点赋值
        bulbLeftEdge.x = centerX - SizeUtils.dp2px(25);
        // The bulb edge points are bulbRadius (25dp) to each side of and above bulbCenterBottom,
        // the ends of the bulb's lower half-circle. The straight walls stop 25dp above them.
        bulbLeftEdge.y = bulbCenterBottom.y - SizeUtils.dp2px(25);
        //给球上，右端点赋值
        bulbRightEdge.x = centerX + SizeUtils.dp2px(25);
        bulbRightEdge.y = bulbLeftEdge.y;

        //给tubeTopControl点赋值
        tubeTopControl.x = tubeLeft.x;
        tubeTopControl.y = tubeTop.y;
        tubeBottomRight2.x = tubeRight.x;
        tubeBottomRight2.y = tubeTop.y;

        //给tubeLeftControl赋值
        tubeLeftControl.x = bulbLeftEdge.x;
        // 23.0f is in raw pixels, not dp, so the flare from wall to bulb edge changes shape with
        // screen density.
        tubeLeftControl.y = tubeLeftTop.y + 23.0f;

        //给tubeRightControl赋值
        tubeRightControl.x = bulbRightEdge.x;
        tubeRightControl.y = tubeBottomLeft.y + 23.0f;

        //给球上点赋值
        bulbTop.x = centerX;
        bulbTop.y = bulbCenterBottom.y - SizeUtils.dp2px(25);

        //给bulbLeftControl、bulbBottomLeft、bulbTopRightControl、bulbRightTopControl赋值
        bulbLeftControl.x = bulbLeftEdge.x;
        // Each cubic control point lies controlOffset from its end point along the circle's
        // tangent, which makes the curves close to circular.
        bulbLeftControl.y = bulbLeftEdge.y + controlOffset;
        bulbBottomLeft.x = bulbCenterBottom.x - controlOffset;
        bulbBottomLeft.y = bulbCenterBottom.y;
        bulbTopRightControl.x = bulbCenterBottom.x + controlOffset;
        bulbTopRightControl.y = bulbCenterBottom.y;
        bulbRightTopControl.x = bulbRightEdge.x;
        bulbRightTopControl.y = bulbRightEdge.y + controlOffset;

        //给左侧刻度线起始点赋值
        leftScaleStart.x = tubeLeftTop.x - SizeUtils.dp2px(10);
        // Both scales start 10dp outside the walls and 10dp above the walls' lower end; this y is
        // tick 0.
        leftScaleStart.y = tubeLeftTop.y - SizeUtils.dp2px(10);
        //给右侧刻度线起始点赋值
        rightScaleStart.x = tubeBottomLeft.x + SizeUtils.dp2px(10);
        rightScaleStart.y = tubeBottomLeft.y - SizeUtils.dp2px(10);
        //给刻度线终止点赋值（左右一样）
        scaleEnd.x = leftScaleStart.x;
        // This is the top of the scale, 40dp below tubeTop. Together with leftScaleStart it fixes
        // scaleLength and therefore tickSpacing.
        scaleEnd.y = tubeTop.y + SizeUtils.dp2px(40);

        rightScaleEnd.x = rightScaleStart.x;
        rightScaleEnd.y = scaleEnd.y;
        //刻度线长度
        scaleLength = leftScaleStart.y - scaleEnd.y;
        //刻度之间的间隙,左右一样
        tickSpacing = scaleLength / 73;


        // The bitmap box spans the bulb's 50dp width, from where the walls end down to the bulb
        // bottom.
        bulbBounds.top = tubeLeftTop.y;
        bulbBounds.bottom = bulbCenterBottom.y;
        bulbBounds.left = bulbLeftEdge.x;
        bulbBounds.right = bulbRightEdge.x;


    }

    /**
     * The animation always starts at -24, so each request replays the rise from the bottom over
     * two seconds instead of continuing from the current value.
     */
    private ObjectAnimator createTempAnimator(int temparature) {
        if (tempAnimator == null) {
            // ObjectAnimator finds the setter by capitalising the property name and adding "set",
            // so this calls setMCurrentTempValue by reflection. Renaming that method breaks the
            // animation.
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000);
        // Targets below -24 are raised to -24, which keeps the column at or above tick 0.
        temparature = Math.max(-24, temparature);
        tempAnimator.setIntValues(-24, temparature);
        return tempAnimator;
    }

    /**
     * Ascent is negative. For ascent -12 and descent 3 this gives 15/2 - 3 = 4.5, so a baseline
     * 4.5px below y places the glyph box from y-7.5 to y+7.5.
     */
    public static float getTextCenterOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }


    private Rect getTextBounds(String str, Paint paint) {
        // Returns null for an empty string or a null paint; the callers here pass only non-empty
        // literals.
        if (StringUtils.isEmpty(str) || null == paint) {
            return null;
        }

        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, str.length(), bounds);
        return bounds;
    }

    /**
     * Both paths are reused: onDraw resets them on every frame instead of allocating new ones.
     */
    private void initPaths() {
        tubePath = new Path();
        mercuryPath = new Path();
    }

    /**
     * Starts, or restarts, the animation. The new value appears only as animation frames arrive.
     */
    public void setCurrentTempValue(int temparature) {
        createTempAnimator(temparature).start();
    }

    /**
     * Called by the animator. postInvalidate queues a redraw so that onDraw reads the new
     * currentTemp.
     */
    public void setMCurrentTempValue(int mCurrentTempValue) {
        this.currentTemp = mCurrentTempValue;
        postInvalidate();
    }
}
