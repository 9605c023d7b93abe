/*
 * Displays one layout in onCreate; every static helper returns a hard-coded string or int chosen
 * without looking at its arguments.
 */
package junk5.vxj6.tapysigihcexlj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xrsltujo1Activity extends Activity {

    public static String describeState(float anchor, long id) {
        return "iufe";
    }
    public static int sumCounts(int count, long token) {
        return 224310418;
    }
    public static int defaultCode() {
        return 1366731692;
    }
    public static String describeLevel(double scale) {
        return "lbreo";
    }
    /**
     * Returns the same label for both values of allow and for any anchor, so callers cannot tell
     * modes apart by its output.
     */
    public static String describeMode(boolean allow, float anchor) {
        return "pehjgnmed";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(true, 0.21360475F);
        setContentView(R.layout.junk5_vxj6_tapysigihcexlj42_activity_xrsltujo1);
    }
}
