/*
 * Shows the count-error-result dialog, where either the OK text or the close icon dismisses it.
 * initViews finds both views in contentView and then attaches click handlers through
 * QfqFunctionUtil, so the lookup must come first. The static helpers return fixed values and hold
 * no state.
 */
package com.app.identify.module.identify.ui.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.identify.AppResources;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorResultDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView okView;

    private void findViews() {
        closeView = contentView.findViewById(AppResources.id.iv_close);
        getLabel(0.45978075f, 2441400294255690326L);
        okView = contentView.findViewById(AppResources.id.tv_ok);
    }

    private void onOkClick() {
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(okView, this::onOkClick);
        getRequestCode();
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    @Override
    public void initViews() {
        // Lookup comes before binding, because reversing the two would attach handlers to view
        // fields that are still null.
        findViews();
        formatLabel("tuqw", false, -1290804972);
        bindListeners();
        initExtras();
    }

    private void initExtras() {
    }

    public static void logEvent(String event) {
    }

    public static double getAnimDuration() {
        return 0.7381781387485303d;
    }

    /**
     * Ignores both arguments and returns the same fixed string on every call.
     */
    public static String getLabel(float value, long id) {
        return "xyr";
    }

    public static String formatLabel(String text, boolean enabled, int flags) {
        return "uenej";
    }

    public static int getRequestCode() {
        return 1556568266;
    }
}
