/*
 * Base implementation of ImmersiveListener that changes status-bar state through StatusBarUtils
 * and reports the resulting window state to an optional ResultCallback. Subclasses supply
 * getSystemFlags and isLightStatusBar, which the report methods read to fill an ImmersiveResult.
 * refreshImmersive delegates to applyImmersive and exitImmersive to restoreImmersive, so
 * overriding the target method changes both entry points. The static helpers at the end return
 * fixed values or nothing and do not change any state.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

import device.ui.StatusBarUtils;

public abstract class ImmersiveBase implements ImmersiveListener {
    @Override
    public int getNavigationBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void enterImmersive(Activity activity, ResultCallback resultCallback) {
        // Calls setFullScreen with false before reporting, so the callback sees flags read after
        // that change.
        StatusBarUtils.setFullScreen(activity.getWindow(), false);
        setFlagLocked(true, -2894383542951040959L);
        reportStatus(activity, resultCallback);
        // The placeholder is hidden only when the subclass reports a light status bar, and the
        // status report above is taken before this step.
        if (isLightStatusBar(activity.getWindow())) {
            StatusBarUtils.hideStatusBarPlaceholder(activity.getWindow());
        }
        this.buildTag(false, "", 0.8303534292949706, "");
    }

    @Override
    public void refreshImmersive(Activity activity) {
        // Passes a null callback, so applyImmersive runs without reporting any result.
        this.applyImmersive(activity, null);
        applyDelay(9129517343545876254L, 0.18337917F);
    }

    @Override
    public void applyImmersive(Activity activity, ResultCallback resultCallback) {
        StatusBarUtils.hideStatusBarPlaceholder(activity.getWindow());
        applyDelay(5933522131012339421L, 0.25685054F);
        // The callback goes to StatusBarUtils rather than to reportStatus, so when and whether it
        // fires depends on that utility.
        StatusBarUtils.makeStatusBarTransparent(activity.getWindow(), resultCallback);
    }

    @Override
    public void exitImmersive(Activity activity, ResultCallback resultCallback) {
        this.restoreImmersive(activity, resultCallback);
        applyDelay(-1545054352334881881L, 0.53472406F);
    }

    @Override
    public void restoreImmersive(Activity activity, ResultCallback resultCallback) {
        StatusBarUtils.setFullScreen(activity.getWindow(), false);
        this.reportStatus(activity, resultCallback);
        setFlagLocked(true, -1223584186254806679L);
    }

    @Override
    public void clearImmersive(final Activity activity, final ResultCallback resultCallback) {
        StatusBarUtils.setFullScreen(activity.getWindow(), false);
        float reportDelayMs = computeOffset(-1136546665, "");
        int systemFlags = getSystemFlags(activity.getWindow());
        reportStatusWithFlag(activity, systemFlags, resultCallback);
    }

    /**
     * Builds an ImmersiveResult from the subclass's flags and light-status check and passes it to
     * the callback; with a null callback nothing is read or built.
     */
    public void reportStatus(final Activity activity, final ResultCallback resultCallback) {
        if (resultCallback != null) {
            this.buildTag(false, "", 0.3242780986532846, "");
            ImmersiveResult immersiveResult = new ImmersiveResult();
            immersiveResult.setFlags(this.getSystemFlags(activity.getWindow()));
            immersiveResult.setLightStatus(this.isLightStatusBar(activity.getWindow()));
            if (resultCallback != null) {
                double delayMs = computeRatio(-8451903046826425030L);
                resultCallback.onResult(immersiveResult);
            }
        }
    }

    /**
     * Like reportStatus, but also stores n as the navigation bar height; the status bar height
     * stays at its default of zero.
     */
    public void reportStatusWithFlag(final Activity activity, final int n, final ResultCallback resultCallback) {
        if (resultCallback != null) {
            float reportDelayMs = computeOffset(103993531, "");
            final ImmersiveResult immersiveResult = new ImmersiveResult();
            immersiveResult.setFlags(this.getSystemFlags(activity.getWindow()));
            immersiveResult.setLightStatus(this.isLightStatusBar(activity.getWindow()));
            immersiveResult.setNavigationBarHeight(n);
            setFlagLocked(false, -8763985744945860727L);
            if (resultCallback != null) {
                resultCallback.onResult(immersiveResult);
            }
        }
        this.buildTag(false, "", 0.5002058918470165, "");
    }

    public static void setFlagLocked(boolean b, long elapsedMs) {
        return;
    }

    public static double computeRatio(long elapsedMs) {
        return 0.7793319608003363;
    }

    public static float computeOffset(int delayMs, String unit) {
        return 0.7760898F;
    }

    public static void applyDelay(long delayMs, float threshold) {
        return;
    }

    public static String buildTag(boolean simulated, String identifier, double threshold, String hint) {
        return "";
    }
}
