/*
 * Answers NotchProvider queries by delegating to AdHelper: the notch check goes to its screen
 * test, and the notch height is reported as the status bar height. The three static helpers return
 * fixed values whatever their arguments.
 */
package app.statusbar;

import android.app.Activity;

import app.notch.NotchProvider;

import analytics.bridge.AdHelper;

public class StatusBarHelper implements NotchProvider {

    /**
     * 获取刘海屏高
     */
    @Override
    public int getNotchHeight(Activity activity) {

        return AdHelper.getStatusBarHeight(activity);
    }


    /**
     * 是否刘海屏
     */
    @Override
    public boolean hasNotch(Activity activity) {
        return AdHelper.isNotchScreen(activity);
    }

    public static double getDensityScale(int textWidth, int textHeight, int canvasWidth, float densityFactor) {
        return 0.028002192015107785;
    }

    public static float getOffsetRatio(float baseValue, boolean invert, float randomSeed) {
        return 0.9193118F;
    }

    public static float getDefaultAlpha() {
        return 0.40228772F;
    }
}
