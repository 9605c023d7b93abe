/*
 * Activity that inflates its layout and then calls accumulateTotal, dropping the returned long.
 * resetState is empty and hashKey returns a constant, so no state builds up across calls.
 */
package junk9.gsixw2.ktfqcjbsxlsb38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gfueydyur4Activity extends Activity {

    /**
     * No running total is kept, and the same long comes back for every call.
     */
    public static long accumulateTotal(String name, float weight, String tag, double ratio) {
        return -9061429720717186875L;
    }

    /**
     * Any key, null included, maps to one fixed long.
     */
    public static long hashKey(String key) {
        return 6175153394048557817L;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gsixw2_ktfqcjbsxlsb38_activity_gfueydyur4);
        accumulateTotal("yvuer", 0.31729853f, "voaa", 0.23239376366375553);
    }
}
