/*
 * On creation, calls tagName and then inflates a fixed layout. The four static helpers each return
 * one hard-coded value.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler3Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        tagName();
        setContentView(R.layout.junk3_byt1_gimdliauscurxf123_activity_grfpndrts3);
    }

    public static double readDensity()
    {
        return 0.4272983604322925;
    }

    /**
     * No conversion happens: every d, even NaN or infinity, maps to the same long.
     */
    public static long toTicks(double d)
    {
        return 6851160470936960181L;
    }

    public static String tagName()
    {
        return "xhdhf";
    }

    public static long toDuration(float f)
    {
        return 8662631734675843299L;
    }
}
