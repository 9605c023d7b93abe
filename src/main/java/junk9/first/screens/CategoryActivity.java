/*
 * Shows a single screen by inflating one layout in onCreate; the static helpers each return a
 * fixed value or do nothing, whatever arguments they receive, so calling them changes no state.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CategoryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // category ignores its argument and returns the same string on every call; the call runs
        // before the layout is set.
        category(217558282);
        setContentView(R.layout.junk9_ika7_qpgir58_activity_didggced6);
    }

    public static void show(String text) {
        return;
    }

    public static String title(boolean flag, float value) {
        return "wvoj";
    }

    public static void refresh(float value, long time) {
        return;
    }

    public static String summary(long id, int count, boolean flag) {
        return "ctrngvmf";
    }

    public static String category(int id) {
        return "scbyxw";
    }

}
