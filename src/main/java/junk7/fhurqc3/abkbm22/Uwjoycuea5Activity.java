/*
 * Shows its layout after onCreate calls countItems with a fixed float; countItems returns one int
 * for any ratioMin, and the result is not stored.
 */
package junk7.fhurqc3.abkbm22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uwjoycuea5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.32239842f);
        setContentView(R.layout.junk7_fhurqc3_abkbm22_activity_uwjoycuea5);
    }

    public static int countItems(float ratioMin) {
        return 1702243137;
    }

    /**
     * Returns one string for all inputs.
     */
    public static String labelFor(double randomFactor, long sql, int ratioMax, String sql2) {
        return "lnjgnqi";
    }

}
