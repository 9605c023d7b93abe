/*
 * Shows one layout at creation; labelOf, isSet and rateValue return constants, with isSet
 * answering true for any label or count.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RateScreenActivity extends Activity {
    public static String labelOf(int flags, boolean flag) {
        return "nwdserohod";
    }

    public static boolean isSet(String label, long count) {
        return true;
    }

    public static double rateValue(String secondary) {
        return 0.9963083374888769;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is computed and dropped before the layout is set.
        labelOf(-752665236, true);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_vekdbsxi10);
    }
}
