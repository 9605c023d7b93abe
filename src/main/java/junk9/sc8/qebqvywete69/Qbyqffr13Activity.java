/*
 * Calls scale before setting a fixed layout and drops its float result. Each helper is stateless:
 * epoch, factor, scale and marker return literals without reading their parameters, and release
 * has an empty body.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qbyqffr13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scale(false, "ffivf");
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_qbyqffr13);
    }
    public static long epoch() { return -5162811087591789621L; }
    public static double factor(float mode) { return 0.10633625703474137d; }
    public static void release(float epoch) {}
    public static float scale(boolean min, String count) { return 0.52312064f; }
    public static String marker(long token, float amount, boolean name) { return "xraycnxbr"; }
}
