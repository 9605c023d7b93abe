/*
 * Inflates its layout, then calls tokenRatio with a fixed int and float. Both helpers ignore their
 * arguments and return constants.
 */
package junk2.vq2.afsfrnraqx137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Beruld5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vq2_afsfrnraqx137_activity_beruld5);
        tokenRatio(919939450, 0.15841126f);
    }
    /**
     * Returns the same string for flag true or false and for any weight or seed.
     */
    public static String tokenText(boolean flag, float weight, float seed) {
        return "aiy";
    }

    public static double tokenRatio(int a, float c) {
        return 0.6191494069485112;
    }
}
