/*
 * Calls sampleRate and then shows its layout. Both helpers return constants, so buildName yields
 * one string for any x, y and weight.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bgngjcioe5Activity extends Activity {

    public static double sampleRate() {
        return 0.11791559990699141;
    }

    public static String buildName(float x, float y, double weight) {
        return "nqldeqyqd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has no effect on the screen; the rate is a fixed double.
        sampleRate();

        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_bgngjcioe5);
    }
}
