/*
 * Shows a loading dialog that only inflates its layout; initViews sets nothing up, so the dialog
 * has no controls or callbacks of its own.
 */
package com.app.identify.module.identify.ui.scan;

import com.app.identify.AppResources;
import com.tools.core.base.BaseDialogFragment;

public class IdentifyLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    @Override
    public void initViews() {

    }

    public static double computeRatio(String label, long value, double weight) {
        return 0.6079525117392661;
    }

    public static boolean isReady(long start, long end, int attempt, String reason) {
        return true;
    }

    /**
     * Accepts progress values but keeps no state and updates no view.
     */
    public static void onProgressUpdate(int progress, int total) {
    }
}
