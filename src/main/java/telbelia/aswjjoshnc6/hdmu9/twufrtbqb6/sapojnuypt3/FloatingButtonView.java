/*
 * Makes a floating button that inflates a layout and can be dragged inside its parent, then slides
 * sideways to the nearer edge when released. On touch down it records the start position and time,
 * reads the limits from the parent's current size, and stops any running slide. Each move shifts
 * the view by the finger's travel, kept within those limits. On release it starts the slide and
 * reports a click if the press was short and nearly still. The limits maxX and maxY are shared by
 * dragging and the slide, and are set only on touch down.
 */
package telbelia.aswjjoshnc6.hdmu9.twufrtbqb6.sapojnuypt3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.main.AppResources;

/**
 * 可拖动的悬浮按钮
 */
public class FloatingButtonView extends FrameLayout {

    /**
     * Largest allowed x, meaning the parent width minus this view's width. It stays 0 until a
     * touch down happens while a parent is attached.
     */
    private int maxX;
    private int maxY;
    /**
     * Last raw finger position, updated after every move so that each move applies only the new
     * distance.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * The running edge slide, or null when none is running.
     */
    private ValueAnimator moveAnimator;
    /**
     * Presses longer than this many milliseconds never count as a click.
     */
    private final long clickTimeout = 500L;
    private View.OnClickListener clickListener;
    private long downTime;
    private float downRawX;
    private float downRawY;

    public FloatingButtonView(@NonNull Context context) {
        this(context, null);
    }

    public FloatingButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化
     */
    private void initView(Context context) {
        inflate(context, AppResources.layout.layout_float_window, this);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 更新边界
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    /**
     * 拖动按钮
     * @param event 事件
     */
    private void dragTo(MotionEvent event) {
        // Raw screen coordinates are used because view-local coordinates would shift as the view
        // itself moves under the finger.
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        float moveX = currentX - lastTouchX;
        float moveY = currentY - lastTouchY;
        float newX = getX() + moveX;
        float newY = getY() + moveY;
        //x偏移
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        //y偏移
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        setX(newX);
        setY(newY);
        lastTouchX = currentX;
        lastTouchY = currentY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                downRawX = lastTouchX;
                downRawY = lastTouchY;
                downTime = System.currentTimeMillis();
                // The limits are recomputed on every press, so a parent that has changed size
                // since the last drag is handled.
                updateBounds();
                // Stops the slide so its setX calls do not fight the drag.
                cancelAnimation();
                break;

            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                break;

            case MotionEvent.ACTION_UP:
                // The slide starts before the click check, so even a tap moves the view to an
                // edge.
                animateToEdge();
                long time = System.currentTimeMillis() - downTime;
                if (time <= clickTimeout) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    // For example, a release 15 pixels right of the down point at 400 ms counts as
                    // a click, while one 25 pixels away does not.
                    if (Math.abs(rawX - downRawX) <= 20 && Math.abs(rawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Returning true consumes the down event, so this view goes on to receive the move and up
        // events.
        return true;
    }

    /**
     * 取消动画
     */
    private void cancelAnimation() {
        if (moveAnimator != null) {
            moveAnimator.removeAllUpdateListeners();
            moveAnimator.removeAllListeners();
            moveAnimator.cancel();
            moveAnimator = null;
        }
    }

    /**
     * 松手后吸附到左侧或右侧边缘
     */
    private void animateToEdge() {
        float startX = getX();
        // With maxX 800 and x at 300, the view snaps left and the offset runs from 0 to -300,
        // ending at x 0. With x at 500, the offset is 300 and the view ends at 800.
        boolean snapLeft = startX < maxX / 2f;
        float endX = snapLeft ? -startX : maxX - startX;
        moveAnimator = ValueAnimator.ofFloat(0f, endX);
        moveAnimator.setDuration(300);
        moveAnimator.addUpdateListener(animation -> {
            updateViewX(startX,animation);
        });
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the listeners and the field, so the next press finds no animator.
                cancelAnimationOf(FloatingButtonView.this);
            }
        });
        moveAnimator.start();
    }

    private void updateViewX(float startX, ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        setX(startX + value);
    }

    public static void cancelAnimationOf(FloatingButtonView view) {
        view.cancelAnimation();
    }
}
