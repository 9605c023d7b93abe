/*
 * Calls isValid before inflating the layout. The result is not checked, so the screen appears
 * either way. Both checks return true for any input.
 */
package junk2.vq2.afsfrnraqx137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hnrxn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid();
        setContentView(R.layout.junk2_vq2_afsfrnraqx137_activity_hnrxn1);
    }
    /**
     * Strings a and b are not compared, so null or unequal pairs still pass.
     */
    public static boolean validatePair(String a, String b, int c) {
        return true;
    }

    public static boolean isValid() {
        return true;
    }
}
