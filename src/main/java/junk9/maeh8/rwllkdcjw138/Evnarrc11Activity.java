/*
 * Asks a sortedness helper about a fixed weight, then sets the layout.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Evnarrc11Activity extends Activity {
    /**
     * Answers true for every weight, including NaN or negative values, since the argument is not
     * read.
     */
    public static boolean isSorted(float weight) { return true; }
    public static long sortKey(long value, float ratio) { return -1192090445634272401L; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSorted(0.15136296f);
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_evnarrc11);
	}
}
