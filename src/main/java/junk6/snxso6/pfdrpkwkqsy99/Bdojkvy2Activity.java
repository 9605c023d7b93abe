/*
 * Sets a fixed layout when the activity is created; its two static helpers share no state and each
 * returns a constant float.
 */
package junk6.snxso6.pfdrpkwkqsy99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bdojkvy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.junk6_snxso6_pfdrpkwkqsy99_activity_bdojkvy2); 
    }

    /**
     * Multiplying by 1 leaves the literal unchanged, so every call gives 0.48980063f.
     */
    public static float readBaseFloat() { return 0.48980063f * 1; }
    /**
     * None of the four arguments is read, so the result is 0.77672094f for any input.
     */
    public static float blendFloat(float first, boolean flag, float scale, long seed) { return 0.77672094f; }
}
