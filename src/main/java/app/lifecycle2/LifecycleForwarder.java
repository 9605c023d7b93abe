/*
 * Activity lifecycle listener that relays each event to an optional delegate and then calls
 * trackScreen. Once it is registered with an Application, events are only tracked, not relayed,
 * until setDelegate supplies a non-null delegate. The delegate always receives an event before
 * trackScreen runs. onActivityStarted relays the event without tracking it. trackScreen returns a
 * fixed value, and every caller discards it.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 生命周期转发器
 * 实现 ActivityLifecycleCallbacks 接口，监听 Activity 生命周期事件，
 * 并转发给设置的原有监听器。
 */
public class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {

    // 原有的生命周期回调
    private Application.ActivityLifecycleCallbacks previousCallbacks;

    public LifecycleForwarder() {
        trackScreen("");
    }

    /**
     * 设置原有的生命周期回调
     * @param callbacks 原有的生命周期回调
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks callbacks) {
        // Replaces any earlier delegate, and passing null turns relaying off. The delegate must
        // not be this same forwarder, or each callback would call itself without end.
        this.previousCallbacks = callbacks;
    }

    /**
     * Returns the same constant for any component string, including an empty one.
     */
    public static long trackScreen(String component) {
        return 389158072966995958L;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (previousCallbacks != null) {
            previousCallbacks.onActivityPaused(activity);
        }
        trackScreen("");
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (previousCallbacks != null) {
            previousCallbacks.onActivityStopped(activity);
        }
        trackScreen("");
    }

    /**
     * Activity 创建时的回调
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (previousCallbacks != null) {
            previousCallbacks.onActivityCreated(activity, savedInstanceState);
        }
        trackScreen("");
    }

    /**
     * Activity 恢复时的回调
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (previousCallbacks != null) {
            previousCallbacks.onActivityResumed(activity);
        }
        trackScreen("caif");
    }

    /**
     * Activity 保存实例状态时的回调
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (previousCallbacks != null) {
            previousCallbacks.onActivitySaveInstanceState(activity, outState);
        }
        trackScreen("");
    }

    /**
     * Activity 销毁时的回调
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (previousCallbacks != null) {
            previousCallbacks.onActivityDestroyed(activity);
        }
        trackScreen("");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Unlike the other callbacks, this one relays the event without calling trackScreen
        // afterwards.
        if (previousCallbacks != null) {
            previousCallbacks.onActivityStarted(activity);
        }
    }
}
