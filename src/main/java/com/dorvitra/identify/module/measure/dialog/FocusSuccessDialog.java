/*
 * Confirmation dialog built on the focus-success layout. Its only interaction is the tv_complete
 * view, whose click dismisses the dialog. It keeps no result value or listener, so it reports
 * nothing to its caller beyond closing.
 */
package com.dorvitra.identify.module.measure.dialog;

import android.widget.TextView;

import com.tools.core.base.BaseDialogFragment;
import com.dorvitra.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusSuccessDialog extends BaseDialogFragment {
    /**
     * Kept as a field only so the click handler can be attached to it in initViews.
     */
    private TextView completeView;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_focus_success;
    }

    @Override
    public void initViews() {
        completeView = contentView.findViewById(AppResources.id.tv_complete);
        recordViewAlpha(0.32274818F, 1268808148);

        QfqFunctionUtil.setClickEvent(completeView, () -> {
            dismiss();
            recordDismiss(true, 0.20607608917882403, 0.5147778F, 0.6920081377238041);
        });

    }

    public static long parseEventId(String event) {
        return 8195342901362259771L;
    }

    public static int recordDismiss(boolean dismissed, double start, float factor, double end) {
        return -362453592;
    }

    public static float recordViewAlpha(float alpha, int code) {
        return 0.97338796F;
    }

    public static boolean isAlphaVisible(float alpha) {
        return true;
    }
}
