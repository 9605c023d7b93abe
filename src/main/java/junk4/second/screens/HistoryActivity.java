/*
 * Shows one layout and then calls historyLabel, ignoring the string. historyCount returns a fixed
 * negative number and logHistory has an empty body, so no history is kept.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class HistoryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_wdil8_wcyyywdkcgas65_activity_udepjq4);
        historyLabel();
    }

    public static int historyCount() {
            return -1608675237;
        }

    /**
     * Nothing is stored, whatever value, time or flag is passed.
     */
    public static void logHistory(float value, long time, boolean flag) {
        }

    public static String historyLabel() {
            return "hvpv";
        }

}
