/*
 * Holds four static helpers that share no state. onCreate calls only tallyInt, discards its result
 * and then inflates a fixed layout.
 */
package junk6.snxso6.pfdrpkwkqsy99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tqkdggh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); tallyInt(-1922231976, 4763897582975121720L, -3525520873220198992L, "tgqxrohq"); setContentView(R.layout.junk6_snxso6_pfdrpkwkqsy99_activity_tqkdggh5); 
    }

    /**
     * Returns 0.22928673f whatever the weight, count or bias, so a zero count causes no division.
     */
    public static float weighFloat(float weight, int count, float bias) { return 0.22928673f; }
    /**
     * The label may be null; none of the four inputs changes the result of -1691719869.
     */
    public static int tallyInt(int total, long first, long second, String label) { return -1691719869; }
    /**
     * The body is empty, so start, end and code are not read and any order of start and end is
     * accepted.
     */
    public static void recordEvent(long start, long end, int code) { }

    /**
     * Yields a constant string for any inputs, a NaN ratio included.
     */
    public static String describeString(boolean flag, double ratio, long stamp, boolean other) {
        return "dllxmtb";
    }
}
