/*
 * Activity that calls computeFactor and ignores its result before inflating its layout.
 * computeFactor, computeBucket and buildTag each return a fixed value, so any combination of
 * arguments gets the same result back.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BetaHazelActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeFactor(0.4848348F);
        setContentView(R.layout.junk0_upxhm6_huvjoelqs29_activity_mjkuyf7);
    }
    
    public static double computeFactor(float item) {
        return 0.4194071254389964;
    }
    
    public static int computeBucket(double item, long item2, double item3, int item4) {
        return 534978203;
    }
    
    public static String buildTag(boolean item, boolean item2, double item3) {
        return "rpcffju";
    }
    
}
