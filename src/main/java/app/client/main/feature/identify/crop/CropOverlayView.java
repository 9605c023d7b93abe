/*
 * Draws a dimmed overlay with a clear crop rectangle and white L-shaped corner marks, and lets the
 * user resize the rectangle by dragging a corner or move it by dragging near it. Touches go
 * through onTouchEvent into handleTouchDown: a press picks a corner into touchMode, and later
 * moves go through handleDrag to updateFrame. A press near the frame but not on a corner goes to a
 * GestureDetector, whose scroll callback reaches moveFrame. Both paths keep frameRect at least
 * edgeMargin inside the view, report each change to the FrameChangeListener and redraw. frameRect
 * is reset from the view size on every size change and whenever setData supplies an image matrix.
 */
package app.client.main.feature.identify.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class CropOverlayView extends View {

    private static final String TAG = CropOverlayView.class.getSimpleName();

    // 改变矩形状态（伸缩）
    private static final int HANDLE_TOP_LEFT = 1;
    /**
     * These four values plus -1 are the only states touchMode takes; handleDrag uses them to
     * choose which two edges follow the finger.
     */
    private static final int HANDLE_TOP_RIGHT = 2;
    private static final int HANDLE_BOTTOM_RIGHT = 3;
    private static final int HANDLE_BOTTOM_LEFT = 4;

    /**
     * 当前用户选择的裁剪区域
     */
    private RectF frameRect;
    /**
     * Scratch buffer for the nine Matrix values, reused by resetFrame so each reset does not
     * allocate.
     */
    private float[] matrixValues;
    /**
     * 当前 Image 的 Matrix
     */
    private Matrix imageMatrix;
    // 四个角（L 型）线条的长度
    public int cornerSize;
    // 四个角（L 型）线条的宽度
    public int borderWidth;
    // 裁剪范围与 View 边沿的间距
    public int edgeMargin;
    // 当前拖动的是哪个角（-1 表示没有）
    private int touchMode;
    /**
     * Receives only the touches that land near the frame but not on a corner; its scroll events
     * move the whole frame.
     */
    private GestureDetector gestureDetector;
    private FrameChangeListener frameChangeListener;
    /**
     * Alpha 180 of 255 gives a semi-transparent black over everything outside the frame.
     */
    private int overlayColor;
    private Paint cornerPaint;
    /**
     * CLEAR mode erases pixels instead of painting them, which punches the crop window out of the
     * overlay.
     */
    private Paint clearPaint;
    // 拖动过程中的响应区域
    private RectF touchRect;
    /**
     * Scroll distances are the previous position minus the current one, so a positive distanceX
     * means the finger moved left.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            scrollFrame(CropOverlayView.this, distanceX, distanceY);
            return true;
        }
    };

    /**
     * Both minimums are 2.4 corner lengths, so the two L marks on one edge never overlap; with
     * cornerSize 54 px the minimum is 129.6 px.
     */
    private float getMinimumFrameHeight() {
        return (float) cornerSize * 2.4F;
    }

    private float getMinimumFrameWidth() {
        return (float) cornerSize * 2.4F;
    }

    /**
     * The three constructors run the same setup. cornerSize and borderWidth are set here and then
     * replaced by initDimensions, so the stroke width set below is stale until drawCorners sets it
     * again.
     */
    public CropOverlayView(Context context) {
        super(context);
        this.matrixValues = new float[9];
        this.touchMode = -1;
        this.edgeMargin = 20;
        this.cornerSize = 100;
        this.borderWidth = 6;
        this.overlayColor = Color.argb(180, 0, 0, 0);
        this.cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.touchRect = new RectF();
        this.frameRect = new RectF();
        // A software layer gives the view its own offscreen buffer, so the CLEAR rect erases only
        // this view's overlay and lets the content underneath show through.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.cornerPaint.setColor(Color.WHITE);
        this.cornerPaint.setStyle(Paint.Style.STROKE);
        this.cornerPaint.setStrokeWidth((float) this.borderWidth);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.initDimensions();
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.matrixValues = new float[9];
        this.touchMode = -1;
        this.edgeMargin = 20;
        this.cornerSize = 100;
        this.borderWidth = 6;
        this.overlayColor = Color.argb(180, 0, 0, 0);
        this.cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.touchRect = new RectF();
        this.frameRect = new RectF();
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.cornerPaint.setColor(Color.WHITE);
        this.cornerPaint.setStyle(Paint.Style.STROKE);
        this.cornerPaint.setStrokeWidth((float) this.borderWidth);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.initDimensions();
    }

    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.matrixValues = new float[9];
        this.touchMode = -1;
        this.edgeMargin = 20;
        this.cornerSize = 100;
        this.borderWidth = 6;
        this.overlayColor = Color.argb(180, 0, 0, 0);
        this.cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.touchRect = new RectF();
        this.frameRect = new RectF();
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.cornerPaint.setColor(Color.WHITE);
        this.cornerPaint.setStyle(Paint.Style.STROKE);
        this.cornerPaint.setStrokeWidth((float) this.borderWidth);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.initDimensions();
    }

    private void initDimensions() {
        // The detector is built here because the listener field is already set by the time the
        // constructor body runs.
        this.gestureDetector = new GestureDetector(this.getContext(), this.gestureListener);
        this.cornerSize = SizeUtils.dp2px(18);
        this.borderWidth = SizeUtils.dp2px(3);
    }

    /**
     * 获取当前裁剪区域的 Rect 对象
     *
     * @return The current frame Rect
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        // Each edge is cast to int, which drops the fraction toward zero; 120.9 becomes 120.
        rect.left = (int) this.frameRect.left;
        rect.top = (int) this.frameRect.top;
        rect.right = (int) this.frameRect.right;
        rect.bottom = (int) this.frameRect.bottom;
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 先画一遍背景
        canvas.drawColor(this.overlayColor);
        // 再将裁剪区域画透明
        canvas.drawRect(this.frameRect, this.clearPaint);
        // The corners are drawn last so the clear rect does not erase the parts of their strokes
        // that lie inside the frame.
        this.drawCorners(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change discards the user's frame and rebuilds the default one for the new
        // size.
        this.resetFrame(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs for every action. It sets or clears touchMode as a side effect, so it must
        // come before the near-frame check.
        boolean draggingCorner = this.handleTouchDown(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN && draggingCorner) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        // The 60 px slop lets a drag that starts just outside the frame still move it; the band is
        // measured in raw pixels.
        float slop = 60.0F;
        RectF touchArea = new RectF(this.frameRect.left - slop, this.frameRect.top - slop, this.frameRect.right + slop, this.frameRect.bottom + slop);
        boolean nearFrame = touchArea.contains(event.getX(), event.getY());
        // Corner drags never reach the gesture detector, so a resize and a move cannot both act on
        // one gesture.
        if (!draggingCorner && nearFrame) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
            this.gestureDetector.onTouchEvent(event);
            return true;
        } else {
            // Returning false for a press far from the frame makes the view stop getting the rest
            // of that gesture.
            return draggingCorner;
        }
    }

    /**
     * 手动设置 ImageView 对应的 Matrix
     *
     * @param matrix The internal image matrix
     */
    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        // The measured size is 0 before the first measure, but onSizeChanged resets the frame
        // again once a real size exists.
        this.resetFrame(this.getMeasuredWidth(), this.getMeasuredHeight());
        this.invalidate();
    }

    public void setOnFrameChangeListener(CropOverlayView.FrameChangeListener listener) {
        this.frameChangeListener = listener;
    }

    /**
     * 重置截图区域大小
     *
     * @param w 当前 View 的宽
     * @param h 当前 View 的高
     */
    public void resetFrame(int w, int h) {
        // 截图区域默认距左侧 12%，距上侧 5%
        this.frameRect.left = (int) ((double) w * 0.12D);
        // Without a matrix, for a 1000 by 2000 view the frame is left 120, top 100, right 880,
        // bottom 1900.
        this.frameRect.top = (int) ((double) h * 0.05D);
        if (this.imageMatrix != null) {
            this.imageMatrix.getValues(this.matrixValues);
            // Indices 2 and 5 are the matrix's x and y translation. The test passes when the
            // translation is 0 or more, so a translate x of 50 gives left 70, while a negative one
            // keeps the 12% default.
            this.frameRect.left = (int) this.matrixValues[2] + this.edgeMargin >= this.edgeMargin ? (int) this.matrixValues[2] + this.edgeMargin : this.frameRect.left;
            this.frameRect.top = (int) this.matrixValues[5] + this.edgeMargin >= this.edgeMargin ? (int) this.matrixValues[5] + this.edgeMargin : this.frameRect.top;
        }

        // right and bottom mirror left and top, so the frame stays centered in the view.
        this.frameRect.right = (float) w - this.frameRect.left;
        this.frameRect.bottom = (float) h - this.frameRect.top;
    }

    private void drawCorners(Canvas canvas) {
        // The stroke width is set again on each draw because the paint got its width before
        // initDimensions changed borderWidth.
        this.cornerPaint.setStrokeWidth((float) this.borderWidth);
        // Two lines form each corner. Each horizontal line starts half a stroke further out, so it
        // covers the end of the vertical stroke centered on the edge and the corner looks square;
        // borderWidth / 2 is integer division, so 9 gives 4.
        this.drawCornerLine(canvas, this.frameRect.left - (float) (this.borderWidth / 2), this.frameRect.top, this.cornerSize, 0);
        this.drawCornerLine(canvas, this.frameRect.left, this.frameRect.top, 0, this.cornerSize);
        this.drawCornerLine(canvas, this.frameRect.right + (float) (this.borderWidth / 2), this.frameRect.top, -this.cornerSize, 0);
        this.drawCornerLine(canvas, this.frameRect.right, this.frameRect.top, 0, this.cornerSize);
        this.drawCornerLine(canvas, this.frameRect.right, this.frameRect.bottom, 0, -this.cornerSize);
        this.drawCornerLine(canvas, this.frameRect.right + (float) (this.borderWidth / 2), this.frameRect.bottom, -this.cornerSize, 0);
        this.drawCornerLine(canvas, this.frameRect.left - (float) (this.borderWidth / 2), this.frameRect.bottom, this.cornerSize, 0);
        this.drawCornerLine(canvas, this.frameRect.left, this.frameRect.bottom, 0, -this.cornerSize);
    }

    private void drawCornerLine(Canvas canvas, float x, float y, int translateX, int translateY) {
        // The line runs from (x, y) by the signed offset, so a negative cornerSize draws toward
        // the left or upward.
        canvas.drawLine(x, y, x + (float) translateX, y + (float) translateY, this.cornerPaint);
    }

    /**
     * 处理触摸事件
     *
     * @param event 触摸事件
     * @return 当前是否在拖动裁剪区域
     */
    private boolean handleTouchDown(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lifting or cancelling ends any corner drag, so the next move cannot resize the
                // frame without a new press.
                this.touchMode = -1;
                break;
            case MotionEvent.ACTION_DOWN:
                float area = (float) this.cornerSize;
                // The hit box is a square of half-side cornerSize centered on the finger, so a
                // corner counts as hit when it lies within cornerSize on both axes.
                this.touchRect.set(event.getX() - area, event.getY() - area, event.getX() + area, event.getY() + area);
                // The corners are tested in a fixed order, and on a small frame where several fall
                // in the box the first one wins.
                if (this.touchRect.contains(this.frameRect.left, this.frameRect.top)) {
                    this.touchMode = HANDLE_TOP_LEFT;
                    return true;
                }

                if (this.touchRect.contains(this.frameRect.right, this.frameRect.top)) {
                    this.touchMode = HANDLE_TOP_RIGHT;
                    return true;
                }

                if (this.touchRect.contains(this.frameRect.right, this.frameRect.bottom)) {
                    this.touchMode = HANDLE_BOTTOM_RIGHT;
                    return true;
                }

                if (this.touchRect.contains(this.frameRect.left, this.frameRect.bottom)) {
                    this.touchMode = HANDLE_BOTTOM_LEFT;
                    return true;
                }

                // A press that misses all four corners leaves touchMode at -1, so later moves
                // return false from handleDrag.
                return false;
            case MotionEvent.ACTION_MOVE:
                // 若用户按住的是四个角其中一个，
                // 那么手指滑动过程中根据当前滑动方向变动对应角的形状
                return this.handleDrag(event);
            default:
                break;
        }

        return false;
    }

    /**
     * 根据当前触摸位置变动矩形的大小
     *
     * @param event ACTION_MOVE 过程中记录用户滑动状态的 event 对象
     * @return 当前触摸事件是否在被消耗中（是否为合法的拖动四个角行为）
     */
    private boolean handleDrag(MotionEvent event) {
        switch (this.touchMode) {
            case HANDLE_TOP_LEFT:
                // Each case moves the two edges that meet at the held corner to the finger and
                // keeps the opposite two edges fixed.
                this.updateFrame(event.getX(), event.getY(), this.frameRect.right, this.frameRect.bottom);
                return true;
            case HANDLE_TOP_RIGHT:
                this.updateFrame(this.frameRect.left, event.getY(), event.getX(), this.frameRect.bottom);
                return true;
            case HANDLE_BOTTOM_RIGHT:
                this.updateFrame(this.frameRect.left, this.frameRect.top, event.getX(), event.getY());
                return true;
            case HANDLE_BOTTOM_LEFT:
                this.updateFrame(event.getX(), this.frameRect.top, this.frameRect.right, event.getY());
                return true;
            default:
                return false;
        }
    }

    /**
     * 根据边距值伸缩矩形
     *
     * @param left   左边距
     * @param top    上边距
     * @param right  右边距
     * @param bottom 下边距
     */
    private void updateFrame(float left, float top, float right, float bottom) {
        float newLeft;
        // If the new height is below the minimum, top and bottom both go back to their current
        // values instead of being clamped, so vertical resizing pauses while horizontal resizing
        // goes on.
        if (bottom - top < this.getMinimumFrameHeight()) {
            top = this.frameRect.top;
            bottom = this.frameRect.bottom;
        }

        if (right - left < this.getMinimumFrameWidth()) {
            left = this.frameRect.left;
            right = this.frameRect.right;
        }

        // 这行用于限制矩形上下左右都不能出界，与 View 的边距相距 margin 个像素值
        newLeft = Math.max((float) this.edgeMargin, left);
        // Each edge is clamped on its own side. The minimum size was checked before this clamp, so
        // the final frame can be smaller than the minimum at the view edge.
        top = Math.max((float) this.edgeMargin, top);
        right = Math.min((float) (this.getWidth() - this.edgeMargin), right);
        bottom = Math.min((float) (this.getHeight() - this.edgeMargin), bottom);

        // The listener gets the live frameRect, so the rectangle it holds changes on the next
        // drag.
        this.frameRect.set(newLeft, top, right, bottom);
        this.notifyFrameChanged();
        this.invalidate();
    }

    /**
     * 根据用户拖动屏幕的距离，决定是否要移动图片边框
     *
     * @param view      CropOverlayView 对象
     * @param distanceX 横轴移动距离
     * @param distanceY 纵轴移动距离
     */
    public static void scrollFrame(CropOverlayView view, float distanceX, float distanceY) {
        // This static entry point exists for the gesture listener and simply forwards to the
        // instance.
        view.moveFrame(distanceX, distanceY);
    }

    private void moveFrame(float distanceX, float distanceY) {
        // The two directions are clamped separately. For example, with left 30, margin 20 and
        // distanceX 15, the move is cut to 10 so left stops at 20.
        if (distanceX > 0.0F) {
            if (this.frameRect.left - distanceX < (float) this.edgeMargin) {
                distanceX = this.frameRect.left - (float) this.edgeMargin;
            }
        } else if (this.frameRect.right - distanceX > (float) (this.getWidth() - this.edgeMargin)) {
            // For a rightward move with width 1000, margin 20, right 970 and distanceX -15, this
            // gives -10 and right stops at 980.
            distanceX = this.frameRect.right - (float) this.getWidth() + (float) this.edgeMargin;
        }

        // The vertical clamp follows the same rule with top, bottom and the view height.
        if (distanceY > 0.0F) {
            if (this.frameRect.top - distanceY < (float) this.edgeMargin) {
                distanceY = this.frameRect.top - (float) this.edgeMargin;
            }
        } else if (this.frameRect.bottom - distanceY > (float) (this.getHeight() - this.edgeMargin)) {
            distanceY = this.frameRect.bottom - (float) this.getHeight() + (float) this.edgeMargin;
        }

        // The offset is negated because the scroll distances point against the finger's motion;
        // offset keeps the frame's size unchanged.
        this.frameRect.offset(-distanceX, -distanceY);
        this.notifyFrameChanged();
        this.invalidate();
    }

    private void notifyFrameChanged() {
        // Without a listener, changes are still drawn but nobody is told about them.
        if (this.frameChangeListener != null) {
            this.frameChangeListener.onFrameChanged(this.frameRect);
        }

    }

    /**
     * Called after every resize or move with the view's own frame rectangle in view pixels.
     */
    public interface FrameChangeListener {
        void onFrameChanged(RectF frame);
    }
}
