/*
 * Activity that calls currentTicks, drops the value, and sets one fixed layout as its content
 * view.
 */
package junk9.fj5.cmjanm19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iorcqmt4Activity extends Activity {

    /**
     * Returns a compile-time constant rather than a clock reading, so repeated calls give equal
     * values.
     */
    public static long currentTicks() {
        return 3829801223104312879L;
    }

    /**
     * Every argument is ignored.
     */
    public static int scoreEntry(long id, String name, int rank, float score) {
        return -1271735396;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTicks();
        setContentView(R.layout.junk9_fj5_cmjanm19_activity_iorcqmt4);
    }
}
