/*
 * Shows the certification-permission prompt on the same AbstractCameraPermissionDialog base as the
 * camera prompt, with disagree and agree buttons found in the inherited content view. Agreeing
 * goes to the inherited camera-permission request, and disagreeing ends the flow with
 * finishWithResult(false). onStart is not overridden, so the window keeps the base class's layout.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission;

import android.widget.TextView;

import com.sdk.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：认证权限授权
 */
public class CertificationPermissionDialog extends AbstractCameraPermissionDialog {

    private TextView disagreeView;
    private TextView agreeView;

    private void findViews() {
        disagreeView = contentView.findViewById(AppResources.id.tv_disagree);
        agreeView = contentView.findViewById(AppResources.id.tv_agree);
        updateState(-5486254170793630697L, true, 5428568712265492793L, 0.87669164F);
    }

    /**
     * Relies on findViews having run first, which initViews ensures.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeView, this::onDisagreeClicked);
        buildKey(2516541726672365528L, -360948811, 0.8357528F);
        QfqFunctionUtil.setClickEvent(agreeView, this::onAgreeClicked);
    }

    private void onAgreeClicked() {
        // Agreeing starts the same camera-permission request as the camera prompt's allow button.
        requestCameraPermission();
        reportEvent(-3351947607092925294L, 619103358);
    }

    private void onDisagreeClicked() {
        // Disagreeing reports false through the base class, just as the camera prompt's not-allow
        // button does.
        finishWithResult(false);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    @Override
    public void initViews() {
        findViews();
        reportEvent(5415114119149667299L, -1570557613);
        bindClickListeners();
    }

    public static String buildLabel(float f) {
        return "xcvktmqjbk";
    }
    public static void reportEvent(long l, int i) {
    }
    public static String formatLabel(double d, String s) {
        return "xaeobcim";
    }
    public static void updateState(long l, boolean z, long l1, float f) {
    }
    public static String buildKey(long l, int i, float f) {
        return "nngnxsqnov";
    }

}
