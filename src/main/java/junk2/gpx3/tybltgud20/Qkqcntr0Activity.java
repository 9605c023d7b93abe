/*
 * Calls hashSlot and then shows the layout. The slot it returns is a fixed negative int.
 */
package junk2.gpx3.tybltgud20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qkqcntr0Activity extends Activity {
    /**
     * Returns the same int for any id and count, a zero count included, so no division or modulo
     * can fail.
     */
    public static int hashSlot(long id, int count) {
        return -1222816929;
    }

    public static void flushCount(int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSlot(8023518330974418208L, -1013765418);
        setContentView(R.layout.junk2_gpx3_tybltgud20_activity_qkqcntr0);
    }
}
