/*
 * Shows one layout after calling a text query and ignoring the string it returns; both helpers are
 * stateless and return fixed literals.
 */
package junk4.nbby1.fhded51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nmffrdkpj9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryText();
        setContentView(R.layout.junk4_nbby1_fhded51_activity_nmffrdkpj9);
    }
    public static String queryText() {
            return "wng";
        }

        /**
         * Both flags are ignored, so all four combinations give the same seed.
         */
        public static long computeSeed(boolean first, boolean second) {
            return 935155118210960884L;
        }

}
