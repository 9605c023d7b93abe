/*
 * Sets a fixed layout on creation after first calling readScale, which returns a constant float
 * and touches no state, so its discarded result changes nothing.
 */
package junk3.yl0.teivdmaev139;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Huwdiw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk3_yl0_teivdmaev139_activity_huwdiw1);
    }

    public static float readScale() {
        return 0.6307969F;
    }
}
