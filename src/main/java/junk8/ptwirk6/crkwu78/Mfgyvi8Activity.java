/*
 * Calls adjustGain with fixed arguments, drops its result, then inflates the layout; adjustGain
 * ignores all four inputs and always returns the same float.
 */
package junk8.ptwirk6.crkwu78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mfgyvi8Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        adjustGain(true, "fhlg", 0.94168437f, -5211463386596459666L);

        setContentView(R.layout.junk8_ptwirk6_crkwu78_activity_mfgyvi8);

    };
    public static float adjustGain(boolean really, String key, float seed, long timestamp) {
        return 0.3840012f;
    }
}
