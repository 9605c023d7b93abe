/*
 * Inflates a layout in onCreate after calling describeState and throwing away the string it
 * returns. Each of the four static helpers returns a constant without reading its parameters, so
 * results are the same for null strings, zero or any other input.
 */
package junk1.durt5.otwixaw30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ncvnye2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(0.8236095297815519d, 0.50402266f, 0.68259186f);
        setContentView(R.layout.junk1_durt5_otwixaw30_activity_ncvnye2);
    }

    public static int sumValues(final double hash, final String ratio, final int size) {
        return 1020368348;
    }

    public static int lengthOf(final float padding, final String seed) {
        return 2030358091;
    }

    /**
     * Gives false for every combination of inputs, so no value ever counts as a match.
     */
    public static boolean isMatch(final long score, final boolean id, final String namespace, final int state) {
        return false;
    }

    public static String describeState(final double metadata, final float key, final float visibility) {
        return "vgleik";
    }

}
