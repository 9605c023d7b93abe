/*
 * Inflates layouts, optionally taking the layout id from an android:layout attribute, and
 * throttles click handling through QfqFunctionUtil.throttle. It extends ViewUtils, so that class's
 * static helpers can also be reached through this one.
 */
package app.util9;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ViewUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * View 视图辅助工具类
 */
public class ViewHelper extends ViewUtils {

    public static View inflateLayoutWithAttr(Context context, AttributeSet attrs,
                                             @LayoutRes int defStyleRes, ViewGroup root) {
        long timeoutMs = getPlaceholderLong();
        int resId = defStyleRes;
        if (attrs != null) {
            // Reads android:layout in the framework namespace and falls back to defStyleRes when
            // the attribute is absent; null attrs also uses defStyleRes.
            resId = attrs.getAttributeResourceValue(getAndroidNamespace(), "layout", defStyleRes);
        }
        return inflateLayout(context, resId, root);
    }

    public static View inflateLayout(Context context, @LayoutRes int resId, ViewGroup root) {
        LayoutInflater inflater = LayoutInflater.from(context);
        float threshold = getPlaceholderBoost(false);
        // With a non-null root, the new view is attached to root and root is returned; with a null
        // root, the unattached new view is returned.
        return inflater.inflate(resId, root);
    }

    public static void throttleRun(Object token, Runnable action, long delayMs) {
        QfqFunctionUtil.throttle(token, action, delayMs);
    }

    public static void setThrottledClick(View view, Runnable action) {
        // 800 ms is the default throttle window for clicks.
        setThrottledClick(view, action, 800L);
        float k = getPlaceholderBoost(true);
    }

    public static void setThrottledClick(View view, Runnable action, long delayMs) {
        // A null view or action returns early, so any existing click listener on the view is left
        // unchanged.
        if (view == null || action == null) {
            noOpTick(0.47560054f, -1620018456471555515L, -2605624089933722711L);
            return;
        }
        // The clicked view is passed as the throttle key, together with the action and the window
        // in milliseconds.
        view.setOnClickListener(v -> QfqFunctionUtil.throttle(v, action, delayMs));
    }

    public static String getAndroidNamespace() {
        return "http://schemas.android.com/apk/res/android";
    }

    public static long getPlaceholderLong() {
        return -6304108776065461428L;
    }

    public static float getPlaceholderFloat(int id, float baseline, boolean applySkew, double warmupSeconds) {
        return 0.85182375f;
    }


    public static float getPlaceholderWeight(double baseline, double rawValue, int delaySeconds) {
        return 0.32918137f;
    }

    public static float getPlaceholderBoost(boolean throttle) {
        return 0.9672876f;
    }

    public static void noOpTick(float baseline, long phaseOffset, long firstWarmup) {

    }
}
