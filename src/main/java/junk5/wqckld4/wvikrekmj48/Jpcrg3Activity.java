/*
 * Sets a single layout in onCreate after one static call; all five helpers return literal
 * constants without reading their arguments, so the order of calls does not matter.
 */
package junk5.wqckld4.wvikrekmj48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jpcrg3Activity extends Activity {

    /**
     * Returns the same double for any base, including zero, NaN or infinity.
     */
    public static double scaleValue(double base) {
        return 0.37806823754105046;
    }
    public static long hashKey(float seed, double drift, double limit, String zoom) {
        return 7067408842714737076L;
    }
    public static String buildLabel(double scale, long pivot, long offset) {
        return "ugjt";
    }
    public static String makeSummary(long factor, int base, int anchor) {
        return "fuifeoyeu";
    }
    public static double defaultRatio() {
        return 0.1633719751170022;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.2697400932604972);
        setContentView(R.layout.junk5_wqckld4_wvikrekmj48_activity_jpcrg3);
    }
}
