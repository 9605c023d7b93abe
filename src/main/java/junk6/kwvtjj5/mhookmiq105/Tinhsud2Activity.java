/*
 * Shows one layout screen after calling computeRate, which takes no input and returns a fixed
 * double; resetState does nothing and buildCaption returns a fixed string.
 */
package junk6.kwvtjj5.mhookmiq105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tinhsud2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double y = computeRate();
        setContentView(R.layout.junk6_kwvtjj5_mhookmiq105_activity_tinhsud2);
    }
    public static void resetState() {
    }

    public static double computeRate() {
        return 0.8369772885924458;
    }
    /**
     * Returns the same string for any arguments, null included.
     */
    public static String buildCaption(boolean height, String b, double phase, int sum) {
        return "enpkncij";
    }
}
