/*
 * Shows one screen; onCreate calls blendLevel with fixed values before inflating the layout, and
 * its float result is not stored.
 */
package junk7.fhurqc3.abkbm22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kqykwmnxh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.061873674f, true, 0.9795516f, -6667705550558628400L);
        setContentView(R.layout.junk7_fhurqc3_abkbm22_activity_kqykwmnxh2);
    }

    /**
     * estimateLoad and readOffset each return one constant, independent of the longs, ints and
     * doubles passed in.
     */
    public static float estimateLoad(long sql, int ratioMax, long sql2, double randomFactor) {
        return 0.124334276f;
    }

    public static long readOffset(long sql, String sql2, float ratioMin, int ratioMin2) {
        return 230454424749026587L;
    }

    public static float blendLevel(float ratioMin, boolean enableQuantization, float ratioMin2, long sql) {
        return 0.7463873f;
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean checkRange(double randomFactor, String sql, String sql2, boolean quantize) {
        return true;
    }

}
