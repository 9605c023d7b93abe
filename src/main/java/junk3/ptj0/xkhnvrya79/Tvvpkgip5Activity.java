/*
 * Activity that calls getThreshold with fixed arguments and drops its constant result before
 * setting its layout.
 */
package junk3.ptj0.xkhnvrya79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tvvpkgip5Activity extends Activity {

    /**
     * Returns 0.5840779f for any input; the string may be null because it is never read.
     */
    public static float getThreshold(final long mnemosine, final String titansJudgement,
                                     final boolean sicilian,
                                     final int dioClones) {
        return 0.5840779f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getThreshold(-717835838119105399l, "dxrkp", false, -543206962);

        this.setContentView(R.layout.junk3_ptj0_xkhnvrya79_activity_tvvpkgip5);
    }
}
