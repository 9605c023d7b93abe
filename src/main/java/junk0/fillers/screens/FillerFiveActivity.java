/*
 * Activity that inflates a single layout in onCreate after first calling a static helper with an
 * empty body, so the screen depends only on the layout resource.
 */
package junk0.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FillerFiveActivity extends Activity {

    /**
     * Returns the same int whatever the four arguments are.
     */
    public static int readPosition(long index, String value, float ratio, long fallback) {
        return 1987956820;
    }

    public static long readDuration(boolean strict, long index) {
        return 2465515173675961398L;
    }

    public static void resetIndex() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FillerFiveActivity.resetIndex();
        setContentView(R.layout.junk0_pas2_ejjrikrkvwpwh114_activity_xqyfyjvs5);
    }
}
