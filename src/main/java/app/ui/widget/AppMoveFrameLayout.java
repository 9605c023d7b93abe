/*
 * Floats a view across a rectangle in a zigzag. Each pass animates X linearly toward one
 * horizontal edge while Y follows at a random angle, and reaching the bottom or top cancels the
 * pass so the end listener starts a new one heading the other vertical way. prepareShow, or
 * setVisibility with VISIBLE, picks the range (the parent's visible rect unless one was set),
 * places the view and starts moving. Stopping, hiding or detaching ends the loop, and a bound
 * lifecycle pauses and resumes it.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;
import java.util.Random;

public class AppMoveFrameLayout extends RelativeLayout {
    /**
     * Shared source for the random start position and the per-pass angle.
     */
    private final Random random = new Random();
    /**
     * 移动开始位置
     */
    private int startX;
    /**
     * 移动结束位置
     */
    private int endX;
    /**
     * 移动到哪个方向
     */
    private boolean movingLeft;
    /**
     * 是否移动到底部
     */
    private boolean atBottom;
    /**
     * 移动开始时的Y
     */
    private int startY;
    /**
     * 移动时的角度
     */
    private int angle = 60;
    /**
     * 最大持续时间
     */
    private long maxDuration = 5000L;
    /**
     * 移动范围
     */
    private final Rect movingRange = new Rect();
    /**
     * 播放动画
     */
    private ValueAnimator animator;
    /**
     * 是否已停止动画
     */
    private boolean stopped;
    /**
     * True from prepareShow until stop, or until a stopped pass ends; it keeps show's own
     * setVisibility(VISIBLE) call from re-entering prepareShow.
     */
    private boolean hidden;
    /**
     * Observer added by bindLifecycle, kept so a later bind can remove it first.
     */
    private LifecycleObserver lifecycleObserver;

    public AppMoveFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public AppMoveFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppMoveFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AppMoveFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Raises the view's Z so it draws above siblings with lower elevation.
        setTranslationZ(10);
    }

    /**
     * Pauses the animator on ON_PAUSE and resumes it on ON_RESUME; other events are ignored.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    @SuppressLint({"Recycle", "ObjectAnimatorBinding",})
    private void startMoving() {
        // 宽度或高度不足以显示移动
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        // Listeners are dropped before cancelling so the old animator's end callback does not
        // start a second loop.
        if (Objects.nonNull(animator)) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        // 移动开始时的Y
        startY = (int) getY();
        // 移动时的度数,数值越小越陡峭,最小30度
        angle = random.nextInt(40) + 30;
        computeEndpoints();
        // 移动X轴
        animator = ObjectAnimator.ofInt(startX, endX);
        // Duration works out to six milliseconds per pixel: a 200 px pass lasts 200 / 0.05 * 0.3 =
        // 1200 ms.
        final int d = Math.abs(startX - endX);
        animator.setDuration((long) (d / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener((animation) -> updatePosition(d, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 已停止则重置显示状态,否则重新开始移动
                if (stopped) {
                    hidden = false;
                } else {
                    // This also runs when updatePosition cancels at a vertical limit, so the next
                    // pass starts from the current spot with atBottom flipped and a new angle.
                    startMoving();
                }
            }
        });
        animator.start();
    }

    /**
     * 设置最大持续时间
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 设置移动范围,默认使用父布局可视范围
     */
    public void setMovingRange(Rect movingRange) {
        // Null or empty rects are ignored, keeping the current range; otherwise the rect's values
        // are copied into the field.
        if (movingRange == null || movingRange.isEmpty()) return;
        this.movingRange.set(movingRange);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state stops the loop, while VISIBLE goes through prepareShow without a
        // random position.
        if (visibility != View.VISIBLE) {
            stop();
        } else {
            stopped = false;
            prepareShow(false);
        }
    }

    private void show(boolean random) {
        ensureMovingRange();
        if (random) {
            setRandomPosition();
        } else {
            resetPosition();
        }
        setVisibility(View.VISIBLE);
        startMoving();
    }

    public void prepareShow(boolean random) {
        if (hidden) return;
        hidden = true;
        stopped = false;
        if (random) {
            // Calls super so the override does not stop the loop; the view stays hidden until show
            // has placed it.
            super.setVisibility(View.INVISIBLE);
        }
        // An empty range means none was set or taken from the parent yet, so sizes and the parent
        // rect are read after the next layout; the listener removes itself so it runs once.
        if (movingRange.isEmpty()) {
            // 布局完成后获取可用区域
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(random);
                }
            });
        } else {
            show(random);
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused())
            animator.resume();
    }

    public void pause() {
        if (animator != null && !animator.isPaused())
            animator.pause();
    }


    public void bindLifecycle(Lifecycle lifecycle) {
        // The previous observer is removed before adding a new one, so rebinding the same
        // lifecycle does not handle events twice.
        if (lifecycle == null) {
            return;
        }
        if (Objects.nonNull(lifecycleObserver)) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
        lifecycle.addObserver(lifecycleObserver);
    }

    public boolean isMoving() {
        return Objects.nonNull(animator) && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 停止并清理资源
     */
    public void stop() {
        // Listeners are removed before cancel so onAnimationEnd neither restarts movement nor
        // resets hidden; hidden is reset here instead.
        stopped = true;
        hidden = false;
        if (Objects.nonNull(animator)) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void ensureMovingRange() {
        // Falls back to the parent's visible rect in its own coordinates, so the parent must be a
        // ViewGroup.
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    private void setRandomPosition() {
        int w = getWidth();
        int h = getHeight();
        // 可移动的范围
        int xRange = movingRange.right - w;
        int yRange = movingRange.bottom - h;
        // nextInt needs a positive bound, hence the checks. With right 1080 and width 200, x lands
        // in [left, left + 880).
        if (xRange > 0) {
            int x = movingRange.left + random.nextInt(movingRange.right - w);
            setX(x);
        }
        if (yRange > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - h);
            setY(y);
        }
    }

    private void resetPosition() {
        int w = getWidth();
        int h = getHeight();
        int xRange = movingRange.right - w;
        int yRange = movingRange.bottom - h;
        // Places the view at the right edge (right minus width) and at y 0.
        if (xRange > 0) {
            setX(xRange);
        }
        if (yRange > 0) {
            setY(0);
        }
    }

    /**
     * 计算起始坐标和移动方式
     */
    private void computeEndpoints() {
        int w = getWidth();
        float initX = getX();
        // At x 0 the pass goes right and at the right edge it goes left; anywhere else the
        // previous direction is kept.
        if (initX == 0) {
            movingLeft = false;
        }
        int r = movingRange.right;
        if (initX == r - w) {
            movingLeft = true;
        }
        startX = (int) initX;
        // The pass always ends at a horizontal edge, the right one being right minus the view
        // width.
        if (movingLeft) {
            endX = movingRange.left;
        } else {
            endX = r - w;
        }
    }

    private void updatePosition(int d, ValueAnimator animation) {
        int nx = (int) animation.getAnimatedValue();
        setX(nx);
        // abs is the horizontal distance covered so far, counted positive in either direction.
        int abs = 0;
        if (movingLeft) {
            abs = startX - nx;
        } else {
            abs = nx - startX;
        }
        int ny;
        // Vertical offset is abs / tan(angle): at 45 degrees it equals abs, and at 60 degrees 100
        // px across gives about 57 px of vertical movement.
        if (atBottom) {
            // 向上移动
            ny = (int) (startY - abs / Math.tan(Math.toRadians(angle)));
        } else {
            ny = (int) (startY + abs / Math.tan(Math.toRadians(angle)));
        }
        setY(ny);
        // Reaching a vertical limit flips atBottom and cancels the animator; the end listener then
        // begins a new pass.
        if (!atBottom && ny >= movingRange.bottom - getHeight()) {
            atBottom = true;
            animator.cancel();
        }
        if (atBottom && ny <= 0) {
            atBottom = false;
            animator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the loop so the animator stops updating a view that is no longer in a window.
        stop();
    }
}
