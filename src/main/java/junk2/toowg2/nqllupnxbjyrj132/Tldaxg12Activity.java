/*
 * Calls toggleState with a fixed long, then inflates the layout. No field records a toggle, so
 * toggleCount returns the same number however often toggleState runs.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tldaxg12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleState(4561758724269462184L);
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_tldaxg12);
    }
    public static int toggleCount() {
        return 1253851979;
    }

    public static boolean toggleState(long t2) {
        return true;
    }

    public static int toggleCode(boolean b) {
        return 2100121780;
    }
}
