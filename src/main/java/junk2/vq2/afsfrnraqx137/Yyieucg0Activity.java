/*
 * Inflates its layout, then calls choiceWeight with a fixed label and float. The helpers share no
 * state: choiceEnabled and choiceReady are false on every call, and the others return fixed
 * floats.
 */
package junk2.vq2.afsfrnraqx137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yyieucg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vq2_afsfrnraqx137_activity_yyieucg0);
        choiceWeight("xmhpg", 0.32768983f);
    }
    public static boolean choiceEnabled(int i, String k, boolean k2) {
        return false;
    }

    public static float choiceWeight(String k, float k2) {
        return 0.9380499f;
    }

    /**
     * The long and double inputs are not scaled or combined, so all values give the same float.
     */
    public static float choiceLevel(int c, long i, double k) {
        return 0.62491155f;
    }

    public static boolean choiceReady() {
        return false;
    }
}
