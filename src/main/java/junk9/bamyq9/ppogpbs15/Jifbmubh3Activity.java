/*
 * Activity that sets one fixed layout as its content. Its four static helpers each ignore their
 * arguments, and onCreate calls only formatLabel, dropping its result, before setContentView.
 */
package junk9.bamyq9.ppogpbs15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jifbmubh3Activity extends Activity {

    /**
     * Returns a fixed negative int whatever total and flag hold.
     */
    public static int countItems(long total, boolean flag) {
        return -1471415133;
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void clearState() {
    }

    public static String formatLabel(int index, double factor) {
        return "wqn";
    }

    public static double scaleValue(double base, double scale, long offset) {
        return 0.4825098658687029;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(1877450822, 0.8202020165659599);
        setContentView(R.layout.junk9_bamyq9_ppogpbs15_activity_jifbmubh3);
    }
}
