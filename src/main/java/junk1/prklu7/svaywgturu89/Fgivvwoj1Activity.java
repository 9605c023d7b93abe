/*
 * Calls a static helper that returns a constant and discards that result, after setting a fixed
 * layout in onCreate.
 */
package junk1.prklu7.svaywgturu89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fgivvwoj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_prklu7_svaywgturu89_activity_fgivvwoj1);
        resolveWelcomeCode(0.3108655211068688, true, "kqyrlor", -1090059616);
    }

    /**
     * Returns the same int for every argument combination, so the call in onCreate changes no
     * state or view.
     */
    public static int resolveWelcomeCode(double x, boolean flag, String tag, int code) {
        return -1544413453;
    }
}
