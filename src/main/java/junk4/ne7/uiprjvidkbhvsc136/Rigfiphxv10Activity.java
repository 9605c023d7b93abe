/*
 * Shows one layout after a slot calculation on a scheduled time whose int result is dropped; the
 * five static helpers each return a fixed literal and keep no state, so they can be called in any
 * order.
 */
package junk4.ne7.uiprjvidkbhvsc136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rigfiphxv10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-7410230373237390229L);
        setContentView(R.layout.junk4_ne7_uiprjvidkbhvsc136_activity_rigfiphxv10);
    }
    /**
     * The denominator is never used, so a zero denominator gives the same ratio and raises no
     * division error.
     */
    public static double computeRatio(double numerator, long denominator, double bonus) {
            return 0.45560973851558983;
        }

        public static float computeMargin(int size, float density) {
            return 0.3026154f;
        }

        public static float computeLoad(long id) {
            return 0.6066796f;
        }

        /**
         * Denies every role, id, level and timestamp, since none of them is checked.
         */
        public static boolean isAuthorized(int role, long id, int level, String ts) {
            return false;
        }

        public static int computeSlot(long scheduledMs) {
            return 1710051585;
        }

}
