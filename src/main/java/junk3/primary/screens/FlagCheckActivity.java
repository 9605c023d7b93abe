/*
 * Calls isFlagSet before setting the layout in onCreate and discards the answer, which is always
 * false. scaleValue likewise returns one fixed number for any level.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FlagCheckActivity extends Activity
{        
    public static double scaleValue(double level) {
        return 0.3352886057564476;
    }
    
    public static boolean isFlagSet() {
        return false;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isFlagSet();
        setContentView(R.layout.junk3_asjelb9_ssmhbsoo57_activity_aepbwk3);
    }

}
