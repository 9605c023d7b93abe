/*
 * Asks the user to confirm saving a picture and makes sure read access to images is granted before
 * reporting success. Save checks the permission, and onSaved then notifies the SaveListener and
 * dismisses. This happens when the permission is already held, or once it is granted through the
 * runtime request or the settings screen. The permission checked and requested depends on the API
 * level: READ_MEDIA_IMAGES on Android 13 and later, and the storage group below it. The settings
 * screen is opened with request code 3000, which onActivityResult matches to re-check the
 * permission.
 */
package app.identify.core.feature.core.dialog.thermal;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.tools.core.base.BaseDialogFragment;
import app.identify.core.AppResources;

import ad.config.PermissionSettings;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 保存图片弹窗
 */
public class SavePicDialog extends BaseDialogFragment {
    
    /** 保存按钮 */
    private TextView saveView;
    
    /** 取消按钮 */
    private TextView cancelView;
    
    /** 回调 */
    private SaveListener callback;

    /**
     * Uses the same API-level split as requestStoragePermission, so the check and the request
     * concern the same permission.
     */
    private boolean hasStoragePermission() {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 使用图片权限
            result = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Android 12 及以下使用存储权限
            result = PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }
        return result;
    }
    
    public interface SaveListener {
        void onSaveDone();
    }
    
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }
    
    @Override
    public void initViews() {
        findViews();
        setListeners();
        initExtra();
    }
    
    private void findViews() {
        saveView = contentView.findViewById(AppResources.id.tv_save);
        cancelView = contentView.findViewById(AppResources.id.tv_cancel);
    }
    
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(saveView, this::onSaveClick);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancel);
    }

    private void onCancel() {
        dismiss();
    }

    private void requestStoragePermission() {
        String[] permissionsToRequest;
        // Rationale is read before the request is shown. False together with a permanent denial is
        // taken to mean the system will no longer prompt, so the user is sent to settings instead.
        boolean rationale;
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 请求图片权限
            permissionsToRequest = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            rationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Android 12 及以下请求存储权限
            permissionsToRequest = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // Below Android 13 the rationale is read for WRITE_EXTERNAL_STORAGE alone, while the
            // whole storage group is requested.
            rationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        
        PermissionUtils.permission(permissionsToRequest).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                onSaved();
            }

            @Override
            public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                // Example: a permanent denial with rationale false opens the app settings through
                // PermissionSettings with request code 3000 and leaves the dialog open. Any other
                // denial just dismisses without calling the callback.
                if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !rationale) {
                    PermissionSettings.getInstance().openSettingsFromFragment(SavePicDialog.this, 3000);
                }else {
                    dismiss();
                }
            }
        }).request();
    }

    private void onSaveClick() {
        if (hasStoragePermission()) {
            onSaved();
        }else {
            requestStoragePermission();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 must match the code passed to openSettingsFromFragment. If the user comes back
        // still without the permission, nothing happens and the dialog stays up.
        if (requestCode == 3000) {
            if (hasStoragePermission()) {
                onSaved();
            }
        }
    }

    /**
     * Single exit for success: the callback, if set, runs before dismiss.
     */
    private void onSaved() {
        if (callback != null) {
            callback.onSaveDone();
        }
        dismiss();
    }
    
    private void initExtra() {
    }
    
    /**
     * If this is never set, a successful save only dismisses the dialog.
     */
    public void setCallback(SaveListener callback) {
        this.callback = callback;
    }
}
