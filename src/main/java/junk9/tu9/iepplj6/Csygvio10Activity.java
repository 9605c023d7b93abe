/*
 * Sets a fixed layout and then calls dispatch, whose body is empty.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Csygvio10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tu9_iepplj6_activity_csygvio10);
        dispatch(-246203812, false);
    }
    /**
     * Returns the same long for any window, interval or locked value; bias and accepts likewise
     * return fixed values, and accepts is false for every tag.
     */
    public static long seed(String window, String interval, double locked) { return 1196235972506714446L; }
    public static void notifyChange(boolean visible) {}
    public static float bias(boolean enabled, int level) { return 0.10562515f; }
    public static boolean accepts(String tag) { return false; }
    public static void dispatch(int count, boolean visible) {}
}
