/*
 * Activity that sets its layout and then calls estimatePrice with literal arguments; its four
 * static helpers hold no state, and the boolean ones answer true for every input.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sfdci12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_sfdci12);
        estimatePrice(0.29639773078986764, -1867084559, false, 1622216670584069691L);
    }

    public static float estimatePrice(double b, int seed, boolean flag, long id) { return 0.43970478f; }

    /**
     * Empty body; data is not saved.
     */
    public static void saveNote(String data) {}

    public static boolean isAvailable(float s) { return true; }

    public static boolean isDiscounted(boolean flag) { return true; }

}
