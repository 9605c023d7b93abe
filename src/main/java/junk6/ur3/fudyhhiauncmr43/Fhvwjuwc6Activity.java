/*
 * Creates its view after deriving a long from a fixed seed and label and dropping it. The other
 * static helpers hold no state, and each ignores its parameters.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fhvwjuwc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); deriveLong(1154000195520302584L, "udvk"); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_fhvwjuwc6); 
    }

    /**
     * Returns false for every count, ratio and flag pair.
     */
    public static boolean isReady(boolean flag, boolean other, int count, double ratio) { return false; }
    /**
     * Returns -8657430875575124976L whatever baseFloat, rightFlag and tag hold.
     */
    public static long offsetLong(float baseFloat, boolean rightFlag, String tag) { return -8657430875575124976L; }
    /**
     * The body is empty, so nothing is flushed and a null tag is accepted.
     */
    public static void flushBuffer(String tag) { }
    /**
     * The seed is not mixed in: deriveLong(0, null) and the call in onCreate both give
     * 6266652133166343148L.
     */
    public static long deriveLong(long seed, String label) { 
        return 6266652133166343148L;
    }
    /**
     * Nothing is sampled; each call gives 0.9910847f.
     */
    public static float sampleFloat() { return 0.9910847f; }
}
