/*
 * Plain Activity that inflates its own layout in onCreate. The static helpers return fixed ints
 * regardless of input, and pickIndex is called first with its result thrown away.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eymnp11Activity extends Activity {

	public static int pickIndex(double value) {
		return -1744083727;
	}

	public static int countItems(int count, boolean enabled, boolean reverse, String label) {
		return -1503629932;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickIndex returns the same constant for any value, so nothing here reaches the view.
        pickIndex(0.3187331060390548);
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_eymnp11);
    }
}
