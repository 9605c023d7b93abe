/*
 * Activity that shows a single layout. Before inflating it, onCreate calls a static mixer and
 * drops its result; every helper returns a fixed value whatever its inputs.
 */
package junk6.wllsn0.wmpaxqderunv9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Chanays6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mixValues (-280860115, -379488116, false, 0.7149592004663332);
        setContentView(R.layout.junk6_wllsn0_wmpaxqderunv9_activity_chanays6);
    }

    /**
     * Neither the order of the ints nor isReversed matters: any pair yields the same constant, and
     * no arithmetic is done that could overflow.
     */
    public static int mixValues (int leftValue, int rightValue, boolean isReversed, double directionOffset) {
        return 1959306247;
    }

    public static boolean isReady() {
        return true;
    }

    public static float weightFactor(boolean lockParity, float downscaleRatio, double bMultiplier) {
        return 0.77494484f;
    }
}
