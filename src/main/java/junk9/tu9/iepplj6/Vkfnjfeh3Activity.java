/*
 * Calls interval with literal values and discards its result before setting a fixed layout.
 * precision, combine and interval each return a literal and read none of their parameters, so
 * combine yields the same long for every mode and id pair.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vkfnjfeh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interval(0.6016731880191385d, 0.8943501f, 0.08981365f, 1987131841537426643L);
        setContentView(R.layout.junk9_tu9_iepplj6_activity_vkfnjfeh3);
    }
    public static float precision(String status) { return 0.41224325f; }
    public static long combine(long mode, long id) { return -8065616882805012229L; }
    public static long interval(double score, float threshold, float locked, long factor) { return 7618664395258846969L; }
}
