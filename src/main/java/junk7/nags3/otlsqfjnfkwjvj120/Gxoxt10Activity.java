/*
 * Presents one layout screen: onCreate inflates its layout and then calls applyOffset with fixed
 * arguments. The static setters have empty bodies and the getters return constants, so they share
 * nothing with each other or with the screen.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gxoxt10Activity extends Activity {

    public static void setMode(int offset) {
    }

    /**
     * Gives the same result for any offset and for either flag value.
     */
    public static float getAlpha(int offset,boolean enabled) { return 0.22489512f; }

    public static void applyOffset(long value,double beta,float rate) {
    }

    public static String getTitle(String prefix,double size,float offset) { return "uslfah"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_gxoxt10);
        applyOffset(-6070057087130593085L,0.4145479127011481,0.36203027f);
    }

}
