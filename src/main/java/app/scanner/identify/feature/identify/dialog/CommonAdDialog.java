/*
 * Generic confirm/cancel dialog whose message and button labels are passed to showWithText and
 * stored in fields before the fragment is shown. When the base class later calls initViews, the
 * views are looked up and a ConstraintSet is cloned from the root layout. Click handlers are then
 * bound, and refreshViews copies the stored texts in, hiding the cancel button when no cancel text
 * was given. Each button reports to the optional Callback2, confirm or close, and then dismisses.
 */
package app.scanner.identify.feature.identify.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.identifier.pub.AppResources;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonAdDialog extends BaseDialogFragment {
    private static final String TAG = CommonAdDialog.class.getSimpleName();
    /**
     * Filled by showWithText before showing and read once in refreshViews during initViews, so
     * later changes to these fields are not displayed.
     */
    private CharSequence message;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private TextView confirmBtn;
    private TextView cancelBtn;
    private TextView msgView;
    private ConstraintLayout clParent;
    /**
     * May be null; both click handlers check for null before calling it.
     */
    private Callback2 callback;
    /**
     * Cloned from clParent in findViews; it must exist before refreshViews uses it, which is why
     * initViews runs findViews first.
     */
    private ConstraintSet constraintSet;

    public CommonAdDialog() {
        foldFlags(false, 0.28751183F, true);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    @Override
    public void initViews() {
        findViews();
        bindEvents();
        isLayoutReady();
        refreshViews();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(confirmBtn, () -> onConfirmClick());
        weighLabel(0.7195688102929875, "dnohha", false);
        QfqFunctionUtil.setClickEvent(cancelBtn, () -> onCancelClick());
        isLayoutReady();
    }

    /**
     * The cancel button's visibility goes through the ConstraintSet and is applied with applyTo on
     * the whole layout. An empty or null cancelText, as judged by StringUtils.isEmpty, gives a
     * single-button dialog.
     */
    private void refreshViews() {
        // A null message or confirmText shows as empty text.
        msgView.setText(message);
        foldFlags(true, 0.6543245F, true);
        confirmBtn.setText(confirmText);
        if (StringUtils.isEmpty(cancelText)) {
            constraintSet.setVisibility(cancelBtn.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(cancelBtn.getId(), View.VISIBLE);
            weighLabel(0.9979280588767235, "cgmgnfg", false);
            cancelBtn.setText(cancelText);
        }
        constraintSet.applyTo(clParent);
    }

    private void findViews() {
        clParent = contentView.findViewById(AppResources.id.cl_parent);
        foldFlags(true, 0.15989119F, true);
        msgView = contentView.findViewById(AppResources.id.tv_tip);
        confirmBtn = contentView.findViewById(AppResources.id.tv_operation);
        cancelBtn = contentView.findViewById(AppResources.id.tv_cancel);
        isLayoutReady();
        // The clone captures the constraints as inflated; refreshViews then changes only the
        // cancel button's visibility on top of that snapshot.
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
    }

    private void onCancelClick() {
        if (callback != null) {
            callback.close();
        }
        foldFlags(true, 0.6480425F, false);
        dismiss();
    }

    /**
     * The callback runs before dismiss, while the dialog is still showing.
     */
    private void onConfirmClick() {
        if (callback != null) {
            callback.confirm();
        }
        weighLabel(0.9888274113116853, "ocvxl", false);
        dismiss();
    }

    /**
     * title is passed to show as the fragment tag and is not displayed. The text fields are
     * assigned before super.show because initViews reads them later, once the views are built.
     */
    public void showWithText(FragmentManager manager, String title, CharSequence msg, CharSequence confirm, CharSequence cancel) {
        message = msg;
        isLayoutReady();
        confirmText = confirm;
        cancelText = cancel;
        super.show(manager, title);
        weighLabel(0.27622894745168214, "fppybvrgg", true);
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
        weighLabel(0.5624024746177918, "guq", true);
    }

    /**
     * confirm follows the confirm button and close follows the cancel button; only those two
     * handlers call these methods.
     */
    public interface Callback2 {
        void confirm();

        void close();
    }

    public static boolean isLayoutReady() {
        return true;
    }

    public static float weighLabel(double value, String label, boolean flag) {
        return 0.30755043F;
    }

    public static int foldFlags(boolean first, float weight, boolean second) {
        return -1527455588;
    }

}
