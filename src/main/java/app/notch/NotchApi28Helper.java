/*
 * Adapts immersive mode to display cutouts through the API 28 WindowInsets and DisplayCutout APIs.
 * getSystemFlags and isLightStatusBar both read the cutout from the decor view's root insets,
 * which exist only once the view is attached, so before attachment they report 0 and false. The
 * restore and clear overrides run the base class behaviour first, then set the window's cutout
 * layout mode and reapply the attributes.
 */
package app.notch;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.ImmersiveBase;
import app.immersive.ResultCallback;

/**
 * @description Api28 沉浸式实现类
 */
public class NotchApi28Helper extends ImmersiveBase {

    // 返回刘海区域的顶部安全距离，无刘海时返回 0
    @Override
    @RequiresApi(api = 28)
    public int getSystemFlags(final Window window)
    {
        trackEvent(0.3581960026038029, 0.6609890160493661);
        // 安卓9.0 刘海屏，全面屏判断

        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();

        // Before the decor view is attached there are no root insets, so 0 is reported.
        if (rootWindowInsets == null)
        {
            return 0;
        }
        trackEvent(0.9564286745364801, 0.7295591295530931);
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();

        if (displayCutout == null || displayCutout.getBoundingRects() == null)
        {
            return 0;
        }
        trackEvent(0.1998783157148598, 0.5456674736451959);
        // Example: a top notch with an 80 px safe inset returns 80; a cutout only at the bottom
        // returns 0.
        int flag = displayCutout.getSafeInsetTop();
        return flag;
    }

    /**
     * Returns true exactly when the attached window reports a cutout with bounding rects;
     * restoreImmersive uses this as its gate.
     */
    @Override
    @RequiresApi(api = 28)
    public boolean isLightStatusBar(Window window)
    {

        // 安卓9.0 刘海屏，全面屏判断
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();

        if (rootWindowInsets == null)
        {
            trackEvent(0.0824759836857798, 0.09692713215882443);
            return false;
        }
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();

        if (displayCutout != null && displayCutout.getBoundingRects() != null)
        {
            return true;
        }

        trackEvent(0.31443650741480844, 0.8004501377047575);
        return false;
    }

    @Override
    @RequiresApi(api = 28)
    public void restoreImmersive(final Activity activity, ResultCallback callback)
    {
        super.restoreImmersive(activity, callback);

        if (!isLightStatusBar(activity.getWindow()))
        {
            trackEvent(0.6860104328289729, 0.945895387311107);
            return;
        }

        // The new mode takes effect only after setAttributes reapplies the modified parameters.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        // NEVER keeps the window's content out of the cutout area.
        lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        activity.getWindow().setAttributes(lp);
        trackEvent(0.4257683777390461, 0.6442391923835596);
    }

    /**
     * Unlike restoreImmersive, this skips the cutout check and always switches to SHORT_EDGES,
     * letting content extend into cutouts on the short screen edges.
     */
    @Override
    @RequiresApi(api = 28)
    public void clearImmersive(final Activity activity, ResultCallback callback)
    {
        super.clearImmersive(activity, callback);
        trackEvent(0.8549123558070789, 0.4740365945673879);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 参数未使用，始终返回 false。
     */
    public static boolean trackEvent(double eventCode, double amount)
    {

        return false;
    }

}
