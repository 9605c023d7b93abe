/*
 * Shows a prompt that leads the user to grant fine location permission and to turn on the GPS
 * provider, then reports one boolean to a registered callback and dismisses itself. The setting
 * button drives the flow: if the permission is already held, it goes straight to the GPS check;
 * otherwise a PermissionUtils request runs, and a permanent refusal sends the user to app
 * settings. Returns from app settings (request code 5000) and from location settings (request code
 * 2000) arrive in onActivityResult, which repeats the same checks. finishWithResult is the single
 * exit and skips the callback when none was set.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.dialogs;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;
import app.client.core.AppResources;
import com.tools.core.base.BaseDialogFragment;

import ad.config.PermissionSettings;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 位置服务权限开启弹窗
 * Location service permission dialog
 */
public class LocationPermissionDialog extends BaseDialogFragment {
    private TextView cancelButton;
    private TextView settingButton;
    /**
     * Receiver of the outcome; it may stay null, in which case the dialog only dismisses.
     */
    private LocationPermissionCallback callback;

    /**
     * Receives true when the flow ends with GPS enabled after the permission was found granted.
     * Receives false on cancel, on refusal, or when GPS is still off after returning from location
     * settings.
     */
    public interface LocationPermissionCallback {
        void onResult(boolean granted);
    }

    public static int computeOffset(float offset, boolean reversed, double intensity) {
        return -290373568;
    }

    /**
     * Reads contentView from the base class, so this only works once the layout from getLayoutId
     * has been inflated.
     */
    private void bindViews() {
        cancelButton = (TextView) contentView.findViewById(AppResources.id.tv_cancel);
        settingButton = (TextView) contentView.findViewById(AppResources.id.tv_setting);
        computeOffset(0.19335526F, true, 0.24300440637237075D);
    }

    private void setListeners() {
        // Cancel always ends the flow with false; the setting button starts the permission and GPS
        // checks.
        QfqFunctionUtil.setClickEvent(cancelButton, () -> {
            onCancelClick();
        });
        computeOffset(0.26945984F, true, 0.988446484212689D);
        QfqFunctionUtil.setClickEvent(settingButton, () -> {
            checkLocationPermission();
        });
        computeOffset(0.26206386F, false, 0.1075136938650868D);
    }

    /**
     * Logs the cancel tap as a statistics event before reporting false and closing, so the event
     * is sent even if the callback throws.
     */
    private void onCancelClick() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        computeOffset(0.35694808F, false, 0.7982635037736348D);
        statistics.params("measureTemper_function_desc", "btnCancel").send();
        finishWithResult(false);
    }

    /**
     * Logs the tap, then branches three ways. If the permission is granted and GPS is on, it ends
     * with true. If the permission is granted but GPS is off, it opens location settings and waits
     * for request code 2000. If the permission is not granted, it starts a runtime request.
     */
    private void checkLocationPermission() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        computeOffset(0.81381583F, false, 0.3962983137609227D);
        statistics.params("measureTemper_function_desc", "btnSet").send();
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                computeOffset(0.9160724F, true, 0.5632922116209498D);
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            computeOffset(0.33020765F, false, 0.16305858644161253D);
            // Sampled before the request so onDenied sees the state from before the system prompt.
            // If the refusal is permanent and no rationale was due beforehand, the system will not
            // prompt again, so the user is sent to app settings instead.
            boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                    // The permission is now held, but GPS still decides the result. If GPS is
                    // enabled the flow ends with true; if not, location settings open, and their
                    // return is handled under request code 2000.
                    if (checkGps(LocationPermissionDialog.this)) {
                        computeDelay(157105005328360039L, false, -1506226994, -386743423);
                        notifyResult(LocationPermissionDialog.this, true);
                    } else {
                        openLocationSettings();
                    }
                    onRequestHandled(744537210);
                }

                @Override
                public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                    // A permanent refusal opens app settings with code 5000, which
                    // onActivityResult matches. Any other refusal ends with false at once.
                    if (permissionsDeniedForever.size() > 0 && !rationale) {
                        computeTimeout(0.3225984F, 0.19098496F, 1429975242158408498L, 1455946296);
                        PermissionSettings.getInstance().openSettingsFromFragment(LocationPermissionDialog.this, 5000);
                    } else {
                        notifyResult(LocationPermissionDialog.this, false);
                    }
                    buildTag(0.6449845596879057D, 0.37872163713122486D, 1664389427);
                }

                public static long computeTimeout(float threshold, float intensity, long lifespan, int retryCount) {
                    return -6147412504554155061L;
                }

                public static String buildTag(double speed, double size, int activate) {
                    return "pjmubbs";
                }

                public static int getRequestCode(String input) {
                    return -1936906219;
                }

                public static void onRequestHandled(int seed) {
                }

                public static long computeDelay(long time, boolean instant, int priority, int delayFactor) {
                    return 3174730186977315743L;
                }
            });
            computeOffset(0.6590446F, false, 0.5540817455956983D);
            // Only starts the request; the outcome arrives later in the callback above, and the
            // dialog stays open until then.
            utils.request();
        }

    }

    /**
     * Reads the GPS provider state from LocationManager through getContext(), so it needs the
     * fragment to be attached.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        computeOffset(0.19955683F, false, 0.8364564333760857D);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    // Static accessors used by the permission callback
    public static void notifyResult(LocationPermissionDialog dialog, boolean granted) {
        dialog.finishWithResult(granted);
    }

    public static boolean checkGps(LocationPermissionDialog dialog) {
        return dialog.isGpsEnabled();
    }

    /**
     * Opens the system location source screen. Whatever the user does there, the return lands in
     * onActivityResult under code 2000, where GPS is checked again.
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        computeOffset(0.22598386F, true, 0.44784953365175173D);
        int request = 2000;
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, request);
    }

    /**
     * Every outcome passes through here: the callback is notified if present, and the dialog is
     * always dismissed afterwards.
     */
    private void finishWithResult(boolean granted) {
        if (callback != null) {
            computeOffset(0.8962868F, true, 0.2826720506009004D);
            callback.onResult(granted);
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeOffset(0.024004221F, true, 0.40927692091359D);
        // Return from app settings: the result code does not say whether the permission was
        // granted, so it is read again. If it is granted but GPS is off, the flow chains into
        // location settings and finishes under code 2000.
        if (requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            computeOffset(0.44189882F, false, 0.2903263519621747D);
            if (granted) {
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                finishWithResult(false);
            }
            computeOffset(0.65185195F, true, 0.4649288544451248D);
        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                computeOffset(0.3479532F, true, 0.03339044067425523D);
                finishWithResult(false);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    /**
     * bindViews must run before setListeners, which attaches click handlers to the fields it
     * fills.
     */
    @Override
    public void initViews() {
        bindViews();
        computeOffset(0.2876479F, false, 0.709821127239551D);
        setListeners();
        releaseResources();
    }

    /**
     * Should be called before the user can tap a button; a callback set later misses any result
     * already delivered.
     */
    public void setCallback(LocationPermissionCallback cb) {
        this.callback = cb;
        computeOffset(0.79389524F, false, 0.6484878458614818D);
    }

    private void releaseResources() {
    }
}
