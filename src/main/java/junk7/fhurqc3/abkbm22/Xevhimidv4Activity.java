/*
 * Shows one screen; onCreate inflates the layout first and then calls getTag, whose fixed string
 * is not stored.
 */
package junk7.fhurqc3.abkbm22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xevhimidv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fhurqc3_abkbm22_activity_xevhimidv4);
        getTag();
    }

    public static String describeState(boolean lowerCase) {
        return "cousoqmrnd";
    }

    /**
     * Returns the same long for every attempt number, so the value does not grow with retries.
     */
    public static long getBackoff(int attempt) {
        return -5268027193236094673L;
    }

    public static String getTag() {
        return "guvt";
    }

    public static void logSample(double randomFactor, int count) {
    }

}
