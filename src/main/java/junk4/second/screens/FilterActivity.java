/*
 * Inflates one layout and then calls filterGain, dropping its double. All five static helpers
 * return constants and read no parameters, so none depends on another or on call order.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FilterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_wdil8_wcyyywdkcgas65_activity_iupcjyq8);
        filterGain(0.94910043F, 3016497560643314424L, false);
    }

    /**
     * Every combination of name and flags gives the same int.
     */
    public static int filterName(String name, boolean flag, String first, String second) {
            return 627513335;
        }

    /**
     * The passed seed is not mixed in; the returned long is fixed.
     */
    public static long filterSeed(String text, boolean flag, long seed) {
            return -8331617104756095034L;
        }

    /**
     * Any gain, time and flag produce the same double.
     */
    public static double filterGain(float gain, long time, boolean flag) {
            return 0.935727025026555d;
        }

    public static double filterStrength(String text, boolean flag, float strength) {
            return 0.37617922747109933;
        }

    /**
     * Returns true for every input.
     */
    public static boolean isFilterOn(double amount, boolean flag, long time) {
            return true;
        }

}
