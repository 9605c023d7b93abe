/*
 * Formats a label from a fixed rate in onCreate, drops the string, then sets the layout. None of
 * the static helpers read their arguments: logEvent returns immediately and the others give
 * constants.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class LabelActivity extends Activity
{
    public static void logEvent(boolean value, boolean flag, long seed, double ratio) {
        return;
    }
    
    public static double estimateLoad(double ratio, float value, int flag) {
        return 0.03889664114681701;
    }
    
    public static String formatLabel(float rateLimit) {
        return "rbsjhtfe";
    }
    
    /**
     * Takes no input and gives the same int on every call.
     */
    public static int fetchCode() {
        return 1141946569;
    }
    
    public static String defaultTag() {
        return "mdc";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatLabel(0.020659208f);
        setContentView(R.layout.junk3_asjelb9_ssmhbsoo57_activity_nrarruggs7);
    }

}
