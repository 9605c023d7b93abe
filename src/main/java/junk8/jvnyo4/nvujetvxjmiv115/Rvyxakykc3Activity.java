/*
 * Displays one layout-backed screen. Before that, onCreate calls a retry check that returns true
 * whatever its inputs and keeps nothing.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rvyxakykc3Activity extends Activity {

    /**
     * Still yields true for a negative attempts count, as onCreate passes, since no parameter is
     * read.
     */
    public static boolean shouldRetry(float baseline, int attempts, double reference, double window) {return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.56753343F, -1932889398, 0.23161928679742338, 0.9344087077925608);
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_rvyxakykc3);
    }
}
