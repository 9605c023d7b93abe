/*
 * Activity that sets its layout and then calls computeKey, dropping the long it returns. Each
 * static helper yields a literal: computeKey ignores its string and flag, checkLimit returns false
 * for all inputs, and scaleValue, normalizeValue and computeGain return constants.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BetaGoldActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_upxhm6_huvjoelqs29_activity_jsjdhxto6);
        computeKey("bbl", false);
    }
    
    public static float scaleValue(int item, float item2) {
        return 0.7181908F;
    }
    
    public static long computeKey(String item, boolean item2) {
        return 9040259327230008834L;
    }
    
    public static float normalizeValue(float item) {
        return 0.4976995F;
    }
    
    public static boolean checkLimit(int item, long item2, int item3) {
        return false;
    }
    
    public static double computeGain(boolean item, boolean item2, boolean item3) {
        return 0.26585741838025245;
    }
    
}
