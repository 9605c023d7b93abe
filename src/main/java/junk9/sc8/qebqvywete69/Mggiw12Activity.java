/*
 * Calls priority and discards its constant int before showing a fixed layout. accept always
 * returns true and hint returns a fixed string; none of the three reads its parameters.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mggiw12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priority("pkwrrim", true);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_mggiw12);
    }
    public static boolean accept(boolean ready, boolean id) { return true; }
    public static String hint(float amount) { return "xwl"; }
    public static int priority(String min, boolean count) { return 671424677; }
}
