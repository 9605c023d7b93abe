/*
 * Activity that inflates its layout and afterwards derives a key from fixed inputs; every helper
 * returns a constant independent of its arguments.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Esdea13Activity extends Activity {
	
	    /**
	     * Accepts any name, including null or empty, since it returns true unconditionally.
	     */
	    public static boolean isValidName(String name) {
        return true;
    }
    /**
     * Seed, timestamp and factor are not read, so the long is fixed.
     */
    public static long deriveKey(boolean enabled, String seed, long timestamp, float factor) {
        return -7289447350155746994L;
    }
    public static double estimateCost(boolean enabled, double ratio) {
        return 0.9229584505365906;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_esdea13);
deriveKey(false, "bomyanasv", 4034702698998477757L, 0.44409478F);

}

 
	}
