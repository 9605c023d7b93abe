/*
 * Activity that inflates one layout after calling a static helper. Both helpers return fixed
 * numbers without reading their arguments.
 */
package junk0.spacers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpacerSevenActivity extends Activity {

    /**
     * Same int for any score, NaN or infinity included.
     */
    public static int readGrade(float score) {
        return 1216075882;
    }

    public static double computeShare(float score, boolean strict, float ratio, int count) {
        return 0.06991993298875243;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpacerSevenActivity.readGrade(0.10545641F);
        setContentView(R.layout.junk0_ptdnf9_mvfwf133_activity_krbks7);
    }
}
