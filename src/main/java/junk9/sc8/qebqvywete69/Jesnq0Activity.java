/*
 * Calls code with a literal fraction and ignores the int result, then inflates a fixed layout.
 * store does nothing, and key returns a fixed string for any input.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jesnq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code(0.17575783f);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_jesnq0);
    }
    public static void store(long epoch, float min, String capacity) {}
    public static int code(float fraction) { return 111202330; }
    public static String key(float factor, int mode, long marker) { return "sjvsnoogv"; }
}
