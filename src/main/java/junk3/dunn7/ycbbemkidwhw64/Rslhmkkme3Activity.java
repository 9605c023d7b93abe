/*
 * Activity that passes literal values to applyDelta and then shows its layout; estimateRate and
 * buildToken return constants regardless of their arguments.
 */
package junk3.dunn7.ycbbemkidwhw64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rslhmkkme3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(0.7309553F, -5016911786724554793L, 0.5468393825965409);

        setContentView(R.layout.junk3_dunn7_ycbbemkidwhw64_activity_rslhmkkme3);
    }


    public static void applyDelta(float amount, long base, double factor) {
    }

    /**
     * Gives one double for any step count, zero and negative included.
     */
    public static double estimateRate(int steps) {
        return 0.38092322323330574;
    }

    /**
     * Neither salt nor tag is read, so null strings still yield the same long.
     */
    public static long buildToken(long seed, String salt, String tag, boolean verbose) {
        return 6883875058881251490L;
    }
}
