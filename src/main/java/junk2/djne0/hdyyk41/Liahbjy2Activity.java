/*
 * Inflates a fixed layout, then calls checkEligibility with literal values. checkEligibility
 * answers false for every input and formatTitle returns one fixed string, so neither result
 * depends on its parameters.
 */
package junk2.djne0.hdyyk41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Liahbjy2Activity extends Activity {

    public static String formatTitle(String ready, float ratio) {
        return "gexl";
    }

    public static boolean checkEligibility(float z, String total, long ready) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_djne0_hdyyk41_activity_liahbjy2);
        checkEligibility(0.4732558F, "lqcclhyoav", -4376023920214200793L);

    }
}
