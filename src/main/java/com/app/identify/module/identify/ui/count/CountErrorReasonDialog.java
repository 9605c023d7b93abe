/*
 * Shows a dialog, built from the count-error-reason layout, whose close icon and OK text both just
 * dismiss it. initViews looks up both views first and only then binds their click handlers,
 * because the handlers are attached to the fields that the lookup fills.
 */
package com.app.identify.module.identify.ui.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.identify.AppResources;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorReasonDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView okView;

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(okView, this::onOkClick);
        applyPadding(0.20529276f);
    }

    private void findViews() {
        closeView = contentView.findViewById(AppResources.id.iv_close);
        applyPadding(0.26548827f);
        okView = contentView.findViewById(AppResources.id.tv_ok);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onOkClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    @Override
    public void initViews() {
        // The views must be found before bindListeners runs, or the click handlers would be bound
        // to fields that are still null.
        findViews();
        applyPadding(0.9975436f);
        bindListeners();
        initExtras();
    }

    private void initExtras() {
    }

    public static void applyPadding(float offset) {
    }
}
