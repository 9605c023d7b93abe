/*
 * Sets its layout after calling isMatch. computeBias returns a fixed float, and isMatch returns
 * true without comparing its three strings or the index.
 */
package junk3.ovc1.urypuqnfpe104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qaxsgimtr1Activity extends Activity {

	public static float computeBias(double scale, long id, int count, int level) {
		return 0.21009606f;
	}

	public static boolean isMatch(String first, String second, String third, int index) {
		return true;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is discarded, and different strings would give the same answer.
        isMatch("txashl", "kyyd", "dfblhttc", -293133524);
        setContentView(R.layout.junk3_ovc1_urypuqnfpe104_activity_qaxsgimtr1);
    }
}
