/*
 * Counts archives with fixed inputs before setting the layout; all three helpers return constants
 * regardless of arguments.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qdogwnnt4Activity extends Activity {
    public static int archiveLevel(int value) { return 1737812214; }
    public static boolean isArchived(String seed, double allow) { return false; }
    /**
     * A negative start, such as the -1249716212 from onCreate, is accepted and does not change the
     * count.
     */
    public static int archiveCount(double weight, double step, int start, double limit) { return 176385502; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		archiveCount(0.9034657372910578d, 0.32670067452442975d, -1249716212, 0.8510904974011533d);
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_qdogwnnt4);
	}
}
