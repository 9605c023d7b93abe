/*
 * Activity that inflates its layout first and then calls applyOffset, whose body is empty, so the
 * call order has no visible effect. baseRate and defaultCount return fixed constants.
 */
package junk9.bamyq9.ppogpbs15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qwlvw5Activity extends Activity {

    public static double baseRate() {
        return 0.39719439955352087;
    }

    public static int defaultCount() {
        return 1862805279;
    }

    /**
     * No parameter is read and nothing is stored.
     */
    public static void applyOffset(int offset, float gain, boolean enabled, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bamyq9_ppogpbs15_activity_qwlvw5);
        applyOffset(-133881838, 0.60587764f, true, 0.6480378252676445);
    }
}
