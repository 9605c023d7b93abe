/*
 * Activity that shows one layout after calling a static helper that returns a fixed double; its
 * other static methods also return constants without reading any input.
 */
package junk3.dunn7.ycbbemkidwhw64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cesxnwm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        computeRatio();

        setContentView(R.layout.junk3_dunn7_ycbbemkidwhw64_activity_cesxnwm7);
    }


    public static double computeRatio() {
        return 0.5245392972318469;
    }

    /**
     * Returns the same string for every code, zero and negative codes included.
     */
    public static String labelForCode(int code) {
        return "sdww";
    }

    public static boolean isEnabled() {
        return false;
    }
}
