/*
 * Checks the flashlight screen. The switch turns the torch on camera "0" on and off, and SOS
 * blinks the torch until it is clicked again. Before the activity opens, the test declares the
 * camera-flash feature and registers camera "0" with flash available in the shadow CameraManager,
 * so the activity finds a torch.
 */
package com.app.identify.ui.tool.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import com.newscan.extremespeed.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class FlashlightActivityTest {

    @Test
    public void switchLightsTheTorchAndSosBlinksIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);
        FlashlightActivity activity = Robolectric.buildActivity(FlashlightActivity.class).setup().get();

        activity.findViewById(R.id.cb_switch_status).performClick();
        // The shadow reports the torch mode that was last set for camera "0".
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        activity.findViewById(R.id.cb_switch_status).performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));

        // SOS toggles the torch every 500 ms on a timer thread
        activity.findViewById(R.id.tv_sos).performClick();
        // Up to 150 rounds of 10 ms, about 1.5 s of real time, because the timer runs on its own
        // thread. Idling the main looper runs whatever the timer posts.
        boolean lit = false;
        for (int i = 0; i < 150 && !lit; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            lit = shadowOf(cameraManager).getTorchMode("0");
        }
        assertTrue(lit);
        // Advances the looper clock by a second, then stops SOS; the torch must be left off
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_sos).performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }
}
