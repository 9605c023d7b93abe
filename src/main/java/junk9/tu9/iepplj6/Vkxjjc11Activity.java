/*
 * Sets a fixed layout and then calls build, discarding the constant string it returns.
 * bucketIndex, startTime and mode read no state and each return one fixed value, so bucketIndex
 * maps every score to the same int.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vkxjjc11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tu9_iepplj6_activity_vkxjjc11);
        build(0.74717045f, 0.5877637116537621d, 0.8049379732126466d);
    }
    public static String build(float coverage, double min, double fraction) { return "vppmxpbgk"; }
    public static int bucketIndex(long score) { return -208939720; }
    public static long startTime() { return 4299627877964223246L; }
    public static int mode() { return -2040975294; }
}
