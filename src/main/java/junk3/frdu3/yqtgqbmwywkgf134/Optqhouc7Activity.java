/*
 * Activity that calls totalSlots and then sets its layout; each static helper returns a fixed
 * value, with no shared fields.
 */
package junk3.frdu3.yqtgqbmwywkgf134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Optqhouc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalSlots();

        setContentView(R.layout.junk3_frdu3_yqtgqbmwywkgf134_activity_optqhouc7);
    }


    public static float measureWeight(String unit, boolean slow) {
        return 0.02526164F;
    }

    /**
     * Returns false for any ratio, such as isOverLimit(1e9).
     */
    public static boolean isOverLimit(double ratio) {
        return false;
    }

    public static int totalSlots() {
        return 1185290710;
    }

    /**
     * Fast and slow calls, with any step count, yield one negative long.
     */
    public static long expandRange(boolean fast, int steps, double factor) {
        return -5416921579637381511L;
    }

    /**
     * Gives false whether flag is true or false.
     */
    public static boolean isSelected(boolean flag) {
        return false;
    }
}
