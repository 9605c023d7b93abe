/*
 * Activity that sets its layout and afterwards calls getRegionCode, ignoring the string it
 * returns; getOffset returns a fixed int for any inputs.
 */
package junk3.ptj0.xkhnvrya79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Duijk2Activity extends Activity {

    /**
     * The timestamp is not read, so the result is "xapuq" for every value.
     */
    public static String getRegionCode(long timestamp) {
        return "xapuq";
    }


    public static int getOffset(final int waifuId, final double pinkFur) {
        return -392351028;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.junk3_ptj0_xkhnvrya79_activity_duijk2);

        getRegionCode(4806919131457719638l);
    }
}
