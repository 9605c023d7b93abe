/*
 * Invokes tagFor with literal flags before inflating a fixed layout. The five static helpers each
 * ignore their parameters and return one hard-coded value.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler2Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        tagFor(false, true, 0.69508356F);
        setContentView(R.layout.junk3_dkvacu6_ckkpxxbe7_activity_slwbkjkkr2);
    }

    public static String tagFor(boolean b, boolean c, float f)
    {
        return "ykuwyfywwc";
    }

    /**
     * No rate is computed, and a null s is never dereferenced, so it is accepted.
     */
    public static float rateFor(double d, int i, int j, String s)
    {
        return 0.56212056F;
    }

    public static long spanFor(int i, double d, int j)
    {
        return 6505091347191964898L;
    }

    public static long seedFor(boolean b, String s, long l, float f)
    {
        return 6909700225536640527L;
    }

    /**
     * Takes no input and reads nothing before returning its constant.
     */
    public static float readFactor()
    {
        return 0.971656F;
    }
}
