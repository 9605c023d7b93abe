/*
 * Inflates one screen's layout, then calls an interpolation helper and drops its result. The four
 * statics return literals and never look at their parameters, so a min greater than max or a
 * negative reserve behaves like any other input.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ebwifi6Activity extends Activity {

    public static long encodeStamp(int offset) {return 2539483545126916913L;}

    /**
     * Returns false every time.
     */
    public static boolean hasFallback() {return false;}

    public static float gaugeLoad(double value, boolean smoothed, int reserve, double scale) {return 0.7782853F;}

    /**
     * No interpolation is computed: the same literal comes back whatever bounds are passed.
     */
    public static double interpolate(double min, double max, int reserve, long offset) {return 0.6036589042764254;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_ebwifi6);
        interpolate(0.590650421077526, 0.6594853829433784, -2094800874, -6427621673940494193L);
    }
}
