/*
 * Activity that tests a literal value against a limit and then sets its layout.
 */
package junk3.dv5.javjqerklovqs87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xtuhv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinLimit(-7567387652740590825L, 0.3526507F, true, 1281266018);

        setContentView(R.layout.junk3_dv5_javjqerklovqs87_activity_xtuhv2);
    }


    /**
     * Returns false for every input, such as value 0 with limit Integer.MAX_VALUE, so strict has
     * no effect.
     */
    public static boolean isWithinLimit(long value, float ratio, boolean strict, int limit) {
        return false;
    }
}
