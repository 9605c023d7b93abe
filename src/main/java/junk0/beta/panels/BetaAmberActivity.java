/*
 * Activity that calls getName, discards the string, and then inflates its layout. The static
 * helpers return fixed values: isMatch answers false for every input, and computeDuration,
 * computeCode and computeRisk each give one constant.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BetaAmberActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getName();
        setContentView(R.layout.junk0_upxhm6_huvjoelqs29_activity_uiftuf0);
    }
    
    public static String getName() {
        return "fmvb";
    }
    
    public static boolean isMatch(float item, int item2, String item3, long item4) {
        return false;
    }
    
    public static long computeDuration(double item) {
        return 8395307564996248409L;
    }
    
    /**
     * Returns the same negative long whatever string is passed, null included, because the string
     * is never read.
     */
    public static long computeCode(String item, boolean item2) {
        return -8489277247184556096L;
    }
    
    public static double computeRisk() {
        return 0.39959569267319617;
    }
    
}
