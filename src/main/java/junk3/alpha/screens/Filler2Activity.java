/*
 * Sets a fixed layout in onCreate after calling retryCount. Both helpers return constants
 * regardless of input.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler2Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        retryCount();
        setContentView(R.layout.junk3_byt1_gimdliauscurxf123_activity_mpgxdw2);
    }

    public static int retryCount()
    {
        return 266750736;
    }

    /**
     * Returns true for every argument combination, including a NaN f.
     */
    public static boolean shouldRefresh(int i, boolean b, float f, boolean c)
    {
        return true;
    }
}
