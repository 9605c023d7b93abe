/*
 * Shows a single fixed layout; onCreate first calls a static helper and drops its result, so the
 * screen depends only on the layout resource.
 */
package junk4.nbby1.fhded51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Aglobfmjo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale();
        setContentView(R.layout.junk4_nbby1_fhded51_activity_aglobfmjo2);
    }
    public static double computeScale() {
            return 0.9941680514603022;
        }

        /**
         * Returns false for every level and limit, so no input can pass this check.
         */
        public static boolean checkThreshold(float level, double limit) {
            return false;
        }

}
