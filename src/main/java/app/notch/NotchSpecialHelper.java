/*
 * Answers both ImmersiveBase questions with neutral values for any window: no extra system flags,
 * and no request for a light status bar.
 */
package app.notch;

import android.view.Window;

import app.immersive.ImmersiveBase;

/**
 * The status-bar cut-out where WindowStatusBarHelper picks this helper (by Android version and
 * ROM): the ROM's own notch API is not on this device, so there is no cut-out to keep clear.
 */
public class NotchSpecialHelper extends ImmersiveBase {

    @Override
    public int getSystemFlags(Window window) {
        // 0 adds nothing to any flags the caller combines it with.
        return 0;
    }

    @Override
    public boolean isLightStatusBar(Window window) {
        return false;
    }
}
