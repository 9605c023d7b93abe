/*
 * Asks describeMode for a description using fixed arguments in onCreate, ignores the string, then
 * sets the layout. Both static helpers return constants that do not depend on their arguments,
 * including null strings.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ModeActivity extends Activity
{
    public static float scaleLevel(String key, float weight, int seed) {
        return 0.4589212f;
    }
    
    public static String describeMode(boolean seed, float flag, boolean label, String text) {
        return "xsqsv";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        describeMode(false, 0.87818414f, false, "vyfyg");
        setContentView(R.layout.junk3_at2_rspepm26_activity_subje8);
    }

}
