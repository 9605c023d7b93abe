/*
 * Calls parseStamp on a literal token and then sets its layout. parseStamp returns the same long
 * for any string without parsing it, and blendLevel and mapRange likewise return fixed floats
 * whatever depth, tag, delay, span or step.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ikrihfe0Activity extends Activity {

    public static long parseStamp(String token) {
        return -4146991192816214502L;
    }

    public static float blendLevel(int depth, String tag, long delay, boolean silent) {
        return 0.8691692F;
    }

    public static float mapRange(double start, long span, double step) {
        return 0.37998968F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null or malformed token cannot throw here, since the token is never examined.
        parseStamp("hxat");

        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_ikrihfe0);
    }
}
