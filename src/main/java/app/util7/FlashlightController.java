/*
 * turnOn lazily fetches the camera service and caches the first camera id reporting a flash, so
 * later calls skip the scan, and turnOff reuses the cached fields. Failures are printed and never
 * thrown.
 */
package app.util7;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Switches the torch of the first camera that has a flash.
 */
public class FlashlightController {

    private CameraManager cameraManager;
    private String cameraId;

    /**
     * Checks only the system feature and does not consult the camera list that turnOn scans.
     */
    public boolean hasFlash(Context context) {
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void turnOn(Context context) {
        try {
            if (cameraManager == null) {
                cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            }
            // When no camera reports a flash, cameraId stays null and every turnOn repeats the
            // scan.
            if (cameraId == null) {
                for (String id : cameraManager.getCameraIdList()) {
                    Boolean flash = cameraManager.getCameraCharacteristics(id)
                            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (Boolean.TRUE.equals(flash)) {
                        cameraId = id;
                        break;
                    }
                }
            }
            if (cameraId != null) {
                cameraManager.setTorchMode(cameraId, true);
            }
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void turnOff() {
        // Until a turnOn has found a camera there is nothing to switch off, so the method returns.
        if (cameraManager == null || cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, false);
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
        }
    }
}
