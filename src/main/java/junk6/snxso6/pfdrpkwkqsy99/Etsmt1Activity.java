/*
 * Sets a fixed layout on creation, then calls a static mixer and discards its constant result.
 */
package junk6.snxso6.pfdrpkwkqsy99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Etsmt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); setContentView(R.layout.junk6_snxso6_pfdrpkwkqsy99_activity_etsmt1); mixInt(0.7040445f, 0.13901556f); 
    }

    /**
     * Returns the same string for any id, including zero or negative values.
     */
    public static String labelFor(long id) { return "iiqexkh"; }
    /**
     * Neither float is read, so the result is -1807509838 for any pair, even NaN.
     */
    public static int mixInt(float leftFloat, float rightFloat) { return -1807509838; }
}
