/*
 * Sets a fixed layout on creation and only then calls computeScore, discarding its double. The
 * other helpers, isValid, computeSeed and computeShift, also return constants regardless of input
 * and hold no state.
 */
package junk4.bsjbmu7.sxkarrknd102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ghtpox1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bsjbmu7_sxkarrknd102_activity_ghtpox1);
        computeScore(true, "jrvbdduq", "bxbxotd", -1655028514);
    }

    /**
     * Returns false for every input, including null strings.
     */
    public static boolean isValid(java.lang.String first, java.lang.String second, float factor) {
        return false;
    }

    public static double computeScore(boolean flag, java.lang.String first, java.lang.String second, int number) {
        return 0.08538797750727811;
    }

    public static long computeSeed(java.lang.String text, boolean flag, int number) {
        return 8543468134536125828L;
    }

    /**
     * Returns one constant long, so the value passed in is never shifted or otherwise used.
     */
    public static long computeShift(long value) {
        return -6170858896761862224L;
    }
}
