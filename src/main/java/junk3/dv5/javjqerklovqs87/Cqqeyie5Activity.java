/*
 * Activity that calls isActive, which always returns true, and then sets its layout.
 */
package junk3.dv5.javjqerklovqs87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cqqeyie5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is not branched on; the layout is set either way.
        isActive();

        setContentView(R.layout.junk3_dv5_javjqerklovqs87_activity_cqqeyie5);
    }


    public static boolean isActive() {
        return true;
    }
}
