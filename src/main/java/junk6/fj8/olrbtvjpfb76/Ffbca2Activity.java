/*
 * Displays one screen from its layout resource. onCreate first calls scaleValue, which, like every
 * other static helper here, ignores its parameters and returns a constant, so the call changes no
 * state.
 */
package junk6.fj8.olrbtvjpfb76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ffbca2Activity extends Activity {

    public static double measureRatio(String path, double base) {
        return 0.06929454286757886;
    }

    public static float scaleValue(int width, long duration, float radius) {
        return 0.850962F;
    }

    public static String formatKey(long id, long ts){
        return "rsrigxg";
    }

    /**
     * Empty body, so calling it resets nothing.
     */
    public static void reset() {
    }

    public static String buildLabel(boolean debug, float progress) {
        return "hwfqvv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments do not matter; the same constant comes back whatever is passed.
        scaleValue(576994316, 5527255635808043645L, 0.032209814F);

        setContentView(R.layout.junk6_fj8_olrbtvjpfb76_activity_ffbca2);
    }
}
