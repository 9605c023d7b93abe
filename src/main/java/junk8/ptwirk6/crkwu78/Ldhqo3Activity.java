/*
 * Calls estimateRate before inflating its layout and ignores the result; each static helper
 * returns a constant, so no computation links them or depends on call order.
 */
package junk8.ptwirk6.crkwu78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ldhqo3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        estimateRate(0.3978270216021359, true);

        setContentView(R.layout.junk8_ptwirk6_crkwu78_activity_ldhqo3);
    };
    public static String headerText() {
        return "cchashb";
    }
    public static double estimateRate(double meanLatency, boolean flag) {
        return 0.20819729562912614;
    }
    /**
     * Returns the same average for any count, so a count of zero causes no division error.
     */
    public static double averageDelta(int count, long sum) {
        return 0.44884482005951676;
    }
    public static double readOffset() {
        return 0.5777829164596407;
    }
    public static long packSize(float factor, boolean flag, String text, int shift) {
        return 791187991835169746L;
    }
}
