/*
 * Activity that sets its layout and then calls getExpiry, whose fixed long result is discarded.
 */
package junk3.ptj0.xkhnvrya79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oawcmi1Activity extends Activity {

    /**
     * Returns 7314146069058093055 whether the flag is true or false.
     */
    public static long getExpiry(final boolean cryMycry) {
        return 7314146069058093055l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.junk3_ptj0_xkhnvrya79_activity_oawcmi1);

        getExpiry(true);
    }
}
