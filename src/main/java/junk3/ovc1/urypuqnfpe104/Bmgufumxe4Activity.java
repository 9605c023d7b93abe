/*
 * Only inflates its layout in onCreate, and none of its three static helpers is called there.
 * readTitle and readPadding return constants, and drawFrame has an empty body, so it draws
 * nothing.
 */
package junk3.ovc1.urypuqnfpe104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bmgufumxe4Activity extends Activity {

	public static String readTitle() {
		return "jnala";
	}

	public static void drawFrame(double scale, long id, float ratio, int index) {
	}

	public static float readPadding(long padding) {
		return 0.96722794f;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ovc1_urypuqnfpe104_activity_bmgufumxe4);
    }
}
