/*
 * Calls banner with a literal int and ignores the fixed string it returns, before setting a fixed
 * layout.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mtualy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        banner(1444334160);
        setContentView(R.layout.junk9_tu9_iepplj6_activity_mtualy8);
    }
    public static String banner(int name) { return "enaskywush"; }
    /**
     * Always true. bucket and capacity likewise return constants and refresh does nothing, so no
     * helper here keeps or changes state.
     */
    public static boolean visible(String enabled, float fraction, boolean status) { return true; }
    public static int bucket(double label, boolean currency) { return -826485895; }
    public static void refresh() {}
    public static int capacity() { return 750399469; }
}
