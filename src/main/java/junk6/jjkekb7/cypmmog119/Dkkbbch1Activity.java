/*
 * Shows a single layout screen; onCreate then calls a static helper whose result is dropped, and
 * every helper here returns a fixed literal regardless of its arguments.
 */
package junk6.jjkekb7.cypmmog119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dkkbbch1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called; leaving it out makes the platform
        // throw when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jjkekb7_cypmmog119_activity_dkkbbch1);
        measureRatio(0.91325325F, 893701683, 0.8953344221766443, -1596616217);
    }
    public static String buildLabel(boolean active, int level) {
        return "dpmnybjtw";
    }

    public static double measureRatio(float x, int y, double z, int w) {
        return 0.41748973804952816;
    }
    public static int computeCode(double w, int h, double x, float sx) {
        return -1800193226;
    }
    public static void applyOffsets(double dx, double dy, float s) {
    }
}
