/*
 * Converts a fixed float with toIndex in onCreate, discards the index, then sets the layout.
 * toIndex returns the same negative int for every source value.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class IndexActivity extends Activity
{
    public static int toIndex(float source) {
        return -1344398152;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        toIndex(0.8995215f);
        setContentView(R.layout.junk3_at2_rspepm26_activity_beoutrlix4);
    }

}
