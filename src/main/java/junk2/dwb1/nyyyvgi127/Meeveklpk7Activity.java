/*
 * Calls isEnabledFor, which is false for every input, then inflates a fixed layout.
 * computeInterval returns one constant long regardless of offset and total.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Meeveklpk7Activity extends Activity {

    public static boolean isEnabledFor(boolean capacity, float timeout) {
        return false;
    }

    public static long computeInterval(long offset, float total) {
        return -8313400986388734912L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(false, 0.08188176F);
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_meeveklpk7);

    }
}
