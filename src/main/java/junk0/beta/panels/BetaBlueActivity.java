/*
 * Activity that sets its layout and then passes a fixed float to applyOffset, whose body is empty,
 * so no offset reaches any view. The other static helpers return literals, and isValid rejects
 * every input by returning false.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BetaBlueActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_upxhm6_huvjoelqs29_activity_ismerqudu1);
        applyOffset(0.5885126F);
    }
    
    public static float computeWeight(int item, String item2) {
        return 0.022945762F;
    }
    
    public static void applyOffset(float item) {}
    
    public static double sampleRate() {
        return 0.3420941383658752;
    }
    
    public static double measureYield(boolean item) {
        return 0.3852128642077588;
    }
    
    public static boolean isValid(long item, int item2, boolean item3) {
        return false;
    }
    
}
