/*
 * Inflates its layout in onCreate after calling getScale, whose fixed float is not stored; reset
 * has an empty body and clears nothing.
 */
package junk7.fhurqc3.abkbm22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rraat8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk7_fhurqc3_abkbm22_activity_rraat8);
    }

    public static void reset() {
    }

    public static float getScale() {
        return 0.19248587f;
    }

}
