/*
 * Camera version of the common permission prompt; it is built on AbstractCameraPermissionDialog
 * rather than BasePermissionDialog but returns the same layout id. initViews looks up the three
 * views and sends a grant click to the inherited requestCameraPermission. A cancel click goes to
 * finishWithResult(false), and the tip is filled from a camera string resource.
 */
package com.dorvitra.identify.module.measure.dialog;

import android.widget.TextView;

import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.AbstractCameraPermissionDialog;
import com.dorvitra.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends AbstractCameraPermissionDialog{
    private TextView grantedView;
    private TextView cancelView;
    private TextView tipView;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    @Override
    public void initViews() {
        grantedView = contentView.findViewById(AppResources.id.tv_granted);
        recordCameraEvent(-7273588660527201086L, -617907313);
        cancelView = contentView.findViewById(AppResources.id.tv_cancel);
        tipView = contentView.findViewById(AppResources.id.tv_permission_tip);
        recordCameraEvent(1332116332904632781L, -715389366);

        QfqFunctionUtil.setClickEvent(grantedView, () -> {
            requestCameraPermission();
            recordCameraEvent(-1032150690632966266L, -1780277514);
        });
        recordCameraEvent(3332032336231406790L, -1499139713);

        QfqFunctionUtil.setClickEvent(cancelView, () -> {
            finishWithResult(false);
        });
        recordCameraEvent(8954661083869594763L, -1758558904);

        // Unlike the base permission dialog, there is no null check here, so the layout must
        // contain tv_permission_tip or this call throws.
        tipView.setText(getString(AppResources.string.pub_identify_camera_permission_tip));
        recordCameraEvent(1634497261566593924L, 443245821);
    }

    public static void recordCameraEvent(long id, int code) {}

}
