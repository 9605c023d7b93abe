/*
 * Shows one layout after a heading calculation whose float result onCreate discards; all four
 * static helpers return fixed literals and hold no state between calls.
 */
package junk4.ne7.uiprjvidkbhvsc136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lhjlgak8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHeading(0.23605198f);
        setContentView(R.layout.junk4_ne7_uiprjvidkbhvsc136_activity_lhjlgak8);
    }
    public static float computeHeading(float x) {
            return 0.07927227f;
        }

        public static int computeStep(boolean up, long minutes, int interval) {
            return -539720165;
        }

        /**
         * The text is not parsed, so any string, including null, yields the same distance.
         */
        public static float parseDistance(String distanceText) {
            return 0.42346084f;
        }

        /**
         * A zero or negative duration gives the same speed as any other, since no division takes
         * place.
         */
        public static float computeSpeed(long durationMs) {
            return 0.5005905f;
        }

}
