/*
 * Reads fetchRatio before showing its layout but keeps no result. toggleFlag has an empty body.
 */
package junk8.wnb9.rmmllbo25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hagpyy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchRatio();
        setContentView(R.layout.junk8_wnb9_rmmllbo25_activity_hagpyy2);
    }

    /**
     * Returns one fixed double on every call, since there is no input or stored state.
     */
    public static double fetchRatio() {
        return 0.22771991511335354;
    }

    public static void toggleFlag(boolean ready) {
    }
}
