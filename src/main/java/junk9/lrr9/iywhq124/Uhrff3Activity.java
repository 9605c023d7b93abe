/*
 * Calls one of five static helpers during creation, then inflates this activity's layout; each
 * helper returns a fixed value or, for applyDelay, does nothing, so none of them blocks or sleeps.
 */
package junk9.lrr9.iywhq124;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uhrff3Activity extends Activity {
    public static int mapIndex(long size, int depth) { return -188248474; }
    public static String describeMode() { return "uot"; }
    /**
     * Empty body: no delay is applied for any factor, seed, rate or delay, including the negative
     * delay passed from onCreate.
     */
    public static void applyDelay(double factor, long seed, int rate, long delay) {}
    public static String renderText(long id, String value, boolean enabled, long limit) { return "gvroahs"; }
    public static int sumRange(String token, long start, long end, long step) { return 452424096; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay(0.5635780279435778d, 4333974135246356595L, 1887355526, -7779630011380465246L);
		setContentView(R.layout.junk9_lrr9_iywhq124_activity_uhrff3);
	}
}
