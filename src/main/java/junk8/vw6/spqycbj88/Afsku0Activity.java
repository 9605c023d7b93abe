/*
 * Shows a fixed layout after onCreate calls one static helper and discards its result. Each static
 * method returns a constant or does nothing, whatever arguments it gets.
 */
package junk8.vw6.spqycbj88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Afsku0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureLevel returns the same int for any input, and the value is not kept, so this call
        // does not change what the screen shows.
        measureLevel(0.7194751F, 0.6221024413980771, false);
        setContentView(R.layout.junk8_vw6_spqycbj88_activity_afsku0);
    }

    public static long resolveStamp(float scale, long tick, int flags, String label) {
        long key = 4034352377340833678L;
        return key;
    }

    public static void applyConfig(String name, float scale, double ratio, float offset) {
    }

    public static int measureLevel(float scale, double ratio, boolean flags) {
        return -1550268157;
    }
}
