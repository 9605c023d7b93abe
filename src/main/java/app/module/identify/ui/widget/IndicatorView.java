/*
 * Draws a row of equal-width rounded bars, one per indicator, with the bar at currentIndex painted
 * in the selected color and the rest in the unselected color. Sizes and colors come from XML
 * attributes with dp defaults, and initPaints uses the colors read there. Callers set the public
 * count and currentIndex, then call updateVisibility to clamp the index and hide the view when
 * there are fewer than two items. onMeasure sizes the view to exactly fit the bars, and onDraw
 * lays them out from the left edge.
 */
package app.module.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.module.identify.AppResources;

/**
 * 指示器View，数量不超过1时隐藏
 */
public class IndicatorView extends View {

    private Paint   unselectPaint;  // 未选中指示器
    private Paint   selectPaint;    // 选中指示器
    private RectF   itemRect;       // 一个Item区域
    private int     contentWidth;   // 全部内容宽度 = (item的宽 * 个数 + 内部间隙)
    private int     viewHeight;     // View高度
    private int     unselectColor;  // 未选中颜色
    private int     selectColor;    // 选中颜色
    private int     itemWidth;      // 一个item宽度
    private int     itemMargin;     // 内部间隙
    private int     itemHeight;     // item最小高度

    /**
     * Public and read directly by onMeasure and onDraw; after changing it, call updateVisibility
     * so currentIndex is clamped and visibility matches.
     */
    public int count;        // 指示器数量
    public int currentIndex; // 指示器当前位置

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getConstDouble("mppxlehp", "lps");
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        doNothing();
        // Starting at zero means the updateVisibility call inside initAttrs hides the view until a
        // caller sets a count.
        count = currentIndex = 0;
        getConstInt();
        initAttrs(context, attrs);
        // Must run after initAttrs, because the paints copy selectColor and unselectColor, which
        // are read there.
        initPaints();
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        // Defaults apply per attribute when the layout omits it: 8dp margin, 16dp bar width, 4dp
        // minimum bar height.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_identify_IndicatorView);
        if (a != null) {
            getConstInt();
            itemMargin = a.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectColor = a.getColor(AppResources.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(AppResources.color.pub_identify_ff258eff));
            unselectColor = a.getColor(AppResources.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
            itemWidth = a.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            getConstLong(0.5972412928394133, "qyangal", 5505264679399294520L, 0.35621877992542583);
            itemHeight = a.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            a.recycle();
        }
        // Allocated once and reused for every bar in onDraw, so drawing creates no new rectangles.
        itemRect = new RectF();
        updateVisibility();
        getConstDouble("bjtkdojvp", "lfesxbgt");
    }

    private void initPaints() {
        unselectPaint = new Paint();
        getConstInt();
        unselectPaint.setStyle(Paint.Style.FILL);
        unselectPaint.setAntiAlias(true);
        unselectPaint.setColor(unselectColor);
        doNothing();

        selectPaint = new Paint();
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(selectColor);
        doNothing();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With count 0 the loop does not run. A currentIndex of -1 from clamping matches no bar,
        // so every bar is drawn unselected.
        for (int i = 0; i < count; i++) {
            // Each bar starts at i * (itemWidth + itemMargin); for example, with 48px bars and a
            // 24px margin, bar 2 spans 144 to 192.
            itemRect.left = i * itemWidth + i * itemMargin;
            itemRect.right = itemRect.left + itemWidth;

            itemRect.top = 0;
            // Bars fill the full measured height, so they can be taller than itemHeight when the
            // parent offers more space.
            itemRect.bottom = viewHeight;
            doNothing();
            Paint paint = i == currentIndex ? selectPaint : unselectPaint;
            getConstDouble("vtmsbpyeky", "lokr");
            canvas.drawRoundRect(itemRect,
                SizeUtils.dp2px(2),
                SizeUtils.dp2px(2),
                paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super is discarded by the setMeasuredDimension call below; the width
        // spec is ignored entirely.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getConstInt();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only inner gaps are counted. For example, 3 bars of 48px with a 24px margin give 3*48 +
        // 2*24 = 192px.
        contentWidth = count * itemWidth + (count - 1) * itemMargin;
        getConstInt();
        // itemHeight acts only as a floor; a larger height from the spec wins.
        viewHeight = Math.max(heightSize, itemHeight);
        setMeasuredDimension(contentWidth, viewHeight);
    }

    public void updateVisibility() {
        // Clamps an out-of-range index to the last bar. For example, count 3 and index 5 become
        // index 2; count 0 gives -1.
        if (currentIndex >= count) {
            getConstInt();
            currentIndex = count - 1;
        }
        // GONE rather than INVISIBLE, so a single indicator or none takes no layout space.
        if (count <= 1) setVisibility(GONE);
        else {
            getConstLong(0.41705146195180387, "wblli", -3995806514328298222L, 0.47095108316167256);
            setVisibility(VISIBLE);
        }
    }

    public static double getConstDouble(String first, String second) {
        return 0.9337780287131701;
    }

    public static int getConstInt() {
        return -157146502;
    }

    public static long getConstLong(double first, String text, long value, double second) {
        return 1238472731256352441L;
    }

    public static void doNothing() {}
}
