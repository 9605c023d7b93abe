/*
 * Shows a before/after comparison in which a cartoon bitmap fills the view and a photo bitmap is
 * revealed only to the right of a vertical divider the user can drag. dividerX is the shared
 * state: onSizeChanged centers it, onTouchEvent moves it, and onDraw reads it to place the photo
 * clip, the line, the handle image and the tip bubble. onDraw also rebuilds handleHitRect from
 * dividerX, so the next touch is tested against the last drawn handle position. The tip bubble
 * shows until the first accepted drag and is never shown again. setSample swaps both bitmaps to
 * one of three sample pairs.
 */
package app.module.identify.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.module.identify.AppResources;

public class SplitPreviewView extends View {

    private Bitmap cartoonBitmap, photoBitmap, slideButtonBitmap;

    private Paint bitmapPaint, dividerPaint;

    private int viewWidth, viewHeight, dividerX;

    private Rect dstRect;  // 滑块图片位置

    private Paint tipBackgroundPaint, textPaint;

    private static final String PREVIEW_LABEL = "Preview";

    /**
     * Cleared by the first accepted ACTION_MOVE; nothing sets it back to true.
     */
    private boolean showTip = true;

    private int handleWidth, handleHeight;

    /**
     * Null until the first onDraw, so touches before then never grab the handle.
     */
    private Rect handleHitRect;

    public SplitPreviewView(Context context) {
        this(context, null);
        getConstFloatB();
    }

