/*
 * Sets a fixed layout on creation and then calls calculateWeight, whose result is discarded.
 */
package junk3.yl0.teivdmaev139;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lvtgho4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yl0_teivdmaev139_activity_lvtgho4);
        calculateWeight(true, -750518333, "gohouioogy", "ygihhbxafl");
    }

    /**
     * Returns the same double for any flag, number or strings; null strings are accepted because
     * they are never read.
     */
    public static double calculateWeight(boolean flag, int number, java.lang.String first, java.lang.String second) {
        return 0.11461764051774204;
    }
}
