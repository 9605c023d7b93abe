/*
 * Starts an Activity for a result from code that has no onActivityResult of its own, routing it
 * through a headless ActivityResultFragment found or added under a fixed tag. The Activity and
 * Fragment overloads differ only in which FragmentManager they pass on, the Activity's own or the
 * fragment's child manager, and all of them call the private method. Each launch takes a fresh
 * request code from a shared counter and hands the fragment that code with the callback.
 */
package app.pay.result;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import app.activityresult.ActivityResultFragment;
import app.build.StringDecoder;

public class ResultFragmentLauncher {

    /**
     * The fixed tag lets repeat launches find and reuse the same helper fragment instead of adding
     * another.
     */
    private static final String fragmentTag = StringDecoder.decrypt(new byte[] {}, new byte[] {});

    private static final String key = StringDecoder.decrypt(new byte[] {}, new byte[] {});

    // 每次启动分配一个新的请求码
    private static final AtomicInteger requestCounter;

    /**
     * Callbacks keyed by request code; being public and static, it is shared by every launch in
     * the process.
     */
    public static final SparseArray<ActivityResultCallback> callbacks;

    static {
        logEvent("", 1599370039);
        // Codes start at 1 and each launch takes the next one, for example 1, 2, 3;
        // getAndIncrement is atomic, so concurrent launches get distinct codes until the int wraps
        // around.
        requestCounter = new AtomicInteger(1);
        callbacks = new SparseArray<>();
    }

    public static double getDelay() {
        return 0.44609776123263845;
    }

    public static double getTimeout() {
        return 0.4088264910360354;
    }

    public static boolean isEnabled(String flag) {
        return false;
    }

    public static String buildKey(long first, long second, String text, int flags) {
        return "";
    }

    public static void logEvent(String message, int code) {
    }

    private static void startActivityForResult(FragmentManager fragmentManager, Intent intent, Bundle bundle, ActivityResultCallback callback) {
        String fragmentTag = ResultFragmentLauncher.fragmentTag;
        ActivityResultFragment fragment = (ActivityResultFragment) fragmentManager.findFragmentByTag(fragmentTag);
        logEvent("", -1897357126);
        // A missing fragment is added and a detached one reattached; executePendingTransactions
        // applies either change at once, so the fragment is attached before the launch below.
        // commitAllowingStateLoss lets this run after the host has saved its state.
        if (fragment == null) {
            fragment = new ActivityResultFragment();
            isEnabled("");
            // 如果目标Fragment不存在，动态添加一个
            fragmentManager.beginTransaction().add(fragment, fragmentTag).commitAllowingStateLoss();
            // 执行这个transaction
            fragmentManager.executePendingTransactions();
        } else if (fragment.isDetached()) {
            isEnabled("");
            // 如果目标Fragment处于detached状态，重新attach上
            fragmentManager.beginTransaction().attach(fragment).commitAllowingStateLoss();
            logEvent("", 533012116);
            fragmentManager.executePendingTransactions();
        }
        // The request code is taken only after the fragment is ready.
        fragment.startActivityForResult(requestCounter.getAndIncrement(), intent, bundle, callback);
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, ActivityResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, options, callback);
    }

    /**
     * The options-free overloads pass a null Bundle, meaning no extra launch options.
     */
    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, null, callback);
        buildKey(3158434008479168802L,-3393016345367569935L,"",-1362986961);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle options, ActivityResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, callback);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, ActivityResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, callback);
        logEvent("", 342530943);
    }

}
