/*
 * Activity that calls computeBudget with fixed arguments and drops the result before setting its
 * layout. computeBudget returns the same negative long for any input.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BetaDuskActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        computeBudget(0.8760580728931673, 0.070875764F, 6502025609269158499L);
        setContentView(R.layout.junk0_upxhm6_huvjoelqs29_activity_oasmafy3);
    }
    
    public static long computeBudget(double item, float item2, long item3) {
        return -6468896203990797742L;
    }
    
}
