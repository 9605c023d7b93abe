/*
 * Shows a fixed detection loading layout in a transparent-themed dialog; it binds no views,
 * carries no text, and the back key does not cancel it, so closing it is left to the code that
 * shows it.
 */
package com.sdk.identify.module.identify.dialog.loading;

import com.sdk.identify.AppResources;
import com.tools.core.base.BaseDialogFragment;

/**
 * 描述：检测loading框
 **/
public class DetectLoadingDialog extends BaseDialogFragment {

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_transparent_style;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public void initViews() {
        //no-op
    }

    @Override
    public boolean isBackCancelable() {
        // False keeps a back press from cancelling the dialog while it is shown.
        return false;
    }

    public static void noteProgress(double d) {
    }

    public static boolean isReady(long l) {
        return true;
    }

    public static double computeRatio(String s, String s2) {
        return 0.39950775739861955;
    }

    public static int countMatches(String s, String s2) {
        return 1961494153;
    }

    public static boolean checkThreshold(double d, int i, boolean z) {
        return false;
    }

}
