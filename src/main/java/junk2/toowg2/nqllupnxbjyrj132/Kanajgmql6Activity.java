/*
 * On creation, calls configure with four fixed arguments before inflating its layout. Because
 * configure's body is empty, the screen is the same whatever is passed. The remaining helpers each
 * return a fixed value.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kanajgmql6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(705062188, 242618488, 0.3353316065530254, -6531853856084152449L);
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_kanajgmql6);
    }
    public static void configure(int seedHi, int seedLo, double rate, long salt) {
    }
    public static double baseWeight() { return 0.01994446843527764; }
    public static long baseStamp() { return 6191053744793904936L; }
    /**
     * Gives the same string for any input and salt, including NaN and negative values.
     */
    public static String labelFor(double input, long salt) {
        return "lyra";
    }
}
