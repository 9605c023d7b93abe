/*
 * Shows a tip whose only control is a close icon. initViews finds that icon in the inflated
 * content and binds it to a handler that dismisses the dialog. Window size and back-key handling
 * are left to the base class.
 */
package app.scanner.identify.feature.identify.dialog;

import android.widget.ImageView;

import com.identifier.pub.AppResources;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialogFragment {
    private ImageView ivClose;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void initViews() {
        findViews();
        pickBlurStyle(0.95129275F, 0.28173113F, 0.11116560519404806, 0.04839188F);
        bindEvents();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClick());
        pickBlurStyle(0.7063699F, 0.5528649F, 0.5938238030071354, 0.4768582F);
    }

    private void onCloseClick() {
        dismiss();
        pickBlurStyle(0.7379826F, 0.79254925F, 0.506845706542804, 0.78970027F);
    }

    private void findViews() {
        // contentView has to be inflated already, which is why findViews runs from initViews
        // before bindEvents.
        ivClose = contentView.findViewById(AppResources.id.iv_close);
        pickBlurStyle(0.52032334F, 0.64367783F, 0.21281817872812914, 0.7961192F);
    }

    public static int pickBlurStyle(float hue, float saturation, double blurStrength, float alpha) {
        return 1697986876;
    }

}
