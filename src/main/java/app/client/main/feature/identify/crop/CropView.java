/*
 * Draws a translucent dark mask over a bounding area (originalRectF) and cuts a clear crop
 * rectangle (frameRect) out of it, with corner and edge-midpoint handle images. Touches go from
 * onTouchEvent to updateDragMode. An ACTION_DOWN near one of eight handle points picks a drag
 * mode, and the following ACTION_MOVE events resize the frame through onDragMove and resizeFrame.
 * Other touches within a margin around the frame feed a GestureDetector, whose scroll callback
 * moves the whole frame. Resizing and moving keep the frame inside originalRectF inset by
 * boundaryPadding, then notify the listener and redraw. initFrameRect sets both rectangles from
 * the view size and an optional image matrix.
 */
package app.client.main.feature.identify.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.client.main.AppResources;

import com.blankj.utilcode.util.SizeUtils;

public class CropView extends View {
    private static final String TAG = CropView.class.getSimpleName();

    /**
     * Handle identifiers stored in dragMode; -1 means no handle drag is in progress.
     */
    private static final int MODE_TOP_LEFT = 1;
    private static final int MODE_TOP_RIGHT = 2;
    private static final int MODE_BOTTOM_RIGHT = 3;
    private static final int MODE_BOTTOM_LEFT = 4;
    private static final int MODE_LEFT_MIDDLE = 5;
    private static final int MODE_TOP_MIDDLE = 6;
    private static final int MODE_RIGHT_MIDDLE = 7;
    private static final int MODE_BOTTOM_MIDDLE = 8;

    /**
     * 当前拖动模式
     */
    private int dragMode = -1; // 拖动模式
    /**
     * 拖动边界时预留的边界区域
     */
    public int boundaryPadding = 0;
    /**
     * 拖动的有效半径
     */
    public int touchRadius = 100;
    /**
     * 线宽
     */
    public int strokeWidth = 6;

    /**
     * 遮罩颜色
     */
    private int maskColor = Color.argb(180, 0, 0, 0);

    // 边框线画笔
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Its CLEAR transfer mode erases the mask pixels inside the frame instead of painting over
     * them.
     */
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 清除裁剪框区域的画笔
    /**
     * Reused on each ACTION_DOWN as a square of side 2 * touchRadius centred on the finger, so a
     * handle counts as hit when it lies within touchRadius on both axes.
     */
    private RectF touchRect = new RectF(); // 触摸点
    private RectF frameRect = new RectF();
    private Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 绘制遮罩的画笔
    /**
     * 上下左右四个角与边框中点加强筋图片
     **/
    /**
     * 四个角绘制区域矩形
     */
    private RectF cornerDrawRect = new RectF();
    /**
     * 4个角图片
     */
    private Bitmap cornerIcon;
    /**
     * 4个角图片宽度
     */
    private int cornerWidth = SizeUtils.dp2px(10);
    /**
     * 4个角图片高度
     */
    private int cornerHeight = SizeUtils.dp2px(10);
    /**
     * 4条边绘制区域矩形
     */
    private RectF edgeDrawRect = new RectF();
    // 边框中点加强筋的图片
    private Bitmap middleIcon;
    /**
     * 左右加强筋图片
     */
    private Bitmap middleIconRotated;
    /**
     * 图片加强筋的宽度
     */
    private int edgeLength = SizeUtils.dp2px(19);
    /**
     * 图片加强筋的高度
     */
    private int edgeThickness = SizeUtils.dp2px(7);
    /**
     * 图片对应到裁剪框的映射矩阵
     */
    private Matrix imageMatrix;
    /**
     * Scratch array for Matrix.getValues; indices 2 and 5 hold the X and Y translation.
     */
    private float[] matrixValues = new float[9];
    /**
     * 图片初始化位置
     */
    private RectF originalRectF = new RectF();

    public CropView(Context context) {
        super(context);
        initPaintsAndIcons();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaintsAndIcons();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaintsAndIcons();
    }

