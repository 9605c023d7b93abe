/*
 * Sets the content view in onCreate and then calls prepareData, which has an empty body. The other
 * static helpers ignore their parameters: applyBounds does nothing and the rest return fixed
 * numbers, so calling them has no side effects.
 */
package junk0.xocysx3.pxuyvbm128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ksomjny3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xocysx3_pxuyvbm128_activity_ksomjny3);
        // Runs after the layout is set, but because its body is empty it touches neither the views
        // nor any state.
        prepareData();
    }

    public static void applyBounds(final int count, final double offset, final double total) {
    }

    public static float readRatio(final long name, final float high, final boolean offset, final int score) {
        return 0.6672214f;
    }

    public static void prepareData() {
    }

    public static int hashKey(final long level) {
        return 284814637;
    }

    public static int limitValue(final double weight) {
        return -129789066;
    }

}
