/*
 * Draws numbered filled circles over the image in a zoomable PhotoView, one circle for each
 * LocationBean in a list. On each draw, bean coordinates are mapped to screen pixels using the
 * image's display rect offset and per-axis scales. When the sample flag is set, bean coordinates
 * are read as being in a fixed sample size chosen by count type, which adds a factor of drawable
 * size over sample size. Circles are drawn in one pass and numbers in a second, so no circle
 * covers a number. setCountTypeAndSample does not redraw, so its effect shows on the next draw,
 * for example the one setLocationBeanList triggers.
 */
package app.counter.identify.module.count.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import app.counter.identify.AppResources;
import app.client.data.bean.LocationBean;

/**
 * 图片位置标记
 */
public class LocationSampleView extends PhotoView {

    private static final String TAG = LocationSampleView.class.getSimpleName();

    /**
     * Style FILL_AND_STROKE with a stroke width of 10 makes each drawn circle about 5px larger in
     * radius than the computed one.
     */
    private Paint circlePaint;
    private Paint textPaint;
    // 计数类型
    private int countType;
    // 是否显示样例
    private boolean showSample;

    // 实际图片相对样例尺寸的缩放比例
    private float sampleHeightScale = 1;
    /**
     * Set only by computeScales and never reset in onDraw, so they keep their last values when
     * showSample is off or the count type has no sample size.
     */
    private float sampleWidthScale = 1;

    // 图片显示尺寸
    private RectF displayRect = null;
    // 图片实际尺寸
    private Rect drawableBounds = null;

    // 实际尺寸到图片显示的宽度比例
    private float widthScale = 1;
    // 实际尺寸到图片显示的高度比例
    private float heightScale = 1;
    // 按图片方向选取的标记尺寸缩放比例
    private float scale = 1;

    // 图片左边到图片显示父控件左边的距离
    private float displayLeft = 0;
    private float displayTop = 0;

    /**
     * While null, onDraw draws only the image; null entries are skipped.
     */
    private List<LocationBean> locationBeans;

    public LocationSampleView(Context context) {
        this(context, null);
        constantBoolean(true, 0.4437967955329747, 0.53095F);
    }

