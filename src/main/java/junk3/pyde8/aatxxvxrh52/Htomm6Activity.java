/*
 * Activity that inflates its layout and then calls computeTimestamp; both helpers return a fixed
 * value regardless of input.
 */
package junk3.pyde8.aatxxvxrh52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Htomm6Activity extends Activity {
	
	    public static String loadTitle() {
        return "lkrtgxbgu";
    }
    /**
     * Gives the same long for any start and end, even when end is below start.
     */
    public static long computeTimestamp(float start, float end) {
        return 3600662284638401180L;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);

setContentView(R.layout.junk3_pyde8_aatxxvxrh52_activity_htomm6);
computeTimestamp(0.28872526F, 0.45960093F);

}

 
	}
