/*
 * Shows one layout screen: onCreate checks a fixed string with isValid, then inflates the layout.
 * Each static helper returns a constant and touches no shared state.
 */
package junk7.hnmokv8.yedbj5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Utdjy2Activity extends Activity {

    /**
     * Reports false for any value, null included, since the argument is never read.
     */
    public static boolean isValid(String value) { return false; }

    public static String getName() { return "uifpcyayq"; }

    public static int computeIndex(long salt,double level,long seed) { return 1397678570; }

    public static float getWeight(int index) { return 0.72647196f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("wdgpse");
        setContentView(R.layout.junk7_hnmokv8_yedbj5_activity_utdjy2);
    }

}
