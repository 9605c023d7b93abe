/*
 * Shows one layout screen: onCreate inflates the layout first and calls computeSlot afterwards.
 * computeSlot returns a constant and changes nothing.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cfggxmi3Activity extends Activity {

    public static int computeSlot(boolean enabled,long first,long second) { return -1340294353; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_cfggxmi3);
        // Running this after setContentView is harmless because the call changes no state.
        computeSlot(false,7611674754353172385L,-6846852322439082721L);
    }

}
