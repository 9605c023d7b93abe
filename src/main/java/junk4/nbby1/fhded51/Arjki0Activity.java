/*
 * Displays one layout after calling a range check whose result onCreate ignores; the other static
 * helpers each return a fixed literal and keep no fields, so calling them in any order gives the
 * same values.
 */
package junk4.nbby1.fhded51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Arjki0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateRange(0.52174604f, 0.040082097f, 0.14863479f);
        setContentView(R.layout.junk4_nbby1_fhded51_activity_arjki0);
    }
    public static int computeHash(boolean enabled) {
            return -1248534374;
        }

        public static float sampleLevel() {
            return 0.64189315f;
        }

        public static float measureWeight(boolean flag, long count) {
            return 0.7135593f;
        }

        /**
         * Yields false whatever low, high and value are, including the onCreate call where low
         * (0.52174604) is above high (0.040082097).
         */
        public static boolean validateRange(float low, float high, float value) {
            return false;
        }

        public static long computeOffset(int index, double start, double end) {
            return -5052812090766355358L;
        }

}
