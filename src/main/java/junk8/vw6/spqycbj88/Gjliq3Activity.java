/*
 * onCreate calls checkThreshold before setting its layout. The boolean helpers answer fixed
 * values: isEnabled and validateName give true, checkThreshold gives false, and logState does
 * nothing.
 */
package junk8.vw6.spqycbj88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gjliq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and it would be false for any ratio, limit and scale.
        checkThreshold(0.003849505679202281, 0.1831704586363202, 0.32013702F);
        setContentView(R.layout.junk8_vw6_spqycbj88_activity_gjliq3);
    }

    public static boolean isEnabled() {
        boolean enabled = true;
        return enabled;
    }

    public static void logState(boolean active, float scale, int code, int index) {
    }

    public static boolean checkThreshold(double ratio, double limit, float scale) {
        return false;
    }

    /**
     * Returns true for every name, null included, because the argument is never read.
     */
    public static boolean validateName(String name) {
        boolean result = true;
        return result;
    }
}
