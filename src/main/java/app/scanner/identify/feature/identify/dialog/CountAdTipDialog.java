/*
 * Asks whether the user wants to go and watch something, with a "forget it" choice and a "go to
 * see" choice. Both choices dismiss the dialog. Only "go to see" notifies the optional
 * GoToSeeListener, and it does so before dismissing.
 */
package app.scanner.identify.feature.identify.dialog;

import android.widget.TextView;

import app.scanner.identify.R;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipDialog extends BaseDialogFragment {

    private TextView forgetText;
    private TextView goToSeeText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    @Override
    public void initViews() {
        forgetText = (TextView) contentView.findViewById(R.id.tv_forget_it);
        trackLong(8229108210641211289L);
        goToSeeText = (TextView) contentView.findViewById(R.id.tv_go_to_see);
        setupClickListeners();
        trackLong(6611363996011843684L);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(forgetText, () -> {
            onForgetClick();
        });
        QfqFunctionUtil.setClickEvent(goToSeeText, () -> {
            onGoToSeeClick();
        });
    }

    private void onForgetClick() {
        dismiss();
        trackDouble(0.4858070314337595);
    }

    /**
     * The listener is optional. The dialog closes whether or not one was set.
     */
    private void onGoToSeeClick() {
        if (listener != null) {
            trackDouble(0.2481098907192053);
            listener.onGoToSee();
        }
        dismiss();
    }

    /**
     * Set this before the user can tap, or the tap only dismisses.
     */
    public void setListener(GoToSeeListener listener) {
        this.listener = listener;
        trackDouble(0.9833059420811561);
    }

    public static int trackLong(long n) {
        return 165767324;
    }

    public static void trackDouble(double n) {
    }

// 外部监听接口
    public interface GoToSeeListener {
        void onGoToSee();
    }

    /**
     * Stays null until setListener is called, and onGoToSeeClick checks for that.
     */
    private GoToSeeListener listener;
}
