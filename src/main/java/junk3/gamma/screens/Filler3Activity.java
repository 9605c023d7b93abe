/*
 * Only inflates a fixed layout on creation. Its helpers either have empty bodies or return
 * literals, and the class keeps no fields for them to share.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler3Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        setContentView(R.layout.junk3_dkvacu6_ckkpxxbe7_activity_oatkhur3);
    }

    public static void storeEntry(double d, long l, String s, String t) { }

    public static void flushBuffer(float f) { }

    public static double loadWeight()
    {
        return 0.6512526585107261;
    }

    /**
     * Returns the same negative count for any inputs.
     */
    public static int countItems(double d, double e, float f)
    {
        return -1569332978;
    }
}
