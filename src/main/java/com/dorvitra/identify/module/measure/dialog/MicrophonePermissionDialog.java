/*
 * Microphone prompt built on BasePermissionDialog. A grant click runs the PermissionUtils request
 * for the MICROPHONE group and maps its callback to finishWithResult. If the library reports a
 * permanent denial and the rationale flag was false before the request, the user is sent to the
 * app permission settings under request code 6000. On return, onActivityResult closes the dialog
 * with the current permission state. Unlike the location prompt, no device setting is checked
 * after a grant.
 */
package com.dorvitra.identify.module.measure.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.dorvitra.identify.AppResources;

import ad.config.PermissionSettings;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;

public class MicrophonePermissionDialog extends BasePermissionDialog {

    @Override
    public void onGrantClick() {
        requestMicrophonePermission();
        recordMicrophoneEvent(0.14356989F, 0.85908246F, 0.26670694F, 8998118721715048260L);
    }

    @Override
    public String getPermissionTip() {
        return getString(AppResources.string.pub_identify_microphone_permission_tip);
    }

    @Override
    public void initViews() {

    }

    private void requestMicrophonePermission() {
        // Read before the request so that onDenied sees the state from before this prompt; this
        // check uses RECORD_AUDIO, while the request names the library's MICROPHONE group, which
        // holds that permission.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
        recordDelay(0.32270394017258064);
        PermissionUtils.permission("MICROPHONE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                        // Any grant ends the dialog with true straight away.
                        finishWithResult(true);
                        recordResultEvent("vpxntuy", -250567431);
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                        // Example: deniedForever = [RECORD_AUDIO] with the flag false takes the
                        // settings detour; an empty deniedForever, or a flag that was true, gives
                        // finishWithResult(false).
                        if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                            recordSettingsJump(-1034435847);
                            // Keeps the dialog open; the outcome is read in onActivityResult under
                            // code 6000.
                            PermissionSettings.getInstance().openSettingsFromFragment(MicrophonePermissionDialog.this, 6000);
                        } else {
                            finishWithResult(false);
                        }
                        recordResultEvent("iiwkbk", 1927385379);
                    }

                    public static int recordSettingsJump(int code) {
                        return -1054174116;
                    }

                    public static int recordResultEvent(String event, int code) {
                        return -1666472109;
                    }

                    public static String describeResult(int code, boolean granted, int count) {
                        return "qemxc";
                    }

                    public static void recordCallbackTiming(float factor, long start, int code, long end) {}
                })
                .request();
        recordDelay(0.1306218567333618);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordMicrophoneEvent(0.7406026F, 0.8342066F, 0.5116884F, 7668869455099015917L);
        // The result code from the settings screen is ignored and the permission is checked again,
        // so a grant made there ends as true and anything else as false; other request codes leave
        // the dialog open.
        if (requestCode == 6000) {
            finishWithResult(PermissionUtils.isGranted("MICROPHONE"));
        }
    }

    public static long recordMicrophoneState(long id, boolean granted, float factor, double ratio) {
        return 4579928968682585284L;
    }

    public static void recordDelay(double delay) {}

    public static long recordMicrophoneEvent(float first, float second, float third, long id) {
        return -7273076342570044889L;
    }

}
