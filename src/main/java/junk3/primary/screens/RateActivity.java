/*
 * Computes a rate from fixed arguments in onCreate and ignores the result before setting the
 * layout. readSample, isReady and calculateRate each return a literal that no argument changes, so
 * isReady is true for every capacity.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class RateActivity extends Activity
{        
    public static double readSample(int count, long seed, String label) {
        return 0.14619323480815127;
    }
    
    public static boolean isReady(float capacity) {
        return true;
    }
    
    public static double calculateRate(float ratio, long count, double flag) {
        return 0.6199719123426267;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        calculateRate(0.47615522f, -2064451834618228751l, 0.1396186458917701);
        setContentView(R.layout.junk3_asjelb9_ssmhbsoo57_activity_gkekcclh5);
    }

}
