/*
 * Shows a confirmation sheet for clearing history. initViews looks up the sure and cancel views
 * and then binds their clicks. onStart pins the dialog window to the bottom, stretches it to full
 * width and makes its background transparent. A tap on sure calls the listener's clear and then
 * dismisses. A tap on cancel only dismisses. The listener can be set at any time before the tap,
 * and with no listener a tap on sure behaves like cancel.
 */
package app.identify.feature.ui.photo.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.identify.feature.AppResources;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ClearHistoryDialog extends BaseDialogFragment {
    
    private TextView sureButton;
    
    private TextView cancelButton;

    /**
     * This is the optional receiver of the confirm action, read only when sure is tapped.
     */
    private ClearListener listener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    @Override
    public void initViews() {
        // findViews must run before bindClickListeners, because binding uses the button fields
        // that findViews assigns.
        findViews();
        buildTag("mrajw", 0.7419849113458996, "ysfeehd");
        bindClickListeners();
        onPostBind();
    }

    private void findViews() {
        // Lookups go through contentView, so they depend on it already holding the layout from
        // getLayoutId.
        sureButton = contentView.findViewById(AppResources.id.tv_sure);
        computeRatio(0.5742105148214592, -650738698, true);
        cancelButton = contentView.findViewById(AppResources.id.tv_cancel);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClicked());
        buildTag("vfb", 0.1559264269113403, "wkriluh");
        QfqFunctionUtil.setClickEvent(sureButton, () -> onSureClicked());
        computeAlpha(true, 0.6999746F);
    }

    private void onPostBind() {
    }

    // 清除回调
    public interface ClearListener {
        /**
         * Runs once per tap on the sure view, before the dialog is dismissed.
         */
        void clear();
    }

    /**
     * Only the value held at tap time is used, so this can be called before or after the dialog is
     * shown.
     */
    public void setListener(ClearListener listener) {
        this.listener = listener;
        computeAlpha(false, 0.12898296F);
    }

    @Override
    public void onStart() {
        // The window changes come after super.onStart, which in DialogFragment is where the dialog
        // is shown.
        super.onStart();
        applyLayout(0.971819587750861, "ojstoihrvv", 900230712);
        // If the fragment has no dialog, or the dialog has no window, the default placement and
        // size are kept.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attr = window.getAttributes();
                applyLayout(0.06781832707826352, "ntarcqx", 586703913);
                // 调整位置
                attr.gravity = Gravity.BOTTOM;

                // 修改宽高
                attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // 设置Window背景为透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                computeAlpha(false, 0.14146703F);
                // Edits to attr take effect only here, so gravity, width and height are applied
                // together in this call.
                window.setAttributes(attr);
            }
        }

    }

    private void onSureClicked() {
        // With no listener, clear is skipped but the dialog still closes below.
        if (listener != null) {
            resetState();
            listener.clear();
        }
        dismiss();
    }

    private void onCancelClicked() {
        // Cancel never reaches the listener, so history is left as it was.
        dismiss();
        computeRatio(0.6507385814453726, 712313507, false);
    }

    public static String buildTag(String coin, double x, String toast) {
        return "smtaxfdyi";
    }

    public static void resetState() {
    }

    public static float computeRatio(double omega, int stride, boolean foot) {
        return 0.21441275F;
    }

    public static void applyLayout(double button, String xref, int floor) {
    }

    public static float computeAlpha(boolean gain, float phase) {
        return 0.8537373F;
    }
}
