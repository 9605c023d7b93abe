/*
 * Inflates one layout in onCreate after calling shouldRefresh, which returns false for any
 * arguments. The result is ignored, so the call does not affect the screen.
 */
package junk0.xocysx3.pxuyvbm128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vmwtqt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(0.5368219295669724d, 0.41066313f, false, true);
        setContentView(R.layout.junk0_xocysx3_pxuyvbm128_activity_vmwtqt4);
    }

    /**
     * No parameter is read, so every combination of inputs gives false.
     */
    public static boolean shouldRefresh(final double level, final float rate, final boolean bias, final boolean seed) {
        return false;
    }

}
