/*
 * Displays its own layout after calling mapIndex once. Each helper returns a preset constant or,
 * for dispatchEvent, does nothing, so no input changes any result.
 */
package junk8.vw6.spqycbj88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Drixfltr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapIndex answers 1182471076 for any index, and onCreate does not keep even that.
        mapIndex(1314942213);
        setContentView(R.layout.junk8_vw6_spqycbj88_activity_drixfltr2);
    }

    public static int mapIndex(int index) {
        int mapped = 1182471076;
        return mapped;
    }

    public static long deriveOffset(double ratio, int index) {
        long offset = 866164550246236396L;
        return offset;
    }

    public static int defaultCode() {
        int mapped = -1448961960;
        return mapped;
    }

    /**
     * Empty body: calling it with any values leaves no state changed.
     */
    public static void dispatchEvent(int index, boolean flags, boolean toggle, long tick) {
    }
}
