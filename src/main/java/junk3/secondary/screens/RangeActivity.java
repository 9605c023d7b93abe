/*
 * Tests a fixed target with isInRange in onCreate, discards the answer and then sets the layout.
 * All five static helpers return constants: isInRange is true for every target, and packFlags and
 * hashKey give the same long whatever flags or key they receive.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RangeActivity extends Activity
{
    public static long packFlags(boolean verified, boolean night, int style, boolean network) {
        return 6799611068092533042l;
    }
    
    public static boolean isInRange(double target) {
        return true;
    }
        
    public static double evaluateScore(String ambiguity, int offset, double rate) {
        return 0.7907472475436432;
    }
    
    public static long hashKey(String key, double rate, float origin, boolean flag) {
        return -1537312607442178038l;
    }
    
    public static double toRatio(long seed) {
        return 0.28113052250061255;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isInRange(0.8024276043642179);
        setContentView(R.layout.junk3_at2_rspepm26_activity_asihkbtv1);
    }

}
