/*
 * Shows a layout in onCreate. Two static helpers return fixed numbers whatever their inputs, and
 * this class does not call them.
 */
package junk2.gqowi5.frudgysf40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jfhcj3Activity extends Activity {

    /**
     * Gives the same negative int for any total or share, including zero or negative values.
     */
    public static int countItems(long total, double share) {
        return -1414074339;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gqowi5_frudgysf40_activity_jfhcj3);
    }

    public static float estimateRate(String symbol, long price, long volume, long time) {
        return 0.017294586f;
    }

}
