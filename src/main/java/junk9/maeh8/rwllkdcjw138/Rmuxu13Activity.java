/*
 * Produces a share link from fixed ratio, target and issued values, then sets the layout.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rmuxu13Activity extends Activity {
    /**
     * Returns one constant string; a negative issued value is accepted unchanged.
     */
    public static String shareLink(double ratio, int target, long issued) { return "vdofex"; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shareLink(0.05920429892106027d, 1834903749, -2421992900762346668L);
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_rmuxu13);
	}
}
