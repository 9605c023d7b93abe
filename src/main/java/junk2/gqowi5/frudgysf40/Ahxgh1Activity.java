/*
 * Shows a screen whose onCreate only inflates its layout; the static helper next to it returns a
 * constant.
 */
package junk2.gqowi5.frudgysf40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ahxgh1Activity extends Activity {

    /**
     * The boolean is not read, so true and false both give the same negative long.
     */
    public static long computeDelay(boolean input) {
        return -7124790164218071794L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gqowi5_frudgysf40_activity_ahxgh1);
    }

}
