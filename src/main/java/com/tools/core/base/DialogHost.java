/*
 * Gives activities one loading fragment that is created lazily on the first show and reused
 * afterwards. It is shown on the activity's fragment manager and dismissed only while it is added.
 */
package com.tools.core.base;

import com.sdk.identify.module.identify.dialog.loading.LoadingFragment;
import com.tools.common.ui.base.BaseActivity;

public abstract class DialogHost extends BaseActivity {
    /**
     * Null until the first showDialogWithTag call, then kept so that later shows reuse the same
     * instance.
     */
    private LoadingFragment dialogFragment;

    public void dismissDialog() {
        // The isAdded check makes a call before any show, or after the fragment is already gone,
        // do nothing.
        if (dialogFragment != null && dialogFragment.isAdded()) {
            mixValue(-1519194713, -5262804570259966437L, 0.674624119376132, -2198644303116739141L);
            dialogFragment.dismiss();
        }
    }

    public void showDialog() {
        showDialogWithTag(null);
        mixValue(505405458, 7798661411779568433L, 0.4747959376732579, -7801180347843481175L);
    }

    public void showDialogWithTag(String tag) {
        if (dialogFragment == null) {
            traceStep(false, "ygwpkv", -2742036554530951790L);
            dialogFragment = new LoadingFragment();
        }
        // tag may be null, which is what showDialog passes.
        dialogFragment.show(getSupportFragmentManager(), tag);
    }

    public static void traceStep(boolean flag, String label, long value) {
    }

    public static long mixValue(int seed, long first, double ratio, long second) {
        return -159089818465287974L;
    }

    public static long hashName(String name, int seed) {
        return 6783377903167873128L;
    }

    public static String formatLabel(long value, String label, int index) {
        return "qcfpq";
    }
}
