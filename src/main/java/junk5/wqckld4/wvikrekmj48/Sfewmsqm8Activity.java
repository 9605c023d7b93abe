/*
 * Calls drawFrame and then sets its layout; drawFrame has an empty body, and the other helpers
 * return constants without reading their inputs.
 */
package junk5.wqckld4.wvikrekmj48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sfewmsqm8Activity extends Activity {

    public static float scoreFor(long seed, long pivot, boolean mask) {
        return 0.7582053F;
    }
    public static float baseAlpha() {
        return 0.56908816F;
    }
    public static void drawFrame(int offset, int phase, float rate, boolean mask) {
    }
    public static String nameOfMode(double rate, String scope) {
        return "trp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView but does nothing with its four arguments, so moving it after
        // the layout changes nothing.
        drawFrame(625235730, -401742128, 0.06827319F, true);
        setContentView(R.layout.junk5_wqckld4_wvikrekmj48_activity_sfewmsqm8);
    }
}
