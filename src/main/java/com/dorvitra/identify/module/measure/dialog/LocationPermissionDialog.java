/*
 * Location prompt built on BasePermissionDialog; it succeeds only when fine location is granted
 * and the GPS provider is on. A grant click checks GPS directly when the permission is already
 * held; otherwise it requests the permission through PermissionUtils and continues in the
 * callback. Two detours leave the app and return through onActivityResult: request code 5000 for
 * the app permission settings after a permanent denial, and 2000 for the system location-source
 * settings when GPS is off. While one of those screens is open the dialog stays up.
 */
package com.dorvitra.identify.module.measure.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.dorvitra.identify.AppResources;

import ad.config.PermissionSettings;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;

public class LocationPermissionDialog extends BasePermissionDialog {
    
    @Override
    public void onGrantClick() {
        requestLocationPermission();
        markLocationCheck();
    }

    @Override
    public String getPermissionTip() {
        return getString(AppResources.string.pub_identify_compass_location_permission_tip);
    }

    /**
     * Left empty because the base class already binds the tip, grant and cancel views and their
     * clicks in onViewCreated.
     */
    @Override
    public void initViews() {

    }

    /**
     * Example outcomes: with the permission held and GPS on, finishWithResult(true) runs at once;
     * with the permission held and GPS off, location settings open and the result waits for
     * request 2000; with no permission, the runtime request starts.
     */
    public void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            markLocationCheck();
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // 检查权限是否被永久拒绝
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            
            // shouldShowRationale is captured before this request, so the check in onDenied uses
            // the state from before this prompt, not after it.
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                            // A grant alone is not enough, because GPS must also be on; if it is
                            // off, the location settings screen opens and the result waits for
                            // request 2000.
                            if (isGpsEnabled()) {
                                recordCallbackEvent(0.04769254016418034, 0.8917234F, -3665692513326886459L, 2196269714812736980L);
                                finishWithResult(true);
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever,
                                             @NonNull @NonNullMarker List<String> permissionsDenied) {
                            // 如果有被永久拒绝的权限，跳转到设置页面
                            if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                recordCallbackEvent(0.20463017154592833, 0.98599905F, -2433161907712372458L, -346250875010713374L);
                                // Sends the user to the app's permission settings and keeps the
                                // dialog open; the answer arrives as request code 5000 in
                                // onActivityResult.
                                PermissionSettings.getInstance().openSettingsFromFragment(LocationPermissionDialog.this, 5000);
                            } else {
                                // A refusal that is not permanent, or a permanent one while the
                                // rationale flag was true before the request, ends the dialog as
                                // denied.
                                finishWithResult(false);
                            }
                            recordCallbackEvent(0.4066943753624457, 0.431449F, -8945476016833098968L, 1054070337978587770L);
                        }

                        public static void recordCallbackEvent(double value, float factor, long first, long second) {}

                        public static int resolveCallbackCode(int code) {
                            return 500274409;
                        }
                    })
                    .request();
        }
        recordLocationEvent(-4012233569533828857L, 0.9508786F, 0.5715235690910722, "uoheppv");
    }

    private boolean isGpsEnabled() {
        // Only the GPS provider counts, so a device with network location on and GPS off is
        // treated as disabled.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        markLocationCheck();
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        recordSettingsEvent(true, -731133765);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Code 2000 ties the return from this screen to the GPS re-check in onActivityResult,
        // which ignores resultCode and reads only the provider state.
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordLocationEvent(8268599936081208960L, 0.41930848F, 0.7646044279097738, "dlojljcln");
        // Back from the app permission settings, the permission is read again because resultCode
        // says nothing about it, then the same GPS rule as a fresh grant applies; any request code
        // other than 5000 or 2000 leaves the dialog open.
        if (requestCode == 5000) {
            boolean permissionGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            markLocationCheck();
            if (permissionGranted) {
                if (isGpsEnabled()) {
                    finishWithResult(true);
                } else {
                    recordLocationEvent(-2312120951236068971L, 0.34154475F, 0.8914125199230056, "jsewpmulhc");
                    openLocationSettings();
                }
            } else {
                finishWithResult(false);
            }
            markLocationCheck();
        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                recordSettingsEvent(false, -859379002);
                finishWithResult(false);
            }
        }
    }

    public static int recordSettingsEvent(boolean enabled, int code) {
        return 645112234;
    }

    public static String recordLocationEvent(long id, float progress, double ratio, String tag) {
        return "bmf";
    }

    public static void markLocationCheck() {}

}
