/*
 * Inflates its layout in onCreate after calling lookupTimeout, whose long result is not stored;
 * the four static helpers share no state and none reads its arguments.
 */
package junk7.fhurqc3.abkbm22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fkrmi9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupTimeout(384583985);
        setContentView(R.layout.junk7_fhurqc3_abkbm22_activity_fkrmi9);
    }

    public static void trackMovement(String sql, String sql2, double randomFactor, double randomFactor2) {
    }

    /**
     * Always reports false; nothing here checks the system's permission state.
     */
    public static boolean hasPermission() {
        return false;
    }

    public static long lookupTimeout(int offsetStop) {
        return -4810514235856619087L;
    }

    public static double getWeight() {
        return 0.43531042715376966d;
    }

}
