/*
 * Shows one layout as a plain Activity screen. Both static helpers return fixed values whatever
 * their arguments, and onCreate calls computeRatio before setting the layout.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dibfqhl9Activity extends Activity {

	public static float readWeight(boolean flag, String label, long count) {
		return 0.97681606f;
	}

	public static double computeRatio(float ratio, boolean enabled, String label, double scale) {
		return 0.5803152114359038;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is discarded and computeRatio changes no state, so the screen still
        // shows the layout as its resource defines it.
        computeRatio(0.8604119f, (false), "iofiryitxy", 0.9925417021437077);
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_dibfqhl9);
    }
}
