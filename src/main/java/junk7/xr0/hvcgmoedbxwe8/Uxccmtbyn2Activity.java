/*
 * Activity that calls pickCode(true) before inflating its layout; pickCode returns one constant
 * int for either flag value.
 */
package junk7.xr0.hvcgmoedbxwe8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uxccmtbyn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(true);
        setContentView(R.layout.junk7_xr0_hvcgmoedbxwe8_activity_uxccmtbyn2);
    }

    public static int pickCode(boolean flag) { return -719043129; }

}
