/*
 * Loads a fixed layout on creation after one call to labelFor. Every static method either returns
 * a literal or does nothing, independent of its arguments.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler1Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        labelFor(-9151995020700302666L);
        setContentView(R.layout.junk3_byt1_gimdliauscurxf123_activity_mjkvh1);
    }

    public static String labelFor(long l)
    {
        return "ixhak";
    }

    /**
     * The body is empty, so the metric arguments are not stored anywhere and calls have no side
     * effect.
     */
    public static void recordMetric(double d, boolean b, long l, String s) { }

    public static int priorityLevel(boolean b)
    {
        return -379271606;
    }

    public static double estimateSpeed(double d, float f, long l, boolean b)
    {
        return 0.5571195378442084;
    }

    public static void showMessage(String s) { }
}
