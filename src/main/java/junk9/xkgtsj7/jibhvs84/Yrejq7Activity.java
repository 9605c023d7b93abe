/*
 * Sets up a screen that runs superclass setup, calls buildLabel, and then inflates its layout.
 * pickSeed and buildLabel both return constants.
 */
package junk9.xkgtsj7.jibhvs84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yrejq7Activity extends Activity {

    public static long pickSeed(boolean flag) {
        return 5655660859770737566L;
    }

    /**
     * Returns the same string for all ints and seeds, because no text is built from the arguments.
     */
    public static String buildLabel(int first, int second, long seed) {
        return "fdk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(-135788991, 1670524755, 7988058540063845628L);

        setContentView(R.layout.junk9_xkgtsj7_jibhvs84_activity_yrejq7);
    }
}
