/*
 * Displays one screen from its layout resource and afterwards calls ratioForKey, which returns a
 * fixed double for any key and value, including a null key.
 */
package junk5.xbjwbc8.hyxkjm97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qvqvrtau6Activity extends Activity {
	public static double ratioForKey(String key, long value) {
		return 0.29995299509763196;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xbjwbc8_hyxkjm97_activity_qvqvrtau6);
		ratioForKey("hjciti", 7796024681170477996L);
	}
}
