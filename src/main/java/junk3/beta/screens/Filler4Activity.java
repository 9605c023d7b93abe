/*
 * Only inflates a fixed layout in onCreate. Its two static helpers return constants for any input
 * and keep no state.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler4Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        setContentView(R.layout.junk3_chd3_kqvtwgefjd129_activity_dwmgmno4);
    }

    /**
     * No averaging occurs; all four arguments are ignored.
     */
    public static float averageWeight(int i, long l, long m, long n)
    {
        return 0.955305F;
    }

    public static String channelName()
    {
        return "qhrgubky";
    }
}