    /*******************************************************************************/
    private GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        // distanceX and distanceY are the previous position minus the current one, so a positive
        // value means the finger moved left or up; moveFrameBy subtracts them to follow the
        // finger.
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            moveFrameBy(distanceX, distanceY);
            return true;
        }
    };

    //最小裁剪的大小，为触摸半径的2.4倍
    private float getMinimumFrameWidth() {
        // After initPaintsAndIcons sets touchRadius to 18dp, at density 3 this is 54 * 2.4 =
        // 129.6px. Because it exceeds 2 * touchRadius, one touch square can never contain two
        // opposite corners.
        return touchRadius*2.4f;
    }

    private float getMinimumFrameHeight() {
        return touchRadius*2.4f;
    }

    /*******************************************************************************/

    /**
     * 更新裁剪模式
     */
    private boolean updateDragMode(MotionEvent event) {
        // The return value tells onTouchEvent whether a handle drag owns this event: true only for
        // a handle hit on ACTION_DOWN or a move during a handle drag.
        int actoinMasked = event.getAction();
        switch (actoinMasked) {
            case MotionEvent.ACTION_DOWN:
                // 触摸点
                float rects = touchRadius;
                touchRect.set(event.getX() - rects, event.getY() - rects, event.getX() + rects, event.getY() + rects);
                // Corners are tested before midpoints and the first match wins. At minimum size a
                // corner and the adjacent midpoint are only 1.2 * touchRadius apart, so one touch
                // can cover both, and the corner is chosen.
                if (touchRect.contains(frameRect.left, frameRect.top)) { // 左上角
                    this.dragMode = MODE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) { // 右上角
                    this.dragMode = MODE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) { // 右下角
                    this.dragMode = MODE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) { // 左下角
                    this.dragMode = MODE_BOTTOM_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2)) { // 左中
                    this.dragMode = MODE_LEFT_MIDDLE;
                    return true;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2, frameRect.top)) { // 中上
                    this.dragMode = MODE_TOP_MIDDLE;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2)) { // 右中
                    this.dragMode = MODE_RIGHT_MIDDLE;
                    return true;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2, frameRect.bottom)) { // 中下
                    this.dragMode = MODE_BOTTOM_MIDDLE;
                    return true;
                } else {
                    return false;
                }
            case MotionEvent.ACTION_POINTER_DOWN:
                return false;
            case MotionEvent.ACTION_MOVE:
                return onDragMove(event);
            case MotionEvent.ACTION_POINTER_UP:
                // 多指触摸抬起
                return false;
            // Falls through to ACTION_CANCEL, so lifting the finger also clears the drag mode.
            case MotionEvent.ACTION_UP:
                // 触摸抬起
            case MotionEvent.ACTION_CANCEL:
                // 触摸终止
                this.dragMode = -1;
                return false;
            default:
                return false;
        }
    }

    //定义一个接口
    public interface OnFrameChangeListener{
        /**
         * Called with the view's own frameRect field rather than a copy; use getFrameRect to keep
         * a snapshot.
         */
        void onFrameChanged(RectF frameRect);
    }

    //第1步：定义接口变量
    private OnFrameChangeListener frameChangeListener;

    //第2步：定义一个方法，参数传入接口
    public void setOnFrameChangeListener(OnFrameChangeListener l){
        frameChangeListener = l;
    }

    /**
     * Runs after every resize and move. initFrameRect and the setData methods do not call it.
     */
    private void notifyFrameChanged(){
        if(frameChangeListener!=null){
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * 绘制四角标志图标
     */

    private void drawCorner(Canvas canvas, float start_x, float start_y) {
        // cornerDrawRect is reused on each call. The icon's top-left goes at the given point, so
        // callers subtract half the icon size to centre it on a corner.
        if (cornerIcon != null) {
            cornerDrawRect.left = start_x;
            cornerDrawRect.top = start_y;
            cornerDrawRect.right = cornerDrawRect.left + cornerWidth;
            cornerDrawRect.bottom = cornerDrawRect.top + cornerHeight;
            canvas.drawBitmap(cornerIcon, null, cornerDrawRect, null);
        }
    }

    /**
     * 绘制线段直线
     */
    private void drawLineSegment(Canvas canvas, float start_x, float start_y, int stop_x, int stop_y) {
        // stop_x and stop_y are added to the start point, so they act as offsets rather than end
        // coordinates.
        canvas.drawLine(start_x, start_y, start_x + stop_x, start_y + stop_y, borderPaint);
    }


    /**
     * 绘制4个角和边上的加强筋
     */
    private void drawHandles(Canvas canvas) {
        //裁剪框的4个角图片绘制
        if (cornerIcon != null) {
            drawCorner(canvas, frameRect.left-cornerWidth/2f, frameRect.top-cornerHeight/2f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.top - cornerHeight/2f);
            drawCorner(canvas, frameRect.right - cornerWidth/2f, frameRect.bottom - cornerHeight/2f);
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.bottom - cornerHeight/2f);
        }

        // 裁剪框的4个边的边中心的加强筋图片绘制
        if (middleIcon != null) {
            // Top and bottom bars use the horizontal icon centred on the edge midpoint; the left
            // and right calls pass false to get the vertical, rotated icon.
            drawEdge(canvas,frameRect.left + frameRect.width()/2f-edgeLength/2f,frameRect.top - edgeThickness / 2f,true);
            drawEdge(canvas,frameRect.left - edgeThickness / 2f,frameRect.top + frameRect.height()/2f-edgeLength/2f,false);
            drawEdge(canvas,frameRect.left + frameRect.width()/2f-edgeLength/2f,frameRect.bottom - edgeThickness / 2f,true);
            drawEdge(canvas,frameRect.right - edgeThickness / 2f,frameRect.top + frameRect.height()/2f-edgeLength/2f,false);
        }
    }

    /**
     * flag true gives a box edgeLength wide and edgeThickness tall with middleIcon; false swaps
     * the dimensions and uses middleIconRotated.
     */
    private void drawEdge(Canvas canvas,float left,float top,boolean flag) {
        edgeDrawRect.left = left;
        edgeDrawRect.top = top;
        if(flag){
            edgeDrawRect.right = edgeDrawRect.left + edgeLength;
            edgeDrawRect.bottom = edgeDrawRect.top + edgeThickness;
        }else{
            edgeDrawRect.right = edgeDrawRect.left + edgeThickness;
            edgeDrawRect.bottom = edgeDrawRect.top + edgeLength;
        }
        canvas.drawBitmap(flag?middleIcon:middleIconRotated, null, edgeDrawRect, null);
    }

    /**
     * 调整裁剪框的大小
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        // The minimum-size test runs on the requested values and reverts that whole axis to the
        // current frame. Example: with the frame at left 100, right 300 and a minimum of 129.6,
        // dragging left to 200 gives width 100, so left and right stay at 100 and 300.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }

        // Clamping runs after the size test, so each side is held at least boundaryPadding inside
        // originalRectF; the right and bottom limits equal originalRectF.right and
        // originalRectF.bottom minus padding.
        left = Math.max(originalRectF.left + boundaryPadding, left);
        top = Math.max(originalRectF.top + boundaryPadding, top);
        right = Math.min(originalRectF.left + originalRectF.width() - boundaryPadding, right);
        bottom = Math.min(originalRectF.top + originalRectF.height() - boundaryPadding, bottom);

        frameRect.set(left, top, right, bottom);
        notifyFrameChanged();
        invalidate();
    }


    /**
     * 整体移动裁剪框
     */
    private void moveFrameBy(float diffX, float diffY) {
        String strX = "x--->" + diffX;
        String strY = "y--->" + diffY;
        // A positive diffX moves the frame left, so it is capped at the distance to the left
        // limit. Example: frame.left 120, limit 100, diffX 50 gives 120 - 50 = 70 < 100, so diffX
        // becomes 20 and the frame stops at 100. Zero or negative values check the right limit
        // instead.
        if (diffX > 0) {
            if (frameRect.left - diffX < originalRectF.left + boundaryPadding) {
                diffX = frameRect.left - (originalRectF.left + boundaryPadding);
            }
        } else {
            if (frameRect.right - diffX > originalRectF.right - boundaryPadding) {
                diffX = frameRect.right - (originalRectF.right - boundaryPadding);
            }
        }

        // Same capping on the vertical axis: a positive diffY moves the frame up toward the top
        // limit, otherwise it is checked against the bottom limit.
        if (diffY > 0) {
            if (frameRect.top - diffY < originalRectF.top + boundaryPadding) {
                diffY = frameRect.top - (originalRectF.top + boundaryPadding);
            }
        } else {
            if (frameRect.bottom - diffY > originalRectF.bottom - boundaryPadding) {
                diffY = frameRect.bottom - (originalRectF.bottom - boundaryPadding);
            }
        }
        // Negated because the scroll distances point opposite to the finger's motion.
        frameRect.offset(-diffX, -diffY);
        notifyFrameChanged();
        invalidate();
    }

    /**
     * 移动手势作用在裁剪框上，根据各个触摸点和裁剪框的位置，修改裁剪框
     */
    private boolean onDragMove(MotionEvent event) {
        // With no drag mode (-1) this returns false, letting onTouchEvent try the whole-frame move
        // instead.
        boolean consumed = false;
        switch (dragMode) {
            // Edge handles replace one coordinate with the finger position; corner handles replace
            // two, and resizeFrame applies the limits.
            case MODE_LEFT_MIDDLE:  //左边中点
                resizeFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                consumed = true;
                break;
            case MODE_TOP_MIDDLE:   //上边中点
                resizeFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                consumed = true;
                break;
            case MODE_RIGHT_MIDDLE: //右边中点
                resizeFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                consumed = true;
                break;
            case MODE_BOTTOM_MIDDLE:    //底边中点
                resizeFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                consumed = true;
                break;
            case MODE_TOP_LEFT:     //左上角
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                consumed = true;
                break;
            case MODE_TOP_RIGHT:    //右上角
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                consumed = true;
                break;
            case MODE_BOTTOM_RIGHT: //右下角
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                consumed = true;
                break;
            case MODE_BOTTOM_LEFT:  //左下角
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                consumed = true;
                break;
            default:
                break;
        }
        return consumed;
    }

    /*******************************************************************************/
    // 裁剪需要的一些参数
    public RectF getFrameRect() {
        // Returns a new copy, so callers can change it without affecting the view.
        RectF result = new RectF();
        result.left = frameRect.left;
        result.top = frameRect.top;
        result.right = frameRect.right;
        result.bottom = frameRect.bottom;
        return result;
    }

    /**
     * Unlike getFrameRect, this returns the field itself, so changes by the caller alter the
     * bounds the view clamps to.
     */
    public RectF getOriginalRectF() {
        return originalRectF;
    }

    /**
     * 绘制裁剪规则
     * <p>
     * 裁剪矩阵外遮罩
     * 清除裁剪矩形区域
     * 4个角和边上的加强筋
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 绘制遮罩区域
        canvas.drawRect(originalRectF, maskPaint);

        // 绘制裁剪框
        canvas.drawRect(frameRect, clearPaint);

        // 绘制手柄 - 4个边按钮点和边上的加强筋
        drawHandles(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 初始化裁剪框
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change resets both rectangles, discarding any frame the user had set.
        initFrameRect(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = updateDragMode(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN && handled) {
            // Keeps a scrolling parent from taking over the handle drag after the first event.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // 裁剪框向外扩展60像素的区域内拖动时整体移动裁剪框
        RectF dragArea = new RectF(frameRect.left - 60.0F, frameRect.top - 60.0F, frameRect.right + 60.0F, frameRect.bottom + 60.0F);
        // Touches that did not hit a handle but fall inside the enlarged area go to the gesture
        // detector. Returning true for that ACTION_DOWN keeps the rest of the gesture coming to
        // this view.
        if (!handled) {
            if (dragArea.contains(event.getX(), event.getY())) {
                getParent().requestDisallowInterceptTouchEvent(true);
                gestureDetector.onTouchEvent(event);
                return true;
            }
        }
        return handled;
    }


    /**
     * 初始化裁剪矩形,可以理解initMaskRect
     * 1.左边初始为宽度的0.12倍，上边初始为高度的0.05倍
     * 2.如果拿到了图片移动矩阵，则按矩阵的平移量调整
     */
    public void initFrameRect(int w, int h) {
        // Default insets: 12% of the width on each side and 5% of the height at top and bottom.
        // Example: w=1080, h=1920 gives left 129, top 96, right 951, bottom 1824.
        frameRect.left = (int) (w * 0.12);
        frameRect.top = (int) (h * 0.05);
        // An image matrix replaces the default insets with its translation plus boundaryPadding.
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            int left = (int) matrixValues[2];
            int top = (int) matrixValues[5] + boundaryPadding;
            // This reduces to the X translation (truncated to int) being non-negative; otherwise
            // the percentage default stays.
            if (left + boundaryPadding >= boundaryPadding){
                frameRect.left = (int) matrixValues[2] + boundaryPadding;
            }
            // top already includes boundaryPadding, so this also tests for a non-negative Y
            // translation.
            if (top >= boundaryPadding) {
                frameRect.top = (int) matrixValues[5] + boundaryPadding;
            }
        }
        // Right and bottom mirror left and top, so the frame is symmetric about the view centre.
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;

        // The bounds start equal to the frame, so the initial frame is as large as resizeFrame and
        // moveFrameBy allow.
        originalRectF.left = frameRect.left;
        originalRectF.top = frameRect.top;
        originalRectF.right = frameRect.right;
        originalRectF.bottom = frameRect.bottom;
        String s1 = "originalRectF--->" + originalRectF.toString();
        String s2 = "frameRect--->" + frameRect.toString();
    }

    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        // Uses the current measured size, so the result depends on the view having been measured.
        initFrameRect(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    /**
     * 设置原始区域和裁剪框，参数为空时不修改对应的区域
     */
    public void setData(RectF originalRect, RectF frameRect) {
        // Values are copied, so later changes to the arguments do not affect the view. No clamping
        // or listener call happens here.
        if (originalRect != null) {
            this.originalRectF.left = originalRect.left;
            this.originalRectF.top = originalRect.top;
            this.originalRectF.right = originalRect.right;
            this.originalRectF.bottom = originalRect.bottom;
        }
        if (frameRect != null) {
            this.frameRect.left = frameRect.left;
            this.frameRect.top = frameRect.top;
            this.frameRect.right = frameRect.right;
            this.frameRect.bottom = frameRect.bottom;
        }
        invalidate();
    }

    /**
     * 画笔和图片的相关设置
     */
    private void initPaintsAndIcons() {
        maskPaint.setColor(maskColor);
        maskPaint.setStyle(Paint.Style.FILL);
        // The CLEAR mode erases the mask already drawn on the same canvas, which onDraw relies on
        // by drawing the mask first.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // 边框线画笔设置
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        // Software rendering gives the view its own layer, so the pixels CLEAR erases become
        // transparent and show what lies behind the view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 图标设置
        cornerIcon = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_crop_corner_icon);
        middleIcon = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_crop_middle_icon);
        // Rotated 90 degrees about its centre to supply the vertical handle for the left and right
        // edges.
        middleIconRotated = ImageUtils.rotate(middleIcon, 90, middleIcon.getWidth() / 2f, middleIcon.getHeight() / 2f);

        // 手势监听器的设置
        gestureDetector = new GestureDetector(getContext(), gestureListener);

        // Replaces the field defaults with density-based sizes; touchRadius also sets the minimum
        // frame size through the 2.4 factor.
        touchRadius = SizeUtils.dp2px(18);
        strokeWidth = SizeUtils.dp2px(3);
    }

}
