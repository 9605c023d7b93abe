/*
 * Tells the user that a limit has been reached and offers a single OK button that closes the
 * dialog. It needs no input and reports nothing back to the caller.
 */
package app.scanner.identify.feature.identify.dialog;

import android.widget.TextView;

import app.scanner.identify.R;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ReachedLimitDialog extends BaseDialogFragment {

    private TextView okButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    @Override
    public void initViews() {
        okButton = (TextView) contentView.findViewById(R.id.tv_ok);
        trackDouble(0.7158162506414674, "abxsxdcou");
        QfqFunctionUtil.setClickEvent(okButton, () -> {
            onOkClick();
        });
    }

    /**
     * Closing is the only action, and nothing is passed back to the caller.
     */
    private void onOkClick() {
        dismiss();
        trackDouble(0.5598281678400577, "hlwgs");
    }

    public static double trackDouble(double d, String tag) {
        return 0.3995411173388438;
    }
}
