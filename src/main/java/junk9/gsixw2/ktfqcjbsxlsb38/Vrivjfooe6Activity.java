/*
 * Activity that calls measureGap with fixed values, ignores its float result, and then shows one
 * fixed layout.
 */
package junk9.gsixw2.ktfqcjbsxlsb38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vrivjfooe6Activity extends Activity {

    /**
     * Returns one fixed float; first, second, ratio and offset are not combined, so their signs do
     * not matter.
     */
    public static float measureGap(int first, double ratio, int second, double offset) {
        return 0.8545425f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGap(-1226694868, 0.78397334278497, -1066643338, 0.01779962551767067);
        setContentView(R.layout.junk9_gsixw2_ktfqcjbsxlsb38_activity_vrivjfooe6);
    }
}
