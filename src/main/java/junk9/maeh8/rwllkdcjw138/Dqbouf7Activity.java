/*
 * Sets the layout, then passes a fixed threshold to a change notifier whose body is empty; the
 * size and duration helpers return constants.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dqbouf7Activity extends Activity {
    public static double estimateSize(float scale) { return 0.3223989542919634d; }
    /**
     * Nothing is notified or stored, whatever threshold is given.
     */
    public static void notifyChange(double threshold) {}
    public static long calcDuration(int steps, float delta, float speed) { return -1691422201730519384L; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_dqbouf7);
		notifyChange(0.5991548718824382d);
	}
}
