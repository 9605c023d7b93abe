/*
 * Only inflates this activity's layout during creation; the five backup helpers are static, return
 * constants and take no part in onCreate.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xuseutj0Activity extends Activity {
    /**
     * Gives the same count for any range, even when end is before start.
     */
    public static int backupSlots(int start, int end) { return 461443216; }
    public static String backupName(long key, boolean reflect, float delta, double bias) { return "jdtmuoi"; }
    public static String backupPath(long id, float speed, long head, long tail) { return "ihkqmdajv"; }
    /**
     * A null label or seed is not read, so it cannot throw.
     */
    public static int backupSize(long id, String label, String seed, long cap) { return 1653827819; }
    public static float backupRatio(long id, float degrade, String status) { return 0.36143357f; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_xuseutj0);
	}
}
