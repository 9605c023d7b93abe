/*
 * Shows a fixed layout as a screen. Its static helpers return constants whatever arguments they
 * get, and onCreate calls labelText before it sets the content view.
 */
package junk2.exl7.qyeiwrgjicao46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Arknlurxn8Activity extends Activity {
    /**
     * Gives back the same non-null string for every seed, whether it is zero, negative or
     * Long.MIN_VALUE.
     */
    public static String labelText(long seed) {
        return "protgu";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double scaleValue(long seed, int count) {
        return 0.8949043523098243;
    }

    public static double ratioValue() {
        return 0.9109981361480552;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call, or the activity fails to start with an exception.
        super.onCreate(savedInstanceState);
        labelText(384996015343361495L);
        setContentView(R.layout.junk2_exl7_qyeiwrgjicao46_activity_arknlurxn8);
    }
}
