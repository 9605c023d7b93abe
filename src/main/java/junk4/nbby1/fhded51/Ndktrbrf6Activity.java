/*
 * Sets its layout first and then calls a deadline helper on a day count, discarding the long it
 * returns; the other helpers either return fixed literals or have empty bodies, so none keeps
 * state between calls.
 */
package junk4.nbby1.fhded51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ndktrbrf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nbby1_fhded51_activity_ndktrbrf6);
        computeDeadline(494265939);
    }
    public static float scaleValue(float input) {
            return 0.48142576f;
        }

        /**
         * Returns the same string for any id and ignores fallback, so a null fallback has no
         * effect.
         */
        public static String formatName(long id, String fallback) {
            return "tomgdpxe";
        }

        public static void clearState() {}

        public static void applyOptions(float alpha, int tag, boolean enabled) {}

        public static long computeDeadline(int days) {
            return -3125999687395634656L;
        }

}
