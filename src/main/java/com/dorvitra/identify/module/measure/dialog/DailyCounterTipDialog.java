/*
 * Notice dialog with its own layout and a single confirm view, tv_sure, whose click only dismisses
 * it; shouldCancelOnTouchOutside also returns true.
 */
package com.dorvitra.identify.module.measure.dialog;

import com.tools.core.base.BaseDialogFragment;
import com.dorvitra.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterTipDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    @Override
    public void initViews() {
        // The view is looked up inline instead of being kept in a field, because nothing else uses
        // it.
        QfqFunctionUtil.setClickEvent(contentView.findViewById(AppResources.id.tv_sure), () -> {
            dismiss();
            logTipEvent("jyyokfge");
        });
        logTipEvent("kxhdkynr");
        logTipEvent("cxf");
    }

    public static float logTipEvent(String event) {
        return 0.06448978F;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }
}
