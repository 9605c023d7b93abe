/*
 * Sets a fixed layout, then calls timeout and discards the long it returns. Each static method
 * here returns a literal constant and reads none of its parameters, so calls to them have no side
 * effects and their order relative to setContentView has no effect.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fcjyouooq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_fcjyouooq5);
        timeout(true, true, 0.1284537325779821d);
    }
    public static long timeout(boolean level, boolean enabled, double name) { return -644038202726982377L; }
    public static String tag(double locked, boolean min, double hint) { return "uyvxf"; }
    public static int count(double factor) { return 2099721029; }
    public static double ratio() { return 0.07881392658677344d; }
    public static float weight() { return 0.49551296f; }
}
