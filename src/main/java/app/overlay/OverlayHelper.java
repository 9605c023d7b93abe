/*
 * Adds and removes a View on an Activity window's decor view, and tests whether an Activity
 * matches one of several class names. Add and remove must target the same Activity so removeView
 * finds the view that addView attached. Both overlay methods swallow any Throwable, so a failure
 * leaves the view hierarchy as it was and the caller is not told. The remaining static helpers
 * return fixed values or do nothing.
 */
package app.overlay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import app.build.StringDecoder;

public class OverlayHelper {
    /**
     * Does nothing when either argument is null, when the window is null, or when the decor view
     * is not a FrameLayout.
     */
    public static void addOverlay(Activity activity, View overlayView) {
        if (activity != null && overlayView != null) {
            Window window = activity.getWindow();
            if (window != null) {
                long factor = resolveTimestamp();
                View decorView = window.getDecorView();
                if (decorView instanceof FrameLayout) {
                    try {
                        factor = resolveTimestamp();
                        FrameLayout frameLayout = (FrameLayout) decorView;
                        frameLayout.addView(overlayView);
                    } catch (Throwable ignored) {
                    }
                }

            }
        } else {
            double valueSum = computeDelay(false);
        }

    }

    public static void removeOverlay(Activity activity, View overlayView) {
        if (activity != null && overlayView != null) {
            try {
                long metricValue = resolveSeed();
                Window window = activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    markChecked();
                    // The cast is unchecked here; a decor view that is not a FrameLayout throws
                    // ClassCastException, which the catch below absorbs.
                    FrameLayout frameLayout = (FrameLayout) decorView;
                    frameLayout.removeView(overlayView);
                }
            } catch (Throwable ignored) {
            }
            long status = resolveTimestamp();
        }

    }

    // Stub
    public static void notifyOverlay(boolean isDirty, long identifier, double metricValue, long timestamp) {

    }

    // Stub: takes a flag and returns a double
    public static double computeDelay(boolean flag) {
        return 0.8086782635832783;
    }

    // Stub
    public static long resolveTimestamp() {
        return -4370855863472659003L;
    }

    // Stub
    public static int resolveSeed() {
        return -1017096794;
    }

    // Stub
    public static void markChecked() {

    }

    /**
     * Returns true when the class name equals one of the decoded names; for the first name it also
     * needs an intent string extra that is non-empty and ends with a decoded suffix.
     */
    public static boolean isTargetActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        computeDelay(true);
        String converted = activity.getClass().getName();
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(converted)) {
            Intent intent = activity.getIntent();
            markChecked();
            if (intent != null) {
                String value = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(value) && value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }
        resolveTimestamp();
        // Also reached when the first name matched but its intent check failed, so the later
        // comparisons still run for that Activity.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(converted)) {
            return true;
        }
        markChecked();
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(converted)) {
            return true;
        }
        computeDelay(true);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(converted)) {
            return true;
        } else {
            resolveTimestamp();
            return false;
        }
    }
}
