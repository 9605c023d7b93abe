/*
 * onCreate sets the content view first and only then calls a rate helper, discarding its float.
 * Each static method either returns a fixed literal or does nothing, and none touches a field, so
 * the order of calls has no effect on results.
 */
package junk4.nbby1.fhded51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hjien4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nbby1_fhded51_activity_hjien4);
        computeRate(-1527548191, 0.572737327452627, 3074317514788277835L, 15920979);
    }
    public static String buildLabel() {
            return "ebuuqlwj";
        }

        public static double computeWeight(boolean strict, float value) {
            return 0.1576632580888664;
        }

        /**
         * Reports a match for every id, name, tag and version, since none of them is compared.
         */
        public static boolean matchRecord(int id, String name, int tag, int version) {
            return true;
        }

        /**
         * Has an empty body, so calling it changes nothing.
         */
        public static void reset() {}

        public static float computeRate(int count, double ratio, long base, int extra) {
            return 0.06623459f;
        }

}
