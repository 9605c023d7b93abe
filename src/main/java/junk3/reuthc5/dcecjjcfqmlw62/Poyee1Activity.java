/*
 * Activity that hashes a fixed key, then inflates its layout; all three helpers return constants.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Poyee1Activity extends Activity {
	
	    public static String formatTag(int index, float weight, long timestamp) {
        return "rmuei";
    }
    public static boolean hasPriority(boolean enabled, int level, long timestamp) {
        return false;
    }
    /**
     * Every key, including null or empty, maps to the same int, so all keys collide.
     */
    public static int hashKey(String key) {
        return 1611803099;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
hashKey("haltt");

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_poyee1);

}

 
	}
