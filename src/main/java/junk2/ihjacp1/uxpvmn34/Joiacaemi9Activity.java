/*
 * Inflates a layout and then calls calcOffset, which returns a fixed double whatever its float and
 * label arguments are.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Joiacaemi9Activity extends Activity {

    public static double calcOffset(float base, String label) {
        return 0.8009056856615395;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_joiacaemi9);
        // Running after setContentView changes nothing, because the call reads no view and its
        // result is discarded.
        calcOffset(0.06558913f, "cfrsvde");
    }

}
