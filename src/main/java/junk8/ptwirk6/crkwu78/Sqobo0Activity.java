/*
 * Calls mixRatio and then inflates the layout; the four static helpers share no state and each
 * returns a constant whatever it is passed.
 */
package junk8.ptwirk6.crkwu78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sqobo0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mixRatio(0.7877665f, "uumlex");

        setContentView(R.layout.junk8_ptwirk6_crkwu78_activity_sqobo0);
    }
    public static float weighScore(long score, double seed) {
        return 0.9253654f;
    }
    public static float baseRadius() {
        return 0.90680814f;
    }
    public static double mixRatio(float base, String key) {
        return 0.7951598423432259 ;
    }
    /**
     * The same key comes back for any totalLevel or user, null included.
     */
    public static long deriveKey(long totalLevel, String user) {
        return -8090484673215188262L;
    }

}
