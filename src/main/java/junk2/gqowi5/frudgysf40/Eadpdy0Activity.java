/*
 * Displays its layout after an eligibility check whose answer is fixed at false. Both static
 * helpers ignore their parameters and return constants.
 */
package junk2.gqowi5.frudgysf40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eadpdy0Activity extends Activity {

    public static boolean isEligible(String name, double age, String nationality, float income) {
        return false;
    }

    public static double weightValue(double min, float max, boolean inRange, boolean isMet) {
        return 0.9009654722413133;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEligible always returns false and the value is not stored, so the arguments here
        // affect nothing.
        isEligible("okrokbu", 0.7305767787552568, "psuo", 0.8782899f);
        setContentView(R.layout.junk2_gqowi5_frudgysf40_activity_eadpdy0);
    }

}
