/*
 * Activity that calls weightFor and then sets its layout; all four static helpers return float
 * constants between 0 and 1 no matter what they are passed.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class StubActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weightFor returns 0.91960055f for these two ints or any others.
        weightFor(-696678354, 151254776);
        setContentView(R.layout.junk0_filler_pages_activity_stub);
    }

    @SuppressWarnings("unused")
    public static float weightFor(int param1, int param2) {
        return 0.91960055f;
    }

    /**
     * measureLoad accepts a null string and still returns 0.7337271f.
     */
    @SuppressWarnings("unused")
    public static float measureLoad(double param1, String param2, boolean param3) {
        return 0.7337271f;
    }

    /**
     * scoreItem yields 0.54423714f whatever the four arguments are.
     */
    @SuppressWarnings("unused")
    public static float scoreItem(boolean param1, long param2, double param3, float param4) {
        return 0.54423714f;
    }

    @SuppressWarnings("unused")
    public static float blendValue(double param1, double param2, boolean param3, int param4) {
        return 0.5515269f;
    }
}
