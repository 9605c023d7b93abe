/*
 * Presents a fixed layout. onCreate first calls adjustLevel with literal arguments, and
 * adjustLevel returns one constant float whatever it receives; then onCreate inflates the layout.
 */
package junk2.djne0.hdyyk41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lbftq10Activity extends Activity {

    public static float adjustLevel(int step, float total, boolean ready) {
        return 0.76036304F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(979500238, 0.47511435F, false);
        setContentView(R.layout.junk2_djne0_hdyyk41_activity_lbftq10);

    }
}
