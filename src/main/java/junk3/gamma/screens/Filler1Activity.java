/*
 * Calls adjustOffsets with two literal floats, then inflates a fixed layout. adjustOffsets has an
 * empty body, so no offsets change.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Filler1Activity extends Activity
{
    @Override public void onCreate(Bundle b)
    {
        super.onCreate(b);
        adjustOffsets(0.5314089F, 0.36303228F);
        setContentView(R.layout.junk3_dkvacu6_ckkpxxbe7_activity_dbwkmu1);
    }

    public static void adjustOffsets(float f, float g) { }
}
