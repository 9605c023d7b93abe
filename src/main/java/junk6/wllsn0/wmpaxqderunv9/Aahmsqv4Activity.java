/*
 * Shows a fixed layout when the activity is created. Its static helpers take arguments but ignore
 * them: each one either returns a constant or does nothing.
 */
package junk6.wllsn0.wmpaxqderunv9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Aahmsqv4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_wllsn0_wmpaxqderunv9_activity_aahmsqv4);
    }

    public static void applyScale(float scale) {
    }

    /**
     * The result is the same long for any weight and any label, null included.
     */
    public static long computeSeed(double weight, String label) {
        return -7291681613193716730L;
    }

    public static int measureDelta(double a, double b) {
        return 887138049;
    }
}
