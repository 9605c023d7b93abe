/*
 * A plain notice dialog whose single "know" control dismisses it. initViews binds the view before
 * attaching the click handler, because bindClicks reads knowText.
 */
package com.obnevia.module.measure.module.ui.dialog;

import android.widget.TextView;

import com.obnevia.module.R;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDialog extends BaseDialogFragment {
    private TextView knowText;

    private void bindViews() {
        knowText = contentView.findViewById(R.id.tv_know);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowText, () -> onKnowClicked());
    }

    private void onKnowClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    @Override
    public void initViews() {
        bindViews();

        bindClicks();
    }
}
