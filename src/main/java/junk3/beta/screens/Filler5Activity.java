/*
 * Calls combineTicks with two literal doubles before inflating a fixed layout. The helpers return
 * constants, and resetState has nothing to reset because the class holds no fields.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler5Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        combineTicks(0.11846724645082585, 0.6052178676210992);
        setContentView(R.layout.junk3_chd3_kqvtwgefjd129_activity_ccngu5);
    }

    public static double measureRatio(boolean b, float f, String s, long l)
    {
        return 0.1891274939288965;
    }

    /**
     * Reports in bounds for every input, so callers never see false.
     */
    public static boolean checkBounds(int i, boolean b, double d, long l)
    {
        return true;
    }

    public static void resetState() { }

    public static long combineTicks(double d, double e)
    {
        return 8413327875607577562L;
    }
}
