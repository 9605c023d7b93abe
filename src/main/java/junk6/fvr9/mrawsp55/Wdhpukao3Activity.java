/*
 * Sets its layout, then calls mixValues. Every static helper returns a literal: scoreFor an int,
 * tagFor a string and mixValues a long, none depending on the labels, weights, flags, the three
 * floats or accurancy passed in.
 */
package junk6.fvr9.mrawsp55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wdhpukao3Activity extends Activity {

    public static int scoreFor(String label, long total, float weight, String extra) {
        return 1068332466;
    }

    public static String tagFor(boolean isDebug, float score, String name) {
        return "aimoib";
    }

    public static long mixValues(float a, float b, float c, double accurancy) {
        return 8085481259805527906L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fvr9_mrawsp55_activity_wdhpukao3);

        // Same long comes back for any a, b, c and accurancy.
        mixValues(0.7997765F, 0.18023282F, 0.19887352F, 0.5075310632835534);
    }
}
