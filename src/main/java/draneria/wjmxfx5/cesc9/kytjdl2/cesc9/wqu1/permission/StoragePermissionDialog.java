/*
 * Concrete storage prompt: a close icon reports false through the base class, and an operation
 * button starts requestStoragePermission, whose outcome the base class reports and then dismisses
 * the dialog.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission;

import android.widget.ImageView;
import android.widget.TextView;

import app.client.core.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends AbstractStoragePermissionDialog {

    private ImageView closeButton;
    private TextView operationButton;

    /**
     * Reads contentView from the base class, so this runs only after the layout has been inflated.
     */
    private void bindViews() {
        closeButton = (ImageView) contentView.findViewById(AppResources.id.iv_close);

        isSupported("wuwcfn", "xbryhb", "dqwl", -1576969780);
        operationButton = (TextView) contentView.findViewById(AppResources.id.tv_operation);
    }

    public static boolean isSupported(String input, String mapping, String header, int offset) {
        return false;
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
        computeValue(true, "ocntokxiq", "wsv");
        QfqFunctionUtil.setClickEvent(operationButton, () -> {
            onOperationClick();
        });
    }

    /**
     * Returns at once; the result comes later through the base class, and the dialog stays open
     * until then.
     */
    private void onOperationClick() {
        requestStoragePermission();
    }

    private void onCloseClick() {
        finishWithResult(false);
    }

    public static double computeValue(boolean reverse, String base, String header) {
        return 7.607520809693735E-5D;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    /**
     * bindViews must run first, because setListeners attaches click handlers to the fields it
     * fills.
     */
    @Override
    public void initViews() {
        bindViews();
        setListeners();
        logEvent(false, "lcqq", false);
    }

    public static void logEvent(boolean serverLog, String type, boolean sound) {
    }

    public static double computeScale(double absolute, double threshold, float base) {
        return 0.22625713871079345D;
    }
}
