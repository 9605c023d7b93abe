/*
 * Activity whose onCreate only calls the superclass and inflates its layout; the four static
 * helpers beside it each return a fixed value without reading their parameters.
 */
package junk3.pyde8.aatxxvxrh52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fmdsjs2Activity extends Activity {
	
	    /**
	     * Returns true for any arguments, including a null name or a zero ratio.
	     */
	    public static boolean isReady(long timestamp, int index, String name, double ratio) {
        return true;
    }
    public static float measureGap(float start, float end, String unit, String label) {
        return 0.8888009F;
    }
    public static int countItems(float weight, boolean enabled, int limit, double ratio) {
        return 1586045498;
    }
    /**
     * Gives the same string for every timestamp.
     */
    public static String formatLabel(long timestamp) {
        return "txop";
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);

setContentView(R.layout.junk3_pyde8_aatxxvxrh52_activity_fmdsjs2);

}

 
	}
