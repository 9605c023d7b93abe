/*
 * Calls weighValue with fixed arguments before showing its layout. Each static helper returns one
 * constant, so weights and counts share no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class WeighValueActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue("cstwuk", 0.3275025313610114, "ddlmgw", 2168002052544269355L);
        setContentView(R.layout.junk3_tf7_wyigybaed36_activity_uctswo8);
    }

    public static double weighValue(String text, double scale, String text2, long seed) {
        return 0.17542225442492976;
    }

    public static double baseWeight() {
        return 0.639758012720898;
    }

    /**
     * The counts are not added, so two large counts cannot overflow, and the same negative int
     * comes back for any pair.
     */
    public static int combineCounts(int count, int count2) {
        return -969029011;
    }
}
