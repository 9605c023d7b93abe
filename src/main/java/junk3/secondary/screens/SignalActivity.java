/*
 * Mixes a fixed factor and count with mixSignal in onCreate, drops the result, then sets the
 * layout. readOffset and mixSignal share no state, and each returns a constant.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SignalActivity extends Activity
{        
    public static double readOffset() {
        return 0.05265904369660246;
    }
    
    public static float mixSignal(double factor, long count) {
        return 0.30529004f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mixSignal(0.05697219422001387, -6982015570289118357l);
        setContentView(R.layout.junk3_at2_rspepm26_activity_kqutopiuh3);
    }

}
