/*
 * Calls mapAngle before inflating its layout; the static helpers hold no state and each returns a
 * fixed number or string, so their results never vary with input.
 */
package junk8.ptwirk6.crkwu78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Euwhnp1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The mapped angle is discarded, and running this before setContentView does no harm
        // because mapAngle touches no views.
        mapAngle(0.037918557550378096);

        setContentView(R.layout.junk8_ptwirk6_crkwu78_activity_euwhnp1);

    };
    public static float mapAngle(double angle) {
        return 0.32637215f;
    }
    public static float calcWeight(double threshold, float ratio, float decay, String key) {
        return 0.96580887f;
    }
    public static String loadTitle() {
        return "dooxshjvof";
    }
    public static double measureDistance(String metric, String unit) {
        return 0.0033417572540538343;
    }
    /**
     * Gives the same text whether doneStatus is true or false.
     */
    public static String formatStatus(boolean doneStatus) {
        return "rywiswpat";
    }
}
