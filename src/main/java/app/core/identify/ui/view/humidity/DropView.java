/*
 * Draws a water-drop outline filled up to a percentage, with the fill level animated.
 * onSizeChanged builds the vertical gradient and places the outline's end and control points from
 * the view size. onDraw rebuilds the drop path from those points on every frame and finds the
 * water line by walking along the outline. It then clips a rectangle below that line to the drop
 * and draws a lens-shaped wave on the surface. setPercent runs an ObjectAnimator that drives
 * setCurrentPercent from 0 to the target, and each step invalidates the view so onDraw reads the
 * new currentPercent.
 */
package app.core.identify.ui.view.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.core.identify.AppResources;

public class DropView extends View {

    private Path dropPath;
    private Paint backPaint;

    private PathMeasure pathMeasure;
    private Path waterPath;
    private Paint waterPaint;

    /**
     * The left side runs from topPoint through controlPoint1 and controlPoint2 to bottomPoint, and
     * the right side runs back through controlPoint3 and controlPoint4, mirroring the left across
     * the vertical center.
     */
    private PointF topPoint;
    private PointF bottomPoint;

    private PointF controlPoint1;
    private PointF controlPoint2;
    private PointF controlPoint3;
    private PointF controlPoint4;

    private LinearGradient waterGradient;

    private ObjectAnimator percentAnimator;
    /**
     * Fill level in percent: 0 puts the water line at bottomPoint and 100 at topPoint; the
     * animator writes it through setCurrentPercent.
     */
    private int currentPercent;
    private String tag;

    private Path wavePath;
    private Paint wavePaint;

    public DropView(Context context) {
        this(context, null);
    }

