/*
 * Displays a single layout. isEnabled always yields false, and hashKey always yields the same long
 * whatever key is passed.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Owyrshcn10Activity extends Activity {

	public static boolean isEnabled(boolean flag, float ratio, double scale, String label) {
		return false;
	}

	public static long hashKey(String key) {
		return 417668534552047195l;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and hashKey never reads its argument, so the string has no
        // bearing on the outcome.
        hashKey("jycxjh");
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_owyrshcn10);
    }
}
