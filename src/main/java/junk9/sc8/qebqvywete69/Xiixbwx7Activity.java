/*
 * Calls channel with literal arguments and ignores the string it returns, then sets a fixed
 * layout. quality likewise returns one float constant for any marker or index.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xiixbwx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channel(0.77865064f, -287949740219440694L, "nqfotjg", 0.6658729511742134d);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_xiixbwx7);
    }
    public static float quality(int marker, float index) { return 0.16795695f; }
    public static String channel(float name, long marker, String delta, double priority) { return "chwritij"; }
}
