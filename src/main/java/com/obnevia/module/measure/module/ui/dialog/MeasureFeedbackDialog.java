/*
 * Asks whether a measurement was accurate. "Accurate" thanks the user with a toast and dismisses.
 * "Inaccurate" logs an analytics event, calls close() on the ResourceHandle if one was set, and
 * dismisses. Back press does not cancel the dialog.
 */
package com.obnevia.module.measure.module.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import com.obnevia.module.R;
import com.tools.core.base.BaseDialogFragment;

import app.callback2.ResourceHandle;

import vch.qqf.common.QfqStatistics;

public class MeasureFeedbackDialog extends BaseDialogFragment {
    private TextView inaccurateText;
    private TextView accurateText;
    private ResourceHandle resultListener;

    private void bindViews() {
        accurateText = contentView.findViewById(R.id.tv_accurate);
        inaccurateText = contentView.findViewById(R.id.tv_inaccurate);
    }

    private void bindClicks() {
        accurateText.setOnClickListener(view -> onAccurateClicked(view));
        inaccurateText.setOnClickListener(view -> onInaccurateClicked(view));
    }

    private void onAccurateClicked(View view) {
        // The toast is skipped when the fragment has no context, but the dialog is still
        // dismissed.
        if (getContext() != null) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    private void onInaccurateClicked(View view) {
        QfqStatistics.create("measure_function").params("measure_function", "inaccurate").send();
        // Only the inaccurate choice notifies the listener; the accurate path gives it no
        // callback.
        if (resultListener != null) {
            resultListener.close();
        }
        dismiss();
    }

    public void setResultListener(ResourceHandle resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public boolean isBackCancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public void initViews() {
        bindViews();

        bindClicks();
    }
}
