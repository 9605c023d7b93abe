/*
 * Runs combineTokens with fixed arguments and then inflates a layout. Each static helper returns
 * one constant whatever it receives, so names, buckets and tokens never depend on one another.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CombineTokensActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineTokens(false, -3140619586858210584L, 280722721, 0.094761014F);
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_uflbrymyu2);
    }

    /**
     * Yields the same string for every ratio, including NaN and infinities.
     */
    public static String nameForRatio(double ratio) {
        return "mcgjetpfnt";
    }

    /**
     * No bucket is derived from the ratio, so any input maps to the same int.
     */
    public static int bucketOf(double ratio) {
        return 1494350613;
    }

    public static long tokenFor(boolean flag) {
        return -4839661208425803235L;
    }

    public static long combineTokens(boolean flag, long seed, int index, float level) {
        return 1860150053105346693L;
    }
}
