/*
 * On creation it calls a scaling helper with a fixed name and seed, ignores the float, and then
 * inflates its layout.
 */
package junk6.snxso6.pfdrpkwkqsy99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Srkxlhyav3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); scaleFloat("selvnkj", 4445505337982960446L); setContentView(R.layout.junk6_snxso6_pfdrpkwkqsy99_activity_srkxlhyav3); 
    }

    /**
     * Neither name nor seed is read, so a null name is accepted and 0.08231163f comes back.
     */
    public static float scaleFloat(String name, long seed) { return 0.08231163f; }
}
