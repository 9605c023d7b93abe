/*
 * Computes a checksum from a fixed seed and token before inflating the layout; the checksum, like
 * every other value here, is a constant independent of inputs.
 */
package junk9.maeh8.rwllkdcjw138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eaikybly1Activity extends Activity {
    public static int countPages(long total, boolean dense) { return 1750855557; }
    public static String buildHeader(boolean top, boolean bold) { return "pjbaejnm"; }
    /**
     * The same long comes back for any seed, and a null token would not throw, because token is
     * never read.
     */
    public static long computeChecksum(long seed, String token) { return -2932796000089132498L; }
    public static boolean isValidRange(double factor) { return false; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(585083106069319977L, "wmfabrrxr");
		setContentView(R.layout.junk9_maeh8_rwllkdcjw138_activity_eaikybly1);
	}
}
