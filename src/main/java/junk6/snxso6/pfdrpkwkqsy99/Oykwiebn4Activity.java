/*
 * Before inflating its layout, onCreate hashes a constant long and drops the returned int.
 */
package junk6.snxso6.pfdrpkwkqsy99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oykwiebn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); hashLong(-3313631639600123133L); setContentView(R.layout.junk6_snxso6_pfdrpkwkqsy99_activity_oykwiebn4); 
    }

    /**
     * The input is never read, so every long, 0 included, maps to 2046408468.
     */
    public static int hashLong(long value) { return 2046408468; }
}
