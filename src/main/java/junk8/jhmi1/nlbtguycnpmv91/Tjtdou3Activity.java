/*
 * Presents one screen by inflating its layout, then calls a seed helper and discards its constant
 * result. Both statics return literals and share no state.
 */
package junk8.jhmi1.nlbtguycnpmv91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tjtdou3Activity extends Activity {

    public static long mixSeed(boolean salt, double weight, int slot) {return 2555038279171914207L;}

    public static float noiseFloor() {return 0.14283729F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jhmi1_nlbtguycnpmv91_activity_tjtdou3);
        // Any salt, weight or slot yields the same seed, so this call cannot influence the
        // inflated view.
        mixSeed(true, 0.530206324216431, -1558366054);
    }
}
