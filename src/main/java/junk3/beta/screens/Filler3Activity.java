/*
 * Calls compareLabels on two literal strings and then inflates a fixed layout. Every helper
 * returns a constant.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler3Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        compareLabels("ujtyxh", "ugt");
        setContentView(R.layout.junk3_chd3_kqvtwgefjd129_activity_svtqcqsh3);
    }

    /**
     * The strings are not compared: identical, different or null inputs all give the same float.
     */
    public static float compareLabels(String s, String t)
    {
        return 0.9857959F;
    }

    public static double weighValue(String s, float f, long l)
    {
        return 0.04450674786122466;
    }

    public static long fetchTimeout()
    {
        return 6797605786578068746L;
    }
}
