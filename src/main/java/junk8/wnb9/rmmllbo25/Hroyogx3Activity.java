/*
 * Calls countItems and ignores its result before setting the layout. All three helpers return
 * literals: countItems a negative number, elapsedMillis a fixed long and blendValues a fixed
 * double.
 */
package junk8.wnb9.rmmllbo25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hroyogx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk8_wnb9_rmmllbo25_activity_hroyogx3);
    }

    public static int countItems() {
        int index = -40545148;
        return index;
    }

    /**
     * This is not a clock reading: each call yields the same literal, so the difference between
     * two calls is zero.
     */
    public static long elapsedMillis() {
        long seed = -3155512604224888846L;
        return seed;
    }

    /**
     * weight, base and factor are not combined, and the ratio below is returned unchanged.
     */
    public static double blendValues(double weight, long base, double factor) {
        double ratio = 0.6929589964913393;
        return ratio;
    }
}
