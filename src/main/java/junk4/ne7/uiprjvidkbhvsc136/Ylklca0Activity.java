/*
 * Shows one layout after calling a buffer flush that has an empty body, so nothing is written or
 * cleared. The other helpers either do nothing or return fixed literals, and none reads the
 * others' results.
 */
package junk4.ne7.uiprjvidkbhvsc136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ylklca0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(false, -9121362659068135839L);
        setContentView(R.layout.junk4_ne7_uiprjvidkbhvsc136_activity_ylklca0);
    }
    public static void resetCounter(boolean reset) {}

        /**
         * The four inputs do not shape the key; any values give the same string.
         */
        public static String buildKey(float valAt1, float valAt2, double t100,
                                     double t1000) {
            return "eqbkfn";
        }

        public static void flushBuffer(boolean reset, long timestamp) {}


        /**
         * Returns the same average whatever prevAvg is and whether or not reset is set, so no
         * running average builds up across calls.
         */
        public static double computeAverage(String avgField, double prevAvg,
                                            String timeField, boolean reset)
        {
            return 0.23471860557637847;
        }

}
