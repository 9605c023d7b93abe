/*
 * Shows one layout screen: onCreate inflates the layout and then calls computeScore with fixed
 * arguments. The static helpers read none of their parameters and return constants, so the order
 * in which they are called does not matter.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jbudq8Activity extends Activity {

    public static int getFlagsCode(boolean first,boolean second) { return -1140495660; }

    public static int computeScore(float beta,boolean enabled,float level,double offset) { return -1588106686; }

    /**
     * Returns the same double for any size, id and hash.
     */
    public static double getFactor(float size,long id,long hash) { return 0.7203717964471175; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_jbudq8);
        computeScore(0.97369325f,false,0.8936839f,0.9386313431918605);
    }

}
