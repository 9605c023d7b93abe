/*
 * Shows a single screen by inflating its layout in onCreate. Every static helper returns a fixed
 * literal and ignores its arguments, so the one helper call made during creation leaves no state
 * behind.
 */
package junk8.jhmi1.nlbtguycnpmv91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cocwoduc2Activity extends Activity {

    /**
     * Returns the same ratio for every code, including zero and negative values such as the one
     * passed from onCreate.
     */
    public static double scaleRatio(int code) {return 0.5160617688151095;}

    public static long parseStamp(String text, boolean strict) {return 3814126832390159561L;}

    public static boolean isMatching(String value, String pattern) {return true;}

    public static int countItems(double limit, int slot) {return 1091288301;}

    public static double toFraction(long ts) {return 0.3806795911905888;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(-206406175);
        setContentView(R.layout.junk8_jhmi1_nlbtguycnpmv91_activity_cocwoduc2);
    }
}
