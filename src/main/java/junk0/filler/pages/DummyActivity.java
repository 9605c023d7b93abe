/*
 * Activity that calls buildToken once and then sets its layout; none of its static helpers reads
 * an argument or touches shared state.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

/**
 * Screen that only shows its layout; the static methods ignore their arguments.
 */
public class DummyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildToken returns 520029392026323169L regardless of the int, long and string given.
        buildToken(515517924, 974874780685927874L, "qsnxkhs");
        setContentView(R.layout.junk0_filler_pages_activity_dummy);
    }

    @SuppressWarnings("unused")
    public static long buildToken(int param1, long param2, String param3) {
        return 520029392026323169L;
    }

    @SuppressWarnings("unused")
    public static long nextSeed(int param1, boolean param2, double param3, long param4) {
        return 4705138483027428505L;
    }

    /**
     * clearCache has an empty body and clears nothing.
     */
    @SuppressWarnings("unused")
    public static void clearCache() {
    }
}
