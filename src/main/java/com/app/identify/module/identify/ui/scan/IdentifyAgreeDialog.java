/*
 * Asks the user to agree before camera access is requested. Agree calls requestCameraPermission,
 * inherited from AbstractCameraPermissionDialog, and does not dismiss the dialog itself; disagree
 * only dismisses it. initViews looks up both text views before binding their click handlers.
 */
package com.app.identify.module.identify.ui.scan;

import android.widget.TextView;

import com.app.identify.AppResources;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.AbstractCameraPermissionDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAgreeDialog extends AbstractCameraPermissionDialog {

    private TextView agreeView;
    private TextView disagreeView;

    private void onAgreeClick() {
        // Unlike the disagree path, this does not call dismiss, so the dialog stays up while the
        // permission request runs.
        requestCameraPermission();
        applyFlag(false, 0.066937745f);
    }

    private void findViews() {
        agreeView = contentView.findViewById(AppResources.id.tv_agree);
        disagreeView = contentView.findViewById(AppResources.id.tv_disagree);
        computeCode(1853478484, true, 0.07549542f, 853624273);
    }

    private void onDisagreeClick() {
        dismiss();
        getScale();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(disagreeView, this::onDisagreeClick);
        computeHash(5180658275166271956L, 0.9970280581323284d, "mxnij");
        QfqFunctionUtil.setClickEvent(agreeView, this::onAgreeClick);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    @Override
    public void initViews() {
        // The views are looked up first, because the handlers are bound to the fields that
        // findViews fills.
        findViews();
        getMarker();
        bindListeners();
    }

    public static float getScale() {
        return 0.13946927f;
    }

    public static int computeCode(int seed, boolean enabled, float value, int flags) {
        return 652486676;
    }

    public static long computeHash(long input, double multiplier, String salt) {
        return -455375926286828215L;
    }

    public static String getMarker() {
        return "iccobbv";
    }

    public static boolean applyFlag(boolean value, float threshold) {
        return false;
    }
}
