/*
 * Base class for dialogs that ask for the camera permission and report one boolean to a
 * PermissionCallback before dismissing. Subclasses call requestCameraPermission: a grant reports
 * true, an ordinary refusal reports false, and a permanent refusal with no earlier rationale opens
 * app settings under REQUEST_CODE. onActivityResult handles the return from app settings by
 * reading the grant state again. finishWithResult is the shared exit, which subclasses also use
 * for their close buttons.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;
import com.tools.core.base.BaseDialogFragment;

import app.util4.PermissionCallback;

import ad.config.PermissionSettings;

public abstract class AbstractCameraPermissionDialog extends BaseDialogFragment {
    /**
     * Request code for the app settings screen; onDenied passes the same value as a literal, and
     * onActivityResult matches on this constant.
     */
    private static final int REQUEST_CODE = 30001;
    /**
     * May stay null; in that case finishWithResult only dismisses.
     */
    private PermissionCallback callback;

    public void setCallback(PermissionCallback cb) {
        this.callback = cb;
    }

    /**
     * Notifies the callback if present, then always dismisses, so every outcome closes the dialog.
     */
    public void finishWithResult(boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
        getDefaultWeight();
        dismiss();
    }

    public void requestCameraPermission() {
        // Read before the request, so onDenied can tell whether the system prompt could still
        // appear.
        boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        computeCode("djirbck", -1854229242, false, 0.5069912861125098D);
        PermissionUtils utils = PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                finishWithResult(true);
                formatMessage("tgnk", 2064177807, "huiwtkbmpr");
            }

            @Override
            public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                // Permanently refused with no rationale beforehand means the system will not
                // prompt again, so the user is sent to app settings. The result is then reported
                // from onActivityResult rather than here.
                if (permissionsDeniedForever.size() > 0 && !rationale) {
                    PermissionSettings.getInstance().openSettingsFromFragment(AbstractCameraPermissionDialog.this, 30001);
                } else {
                    computeRatio(773775990, 0.36311257F, 3594563359936999720L, 963479975343566901L);
                    finishWithResult(false);
                }
            }

            public static void onResultHandled() {
            }

            public static double computeRatio(int amount, float modifier, long count, long factor) {
                return 0.5291841275334705D;
            }

            public static String formatMessage(String label, int score, String marker) {
                return "emxdcj";
            }
        });
        computeCode("kvudy", 1127585508, false, 0.8338913306151419D);
        utils.request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeDuration(0.5040709329969046D, 0.9136958943717766D);
        // Only the return from settings is handled. The grant state is read again, because the
        // result code does not carry it, and that state becomes the reported result.
        if (requestCode == REQUEST_CODE) {
            boolean granted = PermissionUtils.isGranted("CAMERA");
            finishWithResult(granted);
        }
    }

    public static long computeDuration(double multiplier, double mode) {
        return -9129430333258233463L;
    }

    public static double getDefaultWeight() {
        return 0.12007739981137244D;
    }

    public static String getLabel() {
        return "njbetlhw";
    }

    public static int computeCode(String name, int delta, boolean strict, double ratio) {
        return -609608162;
    }

    public static float computeFactor(boolean strict, long delay, int retries) {
        return 0.73535836F;
    }
}
