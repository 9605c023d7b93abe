/*
 * Shows its layout on creation; both static helpers return constants, and the call to
 * defaultTimeout before setContentView has its result dropped.
 */
package junk5.wqckld4.wvikrekmj48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jyddou10Activity extends Activity {

    /**
     * Takes no input, so every call yields the same long.
     */
    public static long defaultTimeout() {
        return -3035526740522178940L;
    }
    public static double ratioForLevel(int trim) {
        return 0.29043720457831557;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTimeout();
        setContentView(R.layout.junk5_wqckld4_wvikrekmj48_activity_jyddou10);
    }
}
