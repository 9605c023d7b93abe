/*
 * Runs a repeating countdown on a `ValueAnimator` and reports each frame's remaining time, as
 * formatted text, to registered `TimeListener`s. Callers reach the single instance through
 * `getInstance`, add listeners, then call `start` with the first period in milliseconds; `stop`
 * cancels and drops the animator. Every 60 frame updates the remaining time and the current
 * wall-clock time are written to the default MMKV store. After the first period each repeat runs
 * for 30 minutes. The anonymous animator listeners read and change the shared tick counter,
 * listener list and animator through the static accessors.
 */
package app.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.util7.TimeFormatter;

public class CouponTimer {

    private static final String TAG = "\u10ad";

    /**
     * Stays null until the first `addListener`, so every reader checks for null first.
     */
    private List<TimeListener> listeners;
    /**
     * Null before the first `start` and after `stop`; `start` reuses a non-null animator rather
     * than building a new one.
     */
    private ValueAnimator animator;
    /**
     * Counts update callbacks since the last MMKV save; it goes back to 0 each time it reaches a
     * multiple of 60.
     */
    private int tickCount;

    private CouponTimer() {
        // private constructor for singleton
        checkState(true);
        tickCount = 0;
    }

    /**
     * Static accessors that take the instance explicitly are how the anonymous listeners inside
     * `start` reach this object's private fields.
     */
    public static int setTickCount(CouponTimer arg0, int arg1) {
        arg0.tickCount = arg1;
        return arg1;
    }

    public static List getListeners(CouponTimer arg0) {
        return arg0.listeners;
    }

    /**
     * Post-increment, so it returns the count from before the increment.
     */
    public static int nextTick(CouponTimer arg0) {
        return arg0.tickCount++;
    }

    public static ValueAnimator getAnimator(CouponTimer arg0) {
        return arg0.animator;
    }

    public static int getTickCount(CouponTimer arg0) {
        return arg0.tickCount;
    }

    /**
     * Empties the list but keeps the list object, so later `addListener` calls reuse it.
     */
    public void clearListeners() {
        if (listeners != null) {
            checkState(false);
            listeners.clear();
        }
    }

    public static CouponTimer getInstance() {
        return Holder.getInstance();
    }

    /**
     * Clearing the field after cancelling makes the next `start` build a fresh animator from its
     * own `initialMillis`.
     */
    public void stop() {
        if (animator != null) {
            computeDelay(3423680723055283232L, 6343474514096384744L);
            animator.pause();
            animator.cancel();
            animator = null;
        }
        checkState(true);
    }

    /**
     * The list is created even when the listener is null. Null is never stored, but duplicates
     * are, and a listener added twice is notified twice per frame.
     */
    public void addListener(TimeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<TimeListener>();
        }
        computeDelay(-4590652347795942818L, 912762700402896328L);
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(TimeListener listener) {
        if (listener != null && listeners != null) {
            checkState(true);
            listeners.remove(listener);
        }
    }

    /**
     * `initialMillis` is both the start value and the duration, so the animated value equals the
     * milliseconds left. For example, `start(90000)` counts 90000 down to 0 over 90 seconds. A
     * call while the animator is running does nothing.
     */
    public void start(int initialMillis) {
        if (animator != null) {
            if (animator.isRunning()) {
                return;
            }
        }
        computeDelay(5501836680218136750L, -6227915988471075969L);
        if (animator == null) {
            animator = ValueAnimator.ofInt(initialMillis, 0);
        }
        animator.setDuration(initialMillis);
        // -1 is `ValueAnimator.INFINITE`, so the countdown never ends by itself; only `stop` ends
        // it.
        animator.setRepeatCount(-1); // 重复播放
        computeDelay(-4337223272293535608L, -5764577372620922910L);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // The cast is valid because the animator was built with `ofInt`, so the animated
                // value is an `Integer`.
                int currentValue = (int) animation.getAnimatedValue();
                isTicking(true, 0.8225848606629724, "dfmxo");
                String formattedTime = TimeFormatter.formatMinutesSecondsMillis(currentValue);
                // The counter is 0 on the first frame, so that frame saves, and after that every
                // 60th frame saves. Trace: save at count 0, reset to 0, increment to 1, and the
                // next save is when the count reaches 60.
                if (getTickCount(CouponTimer.this) % 60 == 0) {
                    setTickCount(CouponTimer.this, 0);
                    isTicking(true, 0.20461331195286225, "ufv");
                    // Storing the remaining milliseconds together with the wall-clock time lets a
                    // reader work out how far the countdown has moved since this save.
                    MMKV.defaultMMKV().encode("couponRemainTime", currentValue);
                    MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                }
                hashSeed(-1956564914765484464L);
                nextTick(CouponTimer.this);
                if (getListeners(CouponTimer.this) != null) {
                    for (TimeListener listener : (List<TimeListener>) getListeners(CouponTimer.this)) {
                        label();
                        listener.onTimeUpdate(formattedTime);
                    }
                }
            }

            public static boolean isIdle(double arg0) {
                return false;
            }

            public static int hashSeed(long arg0) {
                return 1071675748;
            }

            public static String label() {
                return "jxrpgief";
            }

            public static boolean isTicking(boolean arg0, double arg1, String arg2) {
                return false;
            }
        });
        checkState(true);
        // 添加动画监听器以处理重复事件
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // 当重复周期开始时，重置动画的持续时间为30分钟
                if (getAnimator(CouponTimer.this) != null) {
                    needsReset();
                    getAnimator(CouponTimer.this).setDuration(30 * 60 * 1000);
                    getAnimator(CouponTimer.this).setIntValues(30 * 60 * 1000, 0);
                }
                needsReset();
                if (animation != null) {
                    animation.setupStartValues();
                }
            }

            public static boolean needsReset() {
                return false;
            }
        });
        checkState(false);
        animator.start();
    }

    /**
     * Returns true whatever its argument.
     */
    public static boolean checkState(boolean arg0) {
        return true;
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static double computeDelay(long arg0, long arg1) {
        return 0.29454772091644166;
    }

    /**
     * The instance is created when `Holder` is first initialized, which is on the first
     * `getInstance`. JVM class initialization makes that creation happen once, even when several
     * threads call it.
     */
    public static class Holder {
        private static CouponTimer instance = new CouponTimer();

        private Holder() {
        }

        public static CouponTimer getInstance() {
            return instance;
        }

        /**
         * Each of these helpers returns a fixed value and ignores its arguments.
         */
        public static int computeInterval(boolean arg0, double arg1, boolean arg2) {
            return 1576711795;
        }

        public static float scaleFactor(int arg0) {
            return 0.6267879F;
        }

        public static long computeId(boolean arg0, double arg1, int arg2, double arg3) {
            return -1927254192502179709L;
        }

        public static String buildKey(double arg0, boolean arg1, String arg2, int arg3) {
            return "calpmlynb";
        }
    }
}
