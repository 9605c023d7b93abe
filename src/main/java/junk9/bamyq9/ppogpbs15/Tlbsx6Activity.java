/*
 * Activity that shows one layout after calling tallyTotal and discarding its int result. The five
 * static helpers share no state, and each either returns a literal or, for warmUp, does nothing.
 */
package junk9.bamyq9.ppogpbs15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tlbsx6Activity extends Activity {

    /**
     * The result is the same float whatever level, muted, pan or name contain.
     */
    public static float mixGain(float level, boolean muted, float pan, String name) {
        return 0.36378813f;
    }

    public static int toggleCode(boolean on) {
        return 921402867;
    }

    public static void warmUp() {
    }

    public static String labelFor(int index) {
        return "vuimnr";
    }

    /**
     * Both longs and the tag are ignored, so no sum is formed that could overflow.
     */
    public static int tallyTotal(long first, String tag, long second) {
        return -740008493;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyTotal(-3013499856224676585L, "htfqpno", 9144617012809695774L);
        setContentView(R.layout.junk9_bamyq9_ppogpbs15_activity_tlbsx6);
    }
}
