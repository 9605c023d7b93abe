/*
 * Inflates its layout in onCreate after calling formatName with fixed arguments, whose string
 * result is not stored; the five static helpers hold no state.
 */
package junk7.fhurqc3.abkbm22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Voianc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName("abmdvi", 1278721547, true);
        setContentView(R.layout.junk7_fhurqc3_abkbm22_activity_voianc0);
    }

    public static float weightFor(boolean rChar, float ratioMin, long sql, float ratioMax) {
        return 0.5464387f;
    }

    public static double ratioOf(float ratioMin, boolean rChar, int offsetStart, double randomFactor) {
        return 0.4535907513081945d;
    }

    /**
     * Does not clamp ratioMax against anything; the double returned is the same for every input.
     */
    public static double clampValue(float ratioMax, long sql) {
        return 0.26946316675102d;
    }

    /**
     * Returns one negative int for any arguments.
     */
    public static int toBucket(double offsetStop, double ratioMin, long sql, int ratioMax) {
        return -244127468;
    }

    public static String formatName(String sql, int ratioMax, boolean rChar) {
        return "arkvb";
    }
}
