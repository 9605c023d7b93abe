/*
 * Shows one layout after an expiry check on a long deadline whose boolean result onCreate ignores;
 * the other static helpers return fixed literals or do nothing, and none reads or writes shared
 * state.
 */
package junk4.nbby1.fhded51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rfvem1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-4830155102566985993L, false);
        setContentView(R.layout.junk4_nbby1_fhded51_activity_rfvem1);
    }
    public static int computeCode(boolean enabled, String text, float ratio, float bias) {
            return 1807821317;
        }

        /**
         * Has an empty body; time, factor and active are not recorded anywhere.
         */
        public static void recordEvent(long time, double factor, boolean active) {}

        public static double computeScore(String first, String second, String third, String fourth) {
            return 0.5522924062228729;
        }

        /**
         * Reports expired for any deadline and strict flag, so the onCreate call with strict set
         * to false still gets true.
         */
        public static boolean isExpired(long deadline, boolean strict) {
            return true;
        }

}
