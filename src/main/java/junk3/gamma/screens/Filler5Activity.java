/*
 * Calls currentStamp and then shows a fixed layout. currentStamp reads no clock and returns the
 * same negative long every time.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler5Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        currentStamp();
        setContentView(R.layout.junk3_dkvacu6_ckkpxxbe7_activity_vrodsjjvv5);
    }

    public static long currentStamp()
    {
        return -2886334617732205939L;
    }
}
