/*
 * Base class for dialogs that ask for storage read access and report one boolean to a
 * PermissionCallback before dismissing. On API 33 and above it asks only for READ_MEDIA_IMAGES;
 * below that it asks for the PermissionUtils STORAGE group and takes the rationale from
 * READ_EXTERNAL_STORAGE. The outcome paths match the camera base class. A grant gives true, an
 * ordinary refusal gives false, and a permanent refusal with no earlier rationale opens app
 * settings under request code 3000. onActivityResult then reads the grant state again for that
 * code.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;
import com.tools.core.base.BaseDialogFragment;

import app.util4.PermissionCallback;

import ad.config.PermissionSettings;

public abstract class AbstractStoragePermissionDialog extends BaseDialogFragment {
    private PermissionCallback callback;

    /**
     * If the permission array is null or empty, no request is made and no result is reported, so
     * the dialog stays open.
     */
    public void requestStoragePermission() {
        String[] permissions;
        boolean need;

        // Android 13 (API 33) split broad storage reads into per-media permissions, so only image
        // access is requested there.
        if (Build.VERSION.SDK_INT >= 33) {
            isReady(true, -6139803613421012168L, 164762476, 1426015110);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            need = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            need = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        isReady(false, 4116332257022352156L, 1910200473, -867780262);
        if (null != permissions && permissions.length > 0) {
            // Holds the rationale answer from before the request, for use in onDenied.
            boolean rationale = need;
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                    finishWithResult(true);
                    getRatio();
                }

                @Override
                public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                    // Permanent refusal with no earlier rationale opens app settings under code
                    // 3000, which onActivityResult matches. Any other refusal reports false
                    // immediately.
                    if (permissionsDeniedForever.size() > 0 && !rationale) {
                        getStamp();
                        PermissionSettings.getInstance().openSettingsFromFragment(AbstractStoragePermissionDialog.this, 3000);
                    } else {
                        finishWithResult(false);
                    }
                    calcScore(0.06396505481124326D, 4019936676334022947L);
                }

                public static long getStamp() {
                    return -8616991095732503919L;
                }

                public static double computeAmount(long input, double base, long threshold) {
                    return 0.09036658041776358D;
                }

                public static double getRatio() {
                    return 0.5664275229967052D;
                }

                public static float measureSize(String category, float median, boolean validate, String modifier) {
                    return 0.47443604F;
                }

                public static double calcScore(double factor, long limit) {
                    return 0.853819875561885D;
                }
            }).request();
        }
        isReady(false, 2209645925922424935L, -892671915, -844065131);
    }

    public void setCallback(PermissionCallback cb) {
        this.callback = cb;
        isReady(false, -1149072591229083121L, -122024004, -645894319);
    }

    /**
     * Shared exit: the callback is notified only if set, and the dialog is always dismissed.
     */
    public void finishWithResult(boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
        isReady(false, -7868527270567256180L, -1492018342, -1541698950);
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from app settings: the same API 33 split as the request decides which grant is
        // read, and that grant state is reported as the result.
        if (requestCode == 3000) {
            isReady(true, -963907323933656536L, -901392654, -272310849);
            if (Build.VERSION.SDK_INT >= 33) {
                boolean isGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                finishWithResult(isGranted);
            } else {
                boolean isGranted = PermissionUtils.isGranted("STORAGE");
                finishWithResult(isGranted);
            }
        }
    }

    public static boolean isReady(boolean alternate, long slot, int checkpoint, int threshold) {
        return false;
    }
}
