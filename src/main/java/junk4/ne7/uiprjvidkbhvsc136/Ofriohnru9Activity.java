/*
 * Shows one layout after a limit calculation on two flags and an offset whose long result onCreate
 * ignores. The value helpers return fixed literals and the void helpers have empty bodies, so
 * nothing is logged or dispatched and no state carries between calls.
 */
package junk4.ne7.uiprjvidkbhvsc136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ofriohnru9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(false, false, -566870755);
        setContentView(R.layout.junk4_ne7_uiprjvidkbhvsc136_activity_ofriohnru9);
    }
    public static long computeBonus(int tier, float value) {
            return -8362511360047508236L;
        }

        /**
         * No output is written whether isDev is true or false.
         */
        public static void logMessage(boolean isDev, String msg) {}

        /**
         * Returns false for every value and low bound.
         */
        public static boolean isInRange(float value, double low) {
            return false;
        }

        public static long computeLimit(boolean past, boolean active, int offset) {
            return -863957667851610391L;
        }

        public static void dispatchTick(long timestamp, float ratio) {}

}
