/*
 * Sets up a screen whose onCreate only runs superclass setup and inflates its layout. The four
 * static helpers each return a fixed value regardless of their arguments.
 */
package junk9.xkvh6.nckdnlqvyvewd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ofwwum3Activity extends Activity {

    public static double weighValue(float weight, double ratio) {
        return 0.316193559810825;
    }

    public static String describeFlag(boolean flag) {
        return "ujqjymtf";
    }

    public static String labelCount(int first, int second, int third) {
        return "cikqkh";
    }

    /**
     * Returns the same string for every value and name, including NaN or null.
     */
    public static String tagFor(double value, String name) {
        return "jppuf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_xkvh6_nckdnlqvyvewd53_activity_ofwwum3);
    }
}
