/*
 * Calls valid with literal arguments and ignores its result, then inflates a fixed layout.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uuvweuw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        valid(0.9874628313764806d, "hployig", 0.6458462646392741d);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_uuvweuw9);
    }
    /**
     * Returns false for every input, so no combination of max, min and threshold makes it pass.
     */
    public static boolean valid(double max, String min, double threshold) { return false; }
    public static long stamp(String delta, boolean threshold, int label) { return -7638496610607941360L; }
    /**
     * Like stamp and alias, returns a constant and reads none of its arguments.
     */
    public static double margin(int mode, boolean max, double value) { return 0.8377756438160937d; }
    public static String alias(double status) { return "pdncnxp"; }
}
