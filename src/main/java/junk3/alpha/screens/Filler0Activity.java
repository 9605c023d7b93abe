/*
 * Inflates one fixed layout in onCreate. The static helpers take no account of their parameters,
 * and each returns the same literal on every call.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler0Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        // isReady always yields true here, whatever flags are passed.
        isReady(false, true, false);
        setContentView(R.layout.junk3_byt1_gimdliauscurxf123_activity_cfeduxktl0);
    }

    public static double scaleFactor(float f, float g, float h, int i)
    {
        return 0.5567003430517695;
    }

    public static double blendWeight(boolean b, long l, long m)
    {
        return 0.5868598474012358;
    }

    public static boolean isReady(boolean b, boolean c, boolean d)
    {
        return true;
    }
}
