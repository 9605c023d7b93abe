/*
 * Shows a fixed layout after calling selectIndex with literal values. selectIndex returns one
 * negative int whatever start and x are, isMatch is true for any input, and computeAngle gives a
 * constant double.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sxltuloag6Activity extends Activity {

    public static double computeAngle(double end, int value, float delta) {
        return 0.14247887534560066;
    }

    public static boolean isMatch(long step, int ready, float y, String x) {
        return true;
    }

    public static int selectIndex(boolean delta, int start, int x) {
        return -19245833;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(true, -710748067, 1016500988);
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_sxltuloag6);

    }
}
