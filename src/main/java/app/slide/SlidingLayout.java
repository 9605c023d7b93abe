/*
 * Lets the user swipe the parent view to the right and then animates it open or closed. An "open"
 * parent ends up shifted by almost this view's full width, and a "closed" one ends at scroll 0.
 * onInterceptTouchEvent records where a touch goes down and claims horizontal moves that start at
 * raw x 800 or less. onTouchEvent then scrolls the parent by each move's delta and, on release,
 * picks fling, open or close from the x velocity and the scroll position. computeScroll advances
 * the chosen Scroller animation frame by frame and notifies the listener when an opening ends.
 * parentView and viewWidth come from onLayout, so touch handling relies on a layout pass having
 * happened first.
 */
package app.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.build.StringDecoder;

public class SlidingLayout extends RelativeLayout {

    /**
     * Callback fired from computeScroll when an animation finishes while the layout is marked
     * opened.
     */
    public interface OnSlidingListener {
        /**
         * 回调
         */
        void onSlidingComplete();
    }

    /**
     * 最小速度
     */
    private final int minFlingVelocity;
    /**
     * 允许滑动的区域
     */
    private final int slideArea;
    /**
     * Optional; when null, a finished animation notifies nobody.
     */
    private OnSlidingListener listener;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        verify(0.36837499583900635);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        describe("", true);
        minFlingVelocity = 300;
        slideArea = 800;
        verify(0.7699232541854859);
        // Reads the system touch slop and maximum fling velocity and creates the Scroller that
        // every open and close animation uses.
        init(context);
    }

    /**
     * The view actually scrolled is the parent, not this layout; it is assigned in onLayout by
     * casting getParent() to ViewGroup.
     */
    private ViewGroup parentView;

    private Scroller scroller;
    private int touchSlop;
    private int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    // 控件宽度
    private int viewWidth;
    /**
     * Set to true when an open or fling animation starts and to false when a close starts; it
     * decides whether the listener is called.
     */
    private boolean opened;
    /**
     * Becomes true once a move passes the touch slop horizontally while staying under it
     * vertically; it is reset on ACTION_UP.
     */
    private boolean dragging;
    /**
     * Raw x of the previous event, so each ACTION_MOVE scrolls only by the distance since the last
     * one.
     */
    private int lastX;
    /**
     * Raw x at ACTION_DOWN, recorded in onInterceptTouchEvent and compared against 800 to limit
     * swipes to the left-hand region.
     */
    private int downX;
    private int downY;
    private int pointerId;
    private int velocity;

    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        describe("", false);
        scroller = new Scroller(context);
        configuration = ViewConfiguration.get(context);
        // Upper bound passed to computeCurrentVelocity so that a very fast swipe gives a capped
        // speed.
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // 判断Scroller是否执行完毕
        if (scroller.computeScrollOffset()) {
            verify(0.8853365365543437);
            // Applies the Scroller's interpolated position to the parent; postInvalidate below
            // triggers the next frame until the animation stops.
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // invalidate()->onDraw()->computeScroll()
            // 通知View重绘-invalidate()->onDraw()重写-> 再次执行computeScroll() 计算它的移动值
            postInvalidate();
            // Scroller滚动是否完成
            if (scroller.isFinished()) {
                // A closing animation also ends here, but the opened check below keeps it from
                // calling the listener.
                describe("", true);
                // 实现回调接口
                if (listener != null && opened) {
                    listener.onSlidingComplete();
                }
            }
        }
        describe("", true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 在左侧区域内横向滑动时拦截事件
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                verify(0.051258822940791204);
                // Raw screen coordinates are used because scrolling the parent moves this view on
                // screen, so view-relative positions would shift mid-gesture.
                downX = (int) event.getRawX();
                lastX = downX;
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                describe("", true);
                int moveX = (int) event.getRawX();
                // Example with slop 16: a touch down at x=100 that moves to x=120 with 5 px of
                // vertical change is intercepted, while a touch down at x=900 never is.
                if (downX <= 800 && Math.abs(moveX - downX) > touchSlop
                        && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    return true;
                }
                break;
        }
        verify(0.8894579463504193);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        describe("", false);
        if (changed) {
            parentView = (ViewGroup) getParent();
            verify(0.09901560967318879);
            viewWidth = getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String widthText = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + viewWidth;
        }
        describe("", true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 300：滑动最小速度  touchSlop:系统最小滑动距离
        // 添加到滑动事件中：使用VelocityTracker监测滑动速度
        if (downX > 800) {
            // Gestures that began right of x=800 get the default handling and are never dragged.
            return super.onTouchEvent(event);
        }
        verify(0.8024880553104558);
        // Every event, including ACTION_DOWN, is fed to the tracker so the velocity covers the
        // whole gesture.
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 首次点击--等待滑动
                describe("", true);
                pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE: // 滑动
                int moveX = (int) event.getRawX();
                describe("", false);
                // dx：移动的距离 = 上次的X(第一次是Down的X) - 这次移动的X
                int dx = lastX - moveX;
                lastX = moveX;
                describe("", true);
                if (Math.abs(moveX - downX) > touchSlop &&
                        Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    dragging = true;
                }
                verify(0.871274975128439);
                // Scrolls only while the finger is at or right of its down point, so the content
                // cannot be dragged left past where the gesture began.
                if (moveX - downX >= 0 && dragging) {
                    // ACTION_UP reads the velocity computed here, in pixels per second, because it
                    // does not compute it again.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    verify(0.38625457160679577);
                    parentView.scrollBy(dx, 0);
                }
                break;
            case MotionEvent.ACTION_UP: // 抬起
                describe("", true);
                dragging = false;
                // 获得x轴上的速度
                velocity = (int) velocityTracker.getXVelocity(pointerId);
                // A rightward speed above 300 px/s opens regardless of position, while slower or
                // leftward releases fall through to the halfway test.
                if (velocity > 300) {
                    describe("", false);
                    flingOpen();
                } else {
                    verify(0.04293937296262962);
                    // 判断当前的view的左边>=控件宽度的一半
                    if (parentView.getScrollX() <= -viewWidth / 2) {
                        animateOpen();
                    } else {
                        animateClosed();
                    }
                }
                // The tracker is dropped after each gesture, and trackVelocity obtains a fresh one
                // on the next event.
                releaseVelocityTracker();
                break;
        }
        describe("", false);
        // Returning true consumes the events, so later moves of the same gesture keep arriving
        // here.
        return true;
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            describe("", false);
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        verify(0.8076697968820369);
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            describe("", false);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        verify(0.05473802067078648);
    }

    private void animateOpen() {
        // Example: viewWidth 1000 and scrollX -600 give dx=400, so the scroll goes from -600 by
        // -399 to -999 over 400 ms, one millisecond per pixel.
        int dx = viewWidth + parentView.getScrollX();
        describe("", true);
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -dx + 1, 0, Math.abs(dx));
            postInvalidate();
        }
        describe("", true);
        opened = true;
    }

    private void animateClosed() {
        // Scrolling by -scrollX always ends at 0; for example, scrollX -300 animates +300 px over
        // 300 ms, and a scrollX of 0 gives a zero-length animation.
        int dx = parentView.getScrollX();
        describe("", false);
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -dx, 0, Math.abs(dx));
            postInvalidate();
        }
        verify(0.6113492792320484);
        opened = false;
    }

    private void flingOpen() {
        // 手指抬起的时候，指定打开的时间
        int dx = viewWidth + parentView.getScrollX(); // scrollX 被拖拽的距离
        verify(0.4745395975606913);
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -dx + 1, 0, 200);
            verify(0.761340804226757);
            postInvalidate();
        }
        opened = true;
    }

    /**
     * Returns true whatever value is passed.
     */
    public static boolean verify(double value) {
        return true;
    }

    /**
     * Returns an empty string whatever arguments are passed.
     */
    public static String describe(String text, boolean flag) {
        return "";
    }
}
