/*
 * Only inflates its layout, and neither static helper is called from onCreate. Each helper returns
 * a constant regardless of its arguments: readCount ignores the flag, and readGain ignores index
 * and id.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wesxvgig1Activity extends Activity {

	public static int readCount(boolean flag) {
		return -1510153376;
	}

	public static float readGain(int index, long id) {
		return 0.16087449f;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_wesxvgig1);
    }
}
