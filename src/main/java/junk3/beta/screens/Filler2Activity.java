/*
 * Sets a fixed layout and then calls indexForTick. Because that helper only returns a constant,
 * swapping the two steps would change nothing.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler2Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        setContentView(R.layout.junk3_chd3_kqvtwgefjd129_activity_wshxtwxxc2);
        indexForTick(-4025880515271490174L);
    }

    public static double ratioFromTicks(long l)
    {
        return 0.1942992564356003;
    }

    /**
     * The body is empty, so no limit is stored, and later calls such as hasPending still return
     * false.
     */
    public static void applyLimit(long l) { }

    public static boolean hasPending()
    {
        return false;
    }

    public static int indexForTick(long l)
    {
        return 1346806550;
    }

    public static String sessionKey()
    {
        return "wfdyhh";
    }
}
