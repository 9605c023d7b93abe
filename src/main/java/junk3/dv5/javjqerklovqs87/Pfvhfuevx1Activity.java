/*
 * Activity that sets its layout and then calls estimateCost with literal arguments; its static
 * helpers return fixed values and keep no state, so they can be called in any order.
 */
package junk3.dv5.javjqerklovqs87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pfvhfuevx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dv5_javjqerklovqs87_activity_pfvhfuevx1);
        // Runs after the views exist; the cost is the same whether cached is true or false.
        estimateCost(-908721374, true, 0.53230685F, false);
    }


    public static void logMessage(String message) {
    }

    public static double estimateCost(int count, boolean flag, float rate, boolean cached) {
        return 0.5262930162489879;
    }

    /**
     * Width and suffix do not shape the string; formatRecord(null, 0, true, 0) returns the same
     * text.
     */
    public static String formatRecord(String key, long id, boolean suffix, int width) {
        return "agagj";
    }

    public static long deriveStamp(float offset, int seed) {
        return -4564558102444560673L;
    }

    /**
     * The same float comes back with flip set or cleared.
     */
    public static float averageScore(double base, double multiplier, boolean flip, String salt) {
        return 0.3178231F;
    }
}
