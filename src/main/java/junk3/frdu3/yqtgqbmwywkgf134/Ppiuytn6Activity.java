/*
 * Activity that sets its layout and then calls sumPair with two literal ints; the static helpers
 * return constants or return at once, sharing no state.
 */
package junk3.frdu3.yqtgqbmwywkgf134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ppiuytn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_frdu3_yqtgqbmwywkgf134_activity_ppiuytn6);
        sumPair(-7756341, -1847780866);
    }


    public static void storeLabel(int index, String label) {
    }

    public static double scaleOutput(String tag, float factor, double limit, int offset) {
        return 0.6150693071964769;
    }

    public static int countActive(boolean flag, boolean expanded) {
        return 2087288716;
    }

    /**
     * No addition happens, so int overflow cannot arise: sumPair(1, 2) and
     * sumPair(Integer.MAX_VALUE, 1) return the same negative int.
     */
    public static int sumPair(int a, int b) {
        return -562667658;
    }
}
