/*
 * Screen that calls ratioFor before inflating its layout; headerLabel, baseCount and canAdvance
 * are not called from onCreate.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dyncpgc12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(true, 0.52086645f, 448250129);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_dyncpgc12);
    }
    public static String headerLabel() {
        return "gkua";
    }
    public static int baseCount() {
        return -171165741;
    }
    /**
     * Returns false whatever next and limit are.
     */
    public static boolean canAdvance(long next, double limit) {
        return false;
    }
    /**
     * None of the three parameters is read; the same double comes back each time.
     */
    public static double ratioFor(boolean max, float limit, int ratio) {
        return 0.7218258753318489d;
    }
}
