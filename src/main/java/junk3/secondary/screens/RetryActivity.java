/*
 * Calls shouldRetry in onCreate before the layout is set and ignores its answer, which is false
 * for any input. deriveStamp returns one fixed long regardless of seed and weight.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RetryActivity extends Activity
{        
    public static long deriveStamp(double seed, long weight) {
        return -6205207546762002117l;
    }
    
    public static boolean shouldRetry(boolean seed, int level) {
        return false;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        shouldRetry(false, 864758405);
        setContentView(R.layout.junk3_at2_rspepm26_activity_giodirh11);
    }

}
