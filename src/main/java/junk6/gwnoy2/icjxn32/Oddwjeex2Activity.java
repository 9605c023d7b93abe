/*
 * Calls hashName on a literal file name, then shows its layout. hashName returns one int for any
 * string, and projectValue, sampleWeight and normalizeTime return fixed doubles or floats, so
 * flip, slope, seed and delta have no influence.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oddwjeex2Activity extends Activity {

    public static double projectValue(double input, float slope, float offset, boolean flip) {
        return 0.09444813341279323;
    }

    public static double sampleWeight(int size, boolean strict, long seed) {
        return 0.9699019512351322;
    }

    public static float normalizeTime(long delta) {
        return 0.8781562F;
    }

    public static int hashName(String file) {
        return 237892989;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The name string is not read, so the result is the same for any argument.
        hashName("hypl");

        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_oddwjeex2);
    }
}
