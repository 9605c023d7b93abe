/*
 * Fetches a constant long before inflating its layout and drops it. The remaining static helpers
 * share no state and return fixed values.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hhvdsa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); fetchLong(); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_hhvdsa1); 
    }

    /**
     * Reports false for any window, even one whose start is after its end.
     */
    public static boolean checkWindow(long start, long end, double ratio, float weight) {
        return false;
    }

    /**
     * Nothing is read from any source; the value is the literal -6429388502220013300L.
     */
    public static long fetchLong() { 
        return -6429388502220013300L;
    }

    /**
     * The value argument is ignored, so every int maps to -5700752161760511299L.
     */
    public static long expandLong(int value) { 
        return -5700752161760511299L;
    }

    /**
     * Returns true for every input, a NaN ratio included.
     */
    public static boolean verifyFlag(long seed, float ratio, int label, double weight) { return true; }
    /**
     * The body is empty, so neither ratio nor seed is read.
     */
    public static void dispatchUpdate(double ratio, long seed) { }
}
