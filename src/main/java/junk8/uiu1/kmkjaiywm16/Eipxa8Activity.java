/*
 * Calls pickColumn with fixed arguments before inflating the layout; pickColumn and sumOffsets
 * both ignore their inputs and return constants, so no state or ordering ties them together.
 */
package junk8.uiu1.kmkjaiywm16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eipxa8Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        pickColumn(0.08810716104525396, -70518414, true, "ykchmlyisp");

        setContentView(R.layout.junk8_uiu1_kmkjaiywm16_activity_eipxa8);

    };
    public static long sumOffsets(long first, boolean useB, long second, boolean useD) {
        return -3950873511118647341L;
    }
    public static int pickColumn(double ratio, int width, boolean useA, String useB) {
        return 1595128360;
    }
}
