/*
 * Draws its image clipped to a rounded rectangle whose four corner radii come from XML attributes.
 * init reads the radii once at construction, onLayout records the view size, and onDraw uses both
 * to build the clip path on every draw. Clipping is skipped whenever the recorded size cannot hold
 * the corners, including before the first layout.
 */
package app.module.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import draneria.wjmxfx5.cesc9.AppResources;

/**
 * description: 自定义圆角图片
 */
public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Fallback for any corner whose own attribute is absent or zero; it is itself 0 when not set.
     */
    private int defaultRadius;  // 默认圆角大小
    private int noRadius = 0;  // 没有圆角
    private int leftTopRadius; // 左上角圆角大小
    private int rightTopRadius; // 右上角圆角大小
    private int leftBottomRadius; // 左下角圆角大小
    private int rightBottomRadius; // 右下角圆角大小
    //控件宽度
    private float viewWidth;
    //控件高度
    private float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so init runs exactly once for each
     * construction path.
     */
    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //硬件加速兼容
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //关闭硬件加速
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The array must be recycled after reading, which is why recycle ends init.
        TypedArray arr = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_identify_CustomRoundImageView);
        //xml中定义的默认值
        defaultRadius = arr.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, noRadius);
        leftTopRadius = arr.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, noRadius);
        rightTopRadius = arr.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, noRadius);
        leftBottomRadius = arr.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, noRadius);
        rightBottomRadius = arr.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, noRadius);
        // A corner explicitly set to 0 cannot be told apart from an unset one, so it also takes
        // defaultRadius. With default 12 and left-top 0, left-top draws as 12.
        if (noRadius == leftTopRadius)
            leftTopRadius = defaultRadius;
        if (noRadius == rightTopRadius)
            rightTopRadius = defaultRadius;
        if (noRadius == rightBottomRadius)
            rightBottomRadius = defaultRadius;
        if (noRadius == leftBottomRadius)
            leftBottomRadius = defaultRadius;
        arr.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // lt and rt are the widest radius on each side. The view must be at least lt + rt wide.
        // With radii 16 on every corner, a 30px-wide view (30 < 32) draws unclipped.
        int lt = Math.max(leftTopRadius, leftBottomRadius);
        int rt = Math.max(rightTopRadius, rightBottomRadius);
        //尺寸足以容纳圆角时才裁剪
        int t = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        // Before layout both sizes are 0, so the height test alone always skips clipping there.
        if (viewWidth < lt + rt || viewHeight <= t) {
            super.onDraw(canvas);
            return;
        }

        Path path = new Path();
        // 四个圆角
        path.moveTo(leftTopRadius, 0);
        path.lineTo(viewWidth - rightTopRadius, 0);
        // Each corner is a quadratic curve with its control point on the view's own corner, giving
        // a rounded but not exactly circular arc.
        path.quadTo(viewWidth, 0,
                viewWidth, rightTopRadius);
        path.lineTo(viewWidth, viewHeight - rightBottomRadius);
        path.quadTo(viewWidth, viewHeight,
                viewWidth - rightBottomRadius, viewHeight);
        path.lineTo(leftBottomRadius, viewHeight);
        path.quadTo(0, viewHeight,
                0, viewHeight - leftBottomRadius);
        path.lineTo(0, leftTopRadius);
        path.quadTo(0, 0,
                leftTopRadius, 0);
        // Clipping comes before super.onDraw so that the image itself is cut to the path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw, which reads these fields instead of querying the size on each draw.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