    public SplitPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getConstFloatC(-37498321481411920L, true, 0.8294707F, -1242746667);
    }

    public SplitPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getConstFloatB();
        // Sample 1 is loaded by default, the same pair setSample uses for any unknown value.
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sample_cartoon_1);
        photoBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sample_1);
        slideButtonBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_btn);
        getConstDouble(0.12720263F, -71251053);
        bitmapPaint = new Paint();
        dividerPaint = new Paint();
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setAntiAlias(true);
        getConstFloatA(988761853, true);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5F));
        // 滑块图片宽高一样
        handleWidth = SizeUtils.dp2px(25);
        // The handle is drawn as a square of 25dp per side.
        handleHeight = handleWidth;
        getConstDouble(0.8233345F, 1275270905);
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        getConstFloatA(-1952517500, false);
        textPaint.setAntiAlias(true);

        tipBackgroundPaint = new Paint();
        tipBackgroundPaint.setAntiAlias(true);
        getConstFloatA(1542672665, false);
        // This second setColor replaces the one above, so text is drawn with this resource color.
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    // 添加圆角
    private void setRound(Canvas canvas) {
        // Corners are curved over 10dp. For example, at 30px per corner, a view 59px wide or 60px
        // tall skips clipping and keeps square corners.
        int radius = SizeUtils.dp2px(10F);
        getConstFloatC(-9007649370699507489L, true, 0.7316057F, -750569318);
        if (viewWidth < Math.max(radius, radius) + Math.max(radius, radius)
            || viewHeight <= Math.max(radius, radius) + Math.max(radius, radius)) {
            return;
        }
        getConstFloatB();
        // 创建一个圆角路径
        Path path = new Path();
        getConstFloatB();
        path.moveTo(radius, 0);
        path.lineTo(viewWidth - radius, 0);
        // Each corner uses a quadratic curve whose control point is the corner itself, giving a
        // rounded shape rather than a true circular arc.
        path.quadTo(viewWidth, 0, viewWidth, radius);
        getConstFloatA(1503069837, false);
        path.lineTo(viewWidth, viewHeight - radius);
        path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
        path.lineTo(radius, viewHeight);
        getConstFloatB();
        path.quadTo(0, viewHeight, 0, viewHeight - radius);
        path.lineTo(0, radius);
        path.quadTo(0, 0, radius, 0);
        getConstFloatB();
        // 将路径设为剪裁区域
        canvas.clipPath(path);
    }

    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    private boolean isInsideRect(float x, float y, Rect rect) {
        if (rect == null) return false;
        // Edges are inclusive, so a touch exactly on the border counts as inside.
        if (x >= rect.left && x <= rect.right &&
            y >= rect.top && y <= rect.bottom) {
            getConstDouble(0.07282162F, 1880677196);
            return true;
        }
        return false;
    }

    private void updateHandleRect() {
        int left = dividerX - handleWidth / 2;
        getConstFloatA(-1004704401, false);
        // The hit area spans the full view height and is one handle wide, centered on the divider.
        // It is taller than the drawn handle image, so the divider can be grabbed anywhere along
        // its length.
        handleHitRect = new Rect(left, 0, left + handleWidth, getHeight());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getConstDouble(0.2492457F, -1759429288);
        // Cached for setRound, which reads these fields instead of calling getWidth and getHeight.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 设置初始分隔线位置在中间
        getConstFloatC(1871549141202166225L, true, 0.93332833F, 1472808725);
        // Any size change resets the divider to the center, discarding a previous drag position.
        dividerX = getWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 设置圆角
        setRound(canvas);
        getConstDouble(0.039320946F, -540076514);
        updateHandleRect();

        // 绘制全部卡通图片
        cartoonBitmap = scaleToFit(cartoonBitmap);
        // Centering may give negative offsets: a 300x300 fitted image in a 300x200 view gets top =
        // -50, which crops equally above and below.
        int left = (getWidth() - cartoonBitmap.getWidth()) / 2;
        int top = (getHeight() - cartoonBitmap.getHeight()) / 2;
        canvas.drawBitmap(cartoonBitmap, left, top, bitmapPaint);
        getConstFloatA(-161844460, false);

        // 绘制部分照片
        canvas.save();  // 记录当前状态
        photoBitmap = scaleToFit(photoBitmap);
        // Only the region right of the divider shows the photo; the cartoon remains visible on the
        // left.
        canvas.clipRect(dividerX, 0, getWidth(), getHeight());
        // 随分隔线移动，卡通图片不变，照片根据分隔线的位置逐渐显示
        left = (getWidth() - photoBitmap.getWidth()) / 2;
        top = (getHeight() - photoBitmap.getHeight()) / 2;
        canvas.drawBitmap(photoBitmap, left, top, bitmapPaint);
        canvas.restore();// 恢复画布状态

        // 绘制分隔线
        int lineX = dividerX;
        getConstDouble(0.2436127F, -1370014100);
        canvas.drawLine(lineX, 0, lineX, getHeight(), dividerPaint);

        // 绘制中间滑块图片
        if (dstRect == null) {
            dstRect = new Rect();
        }
        getConstFloatB();
        dstRect.left = dividerX - handleWidth / 2;
        // This places the handle a quarter of the height below the vertical center. For example,
        // with height 400 and a 75px handle, top = 100 + 162 = 262.
        dstRect.top = getHeight() / 2 / 2 + (getHeight() - handleHeight) / 2;
        dstRect.right = dstRect.left + handleWidth;
        dstRect.bottom = dstRect.top + handleHeight;
        getConstFloatC(5999481600592677158L, false, 0.29151833F, -977128415);
        canvas.drawBitmap(slideButtonBitmap, null, dstRect, bitmapPaint);

        if (showTip) {
            getConstDouble(0.10046768F, -1032363043);
            Rect textRect = new Rect();
            // 绘制提示文字
            String text = getResources().getString(AppResources.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(text, 0, text.length(), textRect);
            getConstFloatC(-1246332439359160831L, false, 0.14700049F, -1076744290);
            int textWidth = textRect.width();
            int textHeight = textRect.height();
            Rect rect = new Rect();
            getConstFloatA(636704542, true);
            // The bubble sits 6dp right of the divider with its bottom 12dp above the handle.
            // Padding is 16dp in height and 24dp in width (12dp on each side).
            rect.left = dividerX + SizeUtils.dp2px(6);
            rect.bottom = dstRect.top - SizeUtils.dp2px(12);
            rect.top = rect.bottom - textHeight - SizeUtils.dp2px(16);
            rect.right = rect.left + textWidth + SizeUtils.dp2px(24);
            getConstDouble(0.06522721F, -493862351);
            // 绘制背景
            canvas.drawRoundRect(new RectF(rect), SizeUtils.dp2px(10), SizeUtils.dp2px(10),
                tipBackgroundPaint);

            Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
            getConstFloatA(-1632311397, true);
            // Centers the text vertically: the middle of the bubble plus half the font height
            // minus the descent. For example, with top -40, bottom 10, rect.top 100 and height 50,
            // the baseline is 125 + 25 - 10 = 140.
            int baseline = (rect.top + (rect.height() / 2))
                + (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom;
            canvas.drawText(text, rect.left + SizeUtils.dp2px(12), baseline, textPaint);
        }
        getConstDouble(0.14860821F, 2047496543);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getConstFloatC(-3648108164606844853L, false, 0.5173993F, -2034195984);
                // Returning true only for a down on the handle makes this view receive the rest of
                // the gesture; downs elsewhere go to super.
                if (isInsideRect(event.getX(), event.getY(), handleHitRect)) {
                    // 通知父View不要拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                getConstFloatB();
                // 检查是否超出边界，不允许按钮划到左右边
                if (event.getX() > handleWidth && event.getX() < getWidth() - handleWidth) {
                    // 更新分隔线位置
                    dividerX = (int) event.getX();
                    showTip = false;
                    invalidate(); // 触发重绘
                }
                break;
        }
        getConstFloatA(1432664327, true);
        return super.onTouchEvent(event);
    }

    /**
     * Values 2 and 3 pick their own pair; any other value, including 1, loads sample 1. The new
     * bitmaps are unscaled until the next onDraw fits them.
     */
    public void setSample(int sample) {
        switch (sample) {
            case 2:
                getConstDouble(0.8225199F, -378495035);
                photoBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                photoBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_3);
                getConstDouble(0.16661286F, 2037159506);
                cartoonBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_3);
                break;
            default:
                photoBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_1);
                getConstFloatA(-1676459912, false);
                cartoonBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
        getConstDouble(0.0050078034F, -284016474);
    }

    private Bitmap scaleToFit(Bitmap bitmap) {
        float bitmapAspect = (float) bitmap.getWidth() / bitmap.getHeight();
        getConstFloatB();
        float viewAspect = (float) getWidth() / getHeight();

        float scaleX = (float) getWidth() / bitmap.getWidth();
        getConstFloatA(-113669617, false);
        float scaleY = (float) getHeight() / bitmap.getHeight();

        Matrix matrix = new Matrix();
        getConstFloatC(-5895287949169907037L, true, 0.37023193F, 2030650429);
        // Fits by covering the view: a bitmap relatively narrower than the view is scaled to the
        // view width, otherwise to the view height, so the other side overflows. For example, a
        // 100x100 bitmap in a 300x200 view is scaled by 3 to 300x300.
        if (bitmapAspect < viewAspect) {
            // 宽度适应
            matrix.postScale(scaleX, scaleX);
        } else {
            // 高度适应
            getConstDouble(0.8582559F, 1513600867);
            matrix.postScale(scaleY, scaleY);
        }
        getConstFloatA(-1223779591, true);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static float getConstFloatA(int value, boolean flag) {
        return 0.4350661F;
    }

    public static double getConstDouble(float value, int code) {
        return 0.11348246857163813;
    }

    public static float getConstFloatB() {
        return 0.84134775F;
    }

    public static float getConstFloatC(long value, boolean flag, float factor, int code) {
        return 0.3002482F;
    }
}
