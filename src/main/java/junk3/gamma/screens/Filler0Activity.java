/*
 * Checks isExpired and then inflates a fixed layout. The result is a literal false, so nothing
 * branches on it.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler0Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        isExpired();
        setContentView(R.layout.junk3_dkvacu6_ckkpxxbe7_activity_prbhgn0);
    }

    public static long mixSeed(long l, long m, double d, boolean b)
    {
        return -7732527168166609420L;
    }

    /**
     * The body is empty, and the class holds no cache.
     */
    public static void clearCache() { }

    public static boolean isExpired()
    {
        return false;
    }
}
