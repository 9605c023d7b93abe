/*
 * Calls scheduleDelay with a literal tag and a negative number, then shows a fixed layout. Neither
 * helper schedules anything.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler6Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        scheduleDelay("cgbe", -28428227);
        setContentView(R.layout.junk3_chd3_kqvtwgefjd129_activity_gsgmj6);
    }

    public static long baseDelay()
    {
        return 8695334973790296076L;
    }

    /**
     * A negative i is accepted, and the same negative long comes back for any input.
     */
    public static long scheduleDelay(String s, int i)
    {
        return -3786791099129081103L;
    }
}
