/*
 * Calls logEvent with a fixed tag and number, then shows a fixed layout. The helpers keep no
 * state.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler4Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        logEvent("xsemq", 8737600600967495025L);
        setContentView(R.layout.junk3_byt1_gimdliauscurxf123_activity_jkxeeiw4);
    }

    /**
     * The body is empty, so nothing is logged or kept.
     */
    public static void logEvent(String s, long l) { }

    public static double computeOffset(long l, int i, int j, boolean b)
    {
        return 0.16415765426827322;
    }
}
