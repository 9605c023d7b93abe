/*
 * Activity that sets its layout and then calls advanceTick, ignoring the long it returns.
 */
package junk9.gsixw2.ktfqcjbsxlsb38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sudck9Activity extends Activity {

    /**
     * The tick is not advanced by rate; every call returns the same long, even for negative ticks.
     */
    public static long advanceTick(long tick, float rate) {
        return 2103492801431829688L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gsixw2_ktfqcjbsxlsb38_activity_sudck9);
        advanceTick(-347154412022554787L, 0.55588704f);
    }
}
