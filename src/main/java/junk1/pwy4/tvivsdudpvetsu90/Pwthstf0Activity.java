/*
 * Fetches a filter id from a static helper, drops it, and inflates the layout. The preview toggle
 * has an empty body, and the preset label is a constant string.
 */
package junk1.pwy4.tvivsdudpvetsu90;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pwthstf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextFilterId();

        setContentView(R.layout.junk1_pwy4_tvivsdudpvetsu90_activity_pwthstf0);
    }

    public static void toggleFilterPreview(boolean x) {
    }

    public static String labelFilterPreset(double x, int y, boolean z) {
        return "snir";
    }

    /**
     * Keeps no counter, so successive calls return the same id.
     */
    public static long nextFilterId() {
        return 1648633233284927807L;
    }
}
