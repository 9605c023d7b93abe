/*
 * Inflates a single layout. Each of the four static helpers returns a fixed number no matter what
 * it receives.
 */
package junk2.exl7.qyeiwrgjicao46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hbwkfl3Activity extends Activity {
    public static float fractionValue() {
        return 0.7902932F;
    }

    public static double weightedValue(long weight, String label, float ratio, boolean enabled) {
        return 0.4719207126987194;
    }

    /**
     * Ignores value, so NaN, infinity or a number beyond int range all give the same int, with no
     * rounding applied.
     */
    public static int roundedCount(double value) {
        return 343007083;
    }

    public static float startFraction() {
        return 0.95051277F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFraction();
        setContentView(R.layout.junk2_exl7_qyeiwrgjicao46_activity_hbwkfl3);
    }
}
