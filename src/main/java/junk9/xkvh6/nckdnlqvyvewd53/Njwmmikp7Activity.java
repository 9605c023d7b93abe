/*
 * Sets up a screen that runs superclass setup, calls sumCounts with four fixed ints, and then
 * inflates its layout. Each of the five static helpers returns a constant without reading its
 * arguments.
 */
package junk9.xkvh6.nckdnlqvyvewd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Njwmmikp7Activity extends Activity {

    public static String formatLabel(int width, String text, int height, float scale) {
        return "stjblarpt";
    }

    public static long deriveToken(boolean flag, String label, long seed, float scale) {
        return -7391782198262887899L;
    }

    /**
     * Returns true for every combination of the two flags and the ratio.
     */
    public static boolean isActive(boolean first, boolean second, double ratio) {
        return true;
    }

    public static double baseWeight() {
        return 0.05430364406483945;
    }

    /**
     * None of the four ints is added. One fixed int is returned, so inputs whose true sum would
     * overflow int give the same result as any others.
     */
    public static int sumCounts(int first, int second, int third, int fourth) {
        return -234181820;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sumCounts(-1506064398, 1339764259, 1342511216, -1149664095);

        setContentView(R.layout.junk9_xkvh6_nckdnlqvyvewd53_activity_njwmmikp7);
    }
}
