/*
 * Inflates its layout on creation. The two static helpers sit outside the lifecycle: gainLevel
 * returns a fixed float whatever flag it gets, and applyGain has an empty body.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cfvfoe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_cfvfoe4);
    }
    /**
     * The enabled argument is not read, so true and false both give 0.9977257f.
     */
    public static float gainLevel(boolean enabled) {
        return 0.9977257f;
    }
    public static void applyGain(boolean enabled, float gain, boolean active, boolean flush) {
    }
}
