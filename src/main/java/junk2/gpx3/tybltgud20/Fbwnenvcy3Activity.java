/*
 * Calls an empty batch method with fixed numbers, then inflates the screen's layout.
 */
package junk2.gpx3.tybltgud20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fbwnenvcy3Activity extends Activity {
    /**
     * A negative size or offset is accepted, as the empty body checks neither.
     */
    public static void runBatch(int size, int offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runBatch(-1679550793, 574660329);
        setContentView(R.layout.junk2_gpx3_tybltgud20_activity_fbwnenvcy3);
    }
}