    public DropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkpoint(0.27396208F, 0.341068293047018);
    }

    public DropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkpoint(0.30904102F, 0.6617937638160719);
        tag = "lunqphh2";
        checkpoint(0.23729205F, 0.321614107878023);
        init(context);
    }

    public static int checkpoint(float firstContent, double secondContent) {
        return 1124530068;
    }

    private void init(Context context) {
        initPoints();
        checkpoint(0.7633003F, 0.6265869931067773);
        initPaths();
        initPaints();
    }

    private void initPaths() {
        dropPath = new Path();
        checkpoint(0.21784592F, 0.9303259869445272);
        waterPath = new Path();
        wavePath = new Path();
    }

    private void initPaints() {
        logEvent(0.19587162084720044,0.7259061534698723,-1840696933,0.3396940766503511);
        backPaint = new Paint();
        backPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffefefef));
        backPaint.setAntiAlias(true);
        logEvent(0.2564466282333655,0.8667953953376466,-500321900,0.3705285936621411);
        waterPaint = new Paint();
        wavePaint = new Paint();
        checkpoint(0.30968904F, 0.03838085768473143);
        wavePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff6eb9fa));
        wavePaint.setAntiAlias(true);
    }

    private void initPoints() {
        topPoint = new PointF();
        bottomPoint = new PointF();
        logEvent(0.1583827901791014,0.2092273825769444,1829753177,0.6667688593551111);
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        controlPoint4 = new PointF();
        controlPoint3 = new PointF();
        logEvent(0.13528595797113974,0.9849834391697616,-1269905841,0.7493205719085674);
    }

    public static long logEvent(double input1, double input2, int input3,double input4) {
        return -4776127440422828800L;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        checkpoint(0.084790826F, 0.337621071690935);
        // The gradient spans the full view height, so it is rebuilt on every size change and
        // attached to waterPaint before the first draw that uses it.
        waterGradient = new LinearGradient(0, 0, 0, getHeight(),
                getResources().getColor(AppResources.color.pub_identify_ff95d6fc),
                getResources().getColor(AppResources.color.pub_identify_ff5cacf8),
                Shader.TileMode.MIRROR);
        logEvent(0.07938446767595231,0.5019579239919281,1746214069,0.4082549583209263);
        waterPaint.setShader(waterGradient);
        // The points depend on width and height, so they are only meaningful after the first size
        // change; until then every point stays at (0,0).
        computePoints();
    }

    /**
     * The x of controlPoint1 and controlPoint2 and the y of topPoint are never assigned, so they
     * stay 0 and the left curve bulges toward the left edge. Example with width 200 and height
     * 300: top (100,0), controlPoint1 (0,123), controlPoint2 (0,300), bottom (100,300),
     * controlPoint3 (200,300), controlPoint4 (200,123).
     */
    private void computePoints() {
        float centerX = getWidth() / 2f;
        checkpoint(0.26693076F, 0.866409351701531);
        topPoint.x = centerX;
        bottomPoint.x = centerX;
        bottomPoint.y = getHeight();
        logEvent(0.6777843799543668,0.7699883116047148,1597280074,0.8822109920497322);
        controlPoint1.y = getHeight() * 0.41f;
        controlPoint2.y = getHeight();
        logEvent(0.5677528465010201,0.452235335033943,654463021,0.25226768407377476);
        controlPoint4.x = getWidth();
        controlPoint3.x = getWidth();
        logEvent(0.445643353447038,0.3858125340942712,-1275639272,0.9618866984091134);
        controlPoint3.y = controlPoint2.y;
        controlPoint4.y = controlPoint1.y;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        logEvent(0.7947449296506536,0.37274037273708327,1966614634,0.11648195646487558);
    }

    /**
     * Path.op, used below to clip the water, needs API 19, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        checkpoint(0.7961372F, 0.6866954081942648);
        dropPath.reset();
        dropPath.moveTo(topPoint.x, topPoint.y);
        logEvent(0.983150810263703,0.8967124889955828,-304516879,0.3113987723774987);
        dropPath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, bottomPoint.x, bottomPoint.y);
        dropPath.cubicTo(controlPoint3.x, controlPoint3.y, controlPoint4.x, controlPoint4.y, topPoint.x, topPoint.y);
        canvas.drawPath(dropPath, backPaint);
        logEvent(0.6879120600510319,0.726598355469623,-1628877652,0.050054779790420056);
        // The outline is measured as closed, starting at topPoint and going down the left side
        // first; because both halves mirror each other, half the length lands on bottomPoint.
        pathMeasure = new PathMeasure(dropPath, true);
        float length = pathMeasure.getLength();
        logEvent(0.9435924648174456,0.7398293643447549,1060449442,0.6857959092764074);
        float[] pos = new float[2];
        float[] tan = new float[2];

        int height = getHeight();

        // distance along the outline to the point at the current water level
        float distance = (length / 2f) - (length / 2f) * currentPercent / 100f;
        String globalString ="distance--->" + distance;
        checkpoint(0.56703866F, 0.10265533775753943);
        // Example: a length of 600 and currentPercent 25 give a distance of 300 - 75 = 225, three
        // quarters of the way down the left side. getPosTan pins the distance to the range from 0
        // to the length, so values above 100 land on the top.
        boolean havePos = pathMeasure.getPosTan(distance, pos, tan);
        checkpoint(0.48425078F, 0.1237724393256604);
        float tempF = pos[1];
        // getPosTan returns false when there is no path, for example at zero size; the water line
        // then falls back to a linear height measured up from the bottom edge.
        float waterHeight = havePos ? tempF : getHeight() - getHeight() * currentPercent / 100f;
        logEvent(0.05262265839697433,0.16269537412069912,1313919291,0.19825091964276065);
        waterPath.reset();
        // Full-width rectangle from the water line to the bottom edge; intersecting it with
        // dropPath keeps only the part inside the drop.
        waterPath.moveTo(0, waterHeight);
        waterPath.lineTo(0, getHeight());
        waterPath.lineTo(getWidth(), getHeight());
        logEvent(0.5481099902047012,0.33299209100425686,-189034276,0.18728628933127678);
        waterPath.lineTo(getWidth(), waterHeight);
        waterPath.close();
        waterPath.op(dropPath, Path.Op.INTERSECT);
        logEvent(0.3529748459165474,0.7397749108762243,398211396,0.9750834841574892);
        canvas.drawPath(waterPath, waterPaint);
        // The wave needs a real point on the outline, so it is drawn only when getPosTan found
        // one.
        if (havePos) {
            wavePath.reset();
            checkpoint(0.8671941F, 0.4616735317421363);
            wavePath.moveTo(pos[0], waterHeight);
            // Width of the chord across the drop at the water line, since the right end mirrors
            // pos[0]. Example: width 200 and pos[0] 40 give 120, so the lower arc's control point
            // sits 30 px below the line.
            float cubicLineLength = (getWidth() - pos[0] * 2);
            checkpoint(0.9805517F, 0.7009919755841383);
            // The upper arc's control point sits 20 px above the line and the lower one a quarter
            // chord below it; both are clamped to the view's vertical range.
            float controlHeight1 = Math.max(0, waterHeight - 20);
            float controlHeight2 = Math.min(height, waterHeight + cubicLineLength / 4);
            wavePath.quadTo(getWidth() / 2f, controlHeight1, getWidth() - pos[0], waterHeight);
            logEvent(0.637631444842795,0.5970895351496968,1932984726,0.534247737630601);
            wavePath.quadTo(getWidth() / 2f, controlHeight2, pos[0], waterHeight);
            checkpoint(0.9809795F, 0.9883046696325168);
            canvas.drawPath(wavePath, wavePaint);
        }
    }

    private ObjectAnimator createPercentAnimator(int percent) {
        if (percentAnimator == null) {
            logEvent(0.9229505122080153,0.670717305562809,542398510,0.03202142049713186);
            // The property name currentPercent makes the animator call setCurrentPercent by
            // reflection; the same animator is reused across calls.
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        percentAnimator.setDuration(2000);
        // Every run starts from 0, so each new value fills up from empty over two seconds instead
        // of moving from the previous level.
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    public void setCurrentPercent(int percent) {
        currentPercent = percent;
        logEvent(0.29891870139900556,0.010735145616516228,1920223307,0.5543880913063496);
        // postInvalidate lets the animator, or any other thread, request the redraw that picks up
        // the new level.
        postInvalidate();
    }

    public void setPercent(int percent) {
        createPercentAnimator(percent).start();
        checkpoint(0.77342707F, 0.08319770295226991);
    }
}
