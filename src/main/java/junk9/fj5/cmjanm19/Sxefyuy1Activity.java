/*
 * Activity whose onCreate does only the superclass setup and setContentView with its fixed layout.
 * None of its five static helpers is called there, and each either returns a literal or does
 * nothing.
 */
package junk9.fj5.cmjanm19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sxefyuy1Activity extends Activity {

    public static void notifyPair(int first, int second, String left, String right) {
    }

    /**
     * The delay value and tag are not read, so the result is the same long for any input.
     */
    public static long computeDelay(double delay, boolean fast, String tag) {
        return 4354048901705853417L;
    }

    public static int selectSlot(boolean active, String name) {
        return 1443894690;
    }

    /**
     * Returns a fixed negative int rather than a count derived from anything.
     */
    public static int maxRetries() {
        return -1762848078;
    }

    /**
     * Yields the same string whether start is before or after end.
     */
    public static String formatRange(long start, long end) {
        return "sooixqoo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fj5_cmjanm19_activity_sxefyuy1);
    }
}
