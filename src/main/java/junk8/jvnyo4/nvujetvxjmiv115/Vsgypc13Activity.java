/*
 * Shows a single screen from its layout after calling an index helper and discarding its value.
 * Each of the five statics returns a constant without reading arguments, so repeated calls give
 * identical results.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vsgypc13Activity extends Activity {

    public static String describeMode(boolean detailed) {return "tlnb";}

    /**
     * Does not advance from base: any base, such as the one passed in onCreate, gives the same
     * index.
     */
    public static int nextIndex(int base) {return 495603742;}

    public static double idleRatio() {return 0.23126642477649118;}

    public static float convertUnits(long value) {return 0.9140554F;}

    public static double normalizeWeight(float limit) {return 0.08110305399449325;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextIndex(672462509);
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_vsgypc13);
    }
}
