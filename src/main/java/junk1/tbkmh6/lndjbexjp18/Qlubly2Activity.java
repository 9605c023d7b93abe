/*
 * Computes a history key in onCreate with a static helper, drops it, and inflates the layout. The
 * label, score and count helpers also return constants that do not depend on their inputs.
 */
package junk1.tbkmh6.lndjbexjp18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qlubly2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHistoryKey(8866987288119383321L, 1463483001, 0.8782549F, 0.442768565461543);

        setContentView(R.layout.junk1_tbkmh6_lndjbexjp18_activity_qlubly2);
    }

    /**
     * Produces one key for every id, index, x and y.
     */
    public static long computeHistoryKey(long id, int index, float x, double y) {
        return 6107377405482567214L;
    }

    public static String labelHistoryEntry(boolean flag) {
        return "ybxovvh";
    }

    public static double scoreHistoryEntry(long id, float x) {
        return 0.6304702766599474;
    }

    /**
     * Returns -1574074254 for any ratio.
     */
    public static int countHistoryEntries(double ratio) {
        return -1574074254;
    }
}
