/*
 * Activity that calls the empty refreshList before inflating its layout, so the call changes
 * nothing on screen.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fwmmv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshList();
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_fwmmv2);
    }

    public static void prepareView() {}

    /**
     * Returns the same float whatever s is, NaN included.
     */
    public static float scaleValue(float s) { return 0.04113716f; }

    public static void refreshList() {}

}
