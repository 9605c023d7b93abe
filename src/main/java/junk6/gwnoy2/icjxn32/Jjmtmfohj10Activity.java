/*
 * Calls tuneGain with a negative span and offset, then inflates its layout. tuneGain and
 * describeMode return constants, so the negative arguments produce neither an error nor a
 * different result.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jjmtmfohj10Activity extends Activity {

    public static String describeMode() {
        return "wgdp";
    }

    public static float tuneGain(long span, float base, int offset) {
        return 0.147044F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tuneGain(-7917510414749055731L, 0.7750086F, -386654589);

        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_jjmtmfohj10);
    }
}