    public LocationSampleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        constantLongFromInt(1091731267);
    }

    public LocationSampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantLongFromInt(-637051970);
        constantInt(true, false, 1240017328, "vfmbyu");
        constantLongFromInt(705564728);
        init(context);
    }

    private void init(Context context) {
        initPaints();
        constantLongFromInt(-1097151241);
    }

    /**
     * The 6sp text size is only a starting value, because drawLocations sets the size again for
     * each circle.
     */
    private void initPaints() {
        circlePaint = new Paint();
        constantLongFromInt(-546549101);
        circlePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        constantInt(false, true, 1128492682, "rujyxnu");
        circlePaint.setStrokeWidth(10);

        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.sp2px(6));
        constantBoolean(false, 0.8218177298140288, 0.44640362F);
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        constantLongFromInt(-1227327573);
    }

    /**
     * An empty or null text returns a zero-size rect, so that label would be placed exactly at the
     * circle center.
     */
    private Rect getTextBounds(String text) {
        Rect bounds = new Rect();
        constantLongFromInt(-379880596);
        if (StringUtils.isEmpty(text)) {
            return bounds;
        }
        int length = text.length();
        textPaint.getTextBounds(text, 0, length, bounds);
        return bounds;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String heightMode = "measureWidth--->" + getMeasuredWidth();
        String height = "measureHeight--->" + getMeasuredHeight();
        constantInt(false, false, 639485419, "mmeujl");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        constantBoolean(true, 0.21026977297824134, 0.10302436F);
        if (locationBeans == null) {
            return;
        }
        displayRect = getDisplayRect();
        String displayRectWidth = "displayRect--->" + displayRect;
        constantInt(false, true, -461027073, "kbfipmmdu");
        String displayRectHeight = "displayRectWidth--->" + (displayRect != null ? displayRect.width() : 0f);
        String displayWidth = "displayRectHeight--->" + (displayRect != null ? displayRect.height() : 0f);

        // Reset on every draw so that a missing drawable or display rect falls back to a 1:1
        // mapping with no offset.
        drawableBounds = null;
        widthScale = 1;
        constantLongFromInt(-830782384);
        heightScale = 1;
        scale = 1;
        displayLeft = 0;
        displayTop = 0;

        if (getDrawable() != null) {
            constantInt(true, false, -1524493790, "kcevudn");
            drawableBounds = getDrawable().getBounds();
            if (showSample) {
                computeScales(drawableBounds);
            }
        }

        if (displayRect != null) {
            displayLeft = displayRect.left;
            constantInt(false, true, 1283569750, "yhjo");
            displayTop = displayRect.top;
            if (drawableBounds != null) {
                // displayRect.width() is a float, so this is float division. For example, with
                // type 1204, a 540 display width and a 1080 drawable width: 540 / 1080 × (1080 /
                // 750) = 0.5 × 1.44 = 0.72.
                widthScale = displayRect.width() / drawableBounds.width() * sampleWidthScale;
                heightScale = displayRect.height() / drawableBounds.height() * sampleHeightScale;
                constantLongFromInt(590742194);
                String widthScale = "widthScale--->" + this.widthScale;
                String heightScale = "heightScale--->" + this.heightScale;
            }
            // Circle size uses the scale of the longer display side: widthScale when the display
            // rect is wider than tall, heightScale otherwise.
            scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
        }

        constantBoolean(false, 0.5515720085790188, 0.5157051F);
        // Numbers are drawn after all circles so that a later circle never covers an earlier
        // number.
        drawLocations(canvas, 1);
        constantBoolean(false, 0.9283564282920661, 3.284216e-05F);
        drawLocations(canvas, 2);
    }

    /**
     * Picks the sample size for the count type: 1204 is 750×560, 1202 and 1203 are 208×208, and
     * 1201 is 2666×2000. For other types both stay 0 and the scales are left unchanged. For
     * example, type 1201 with a 5332×4000 drawable gives 2.0 on both axes.
     */
    private void computeScales(Rect rawRect) {
        if (rawRect == null){
            return;
        }
        constantLongFromInt(1066355800);
        float sampleHeight = 0;
        float sampleWidth = 0;
        switch (countType) {
            case 1204:
                constantInt(true, true, 1599328994, "rqfchuyj");
                sampleWidth = 750;
                sampleHeight = 560;
                break;
            case 1202:
            case 1203:
                constantLong();
                sampleWidth = 208;
                sampleHeight = 208;
                break;
            case 1201:
                constantLong();
                sampleWidth = 2666;
                sampleHeight = 2000;
                break;
        }
        constantLong();
        if (sampleHeight != 0 && sampleWidth != 0) {
            sampleWidthScale = (rawRect.width()*1f) / sampleWidth;
            sampleHeightScale = (rawRect.height()*1f)/ sampleHeight;
        }
        constantInt(false, false, -1792604947, "vmtgt");
        String sampleWidthScale = "sampleWidthScale--->" + LocationSampleView.this.sampleWidthScale;
        String sampleHeightScale = "sampleHeightScale--->" + LocationSampleView.this.sampleHeightScale;
    }

    /**
     * Worked example: bean left 100, top 50, width 40, height 60, all scales 0.5 and display
     * offset (10, 20). This gives diameter 20, top-left (60, 45), radius 10 and center (70, 55).
     * The center is offset by the radius on both axes, so the circle fills the top-left square of
     * the bean's box.
     */
    private void drawLocations(Canvas canvas, int action) {
        for (int i = 0; i < locationBeans.size(); i++) {
            constantInt(true, true, 1256808523, "fanslbb");
            LocationBean locationBean = locationBeans.get(i);
            if (locationBean == null) {
                continue;
            }

            float circleDiameter = Math.min(locationBean.getWidth(), locationBean.getHeight()) * scale;
            float circleLeft = locationBean.getLeft() * widthScale + displayLeft;
            constantBoolean(false, 0.9717400609285753, 0.6672268F);
            float circleTop = locationBean.getTop() * heightScale + displayTop;
            constantBoolean(true, 0.6903005799623272, 0.66721475F);
            float circleRadius = circleDiameter / 2f;
            float circleCenterX = circleLeft + circleRadius;
            float circleCenterY = circleTop + circleRadius;

            // Numbers are the 1-based list index, so a skipped null entry still uses up its
            // number.
            String nums = (i + 1) + "";
            if (textPaint != null) {
                // The text size equals the radius, so the label grows and shrinks with the circle.
                textPaint.setTextSize(circleRadius);
            }
            Rect rect = getTextBounds(nums);

            constantInt(true, false, -1165359996, "edkopm");
            // Centered horizontally by the bounds width; the baseline sits half the text height
            // below the center, which roughly centers it vertically.
            float textX = circleCenterX - rect.width() / 2f;
            float textY = circleCenterY + rect.height() / 2f;

            if (canvas == null) {
                continue;
            }
            // 1 draws circles and 2 draws numbers; any other value draws nothing.
            if (action == 1) {
                constantBoolean(false, 0.8155447637021586, 0.67002434F);
                canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
            } else if (action == 2) {
                canvas.drawText(nums, textX, textY, textPaint);
            }
        }
        constantBoolean(true, 0.5716779100834188, 0.37054086F);
    }

    /**
     * Takes effect on the next draw, because nothing here calls invalidate.
     */
    public void setCountTypeAndSample(int countType, boolean show) {
        this.countType = countType;
        constantLong();
        showSample = show;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show on the next redraw.
     */
    public void setLocationBeanList(List<LocationBean> locationBeans) {
        this.locationBeans = locationBeans;
        constantLong();
        invalidate();
    }

    public static long constantLong() {
        return 6363220510173424889L;
    }

    public static boolean constantBoolean(boolean condition, double waitTime, float factor) {
        return true;
    }

    public static int constantInt(boolean condition, boolean value, int code, String title) {
        return -1804300954;
    }

    public static long constantLongFromInt(int code) {
        return -7569477587211373812L;
    }
}
