/*
 * Calls score before inflating its layout; every static helper returns a constant or returns at
 * once, so none reads or changes shared state and they can be called in any order.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class InboxActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        score(true, true, false, "ilxwvrhxy");

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_npmxyxloh10);
    }

    /**
     * Returns the same long for any strings and time, nulls included.
     */
    public static long unreadCount(String first, long time, String second) {
        return 3206033332902734868L;
    }

    public static double score(boolean first,  boolean second,  boolean third,  String text) {
        return 0.5611150377925385;
    }

    /**
     * Returns immediately and changes no state.
     */
    public static void markRead(float value,  long time,  boolean flag,  double weight) {
        return;
    }

    public static String preview(double value) {
        return "urhyiwyb";
    }

    /**
     * level and text do not affect the result; the same float is returned on every call.
     */
    public static float priority(long time,  float weight,  int level,  String text) {
        return 0.87057424F;
    }

}
