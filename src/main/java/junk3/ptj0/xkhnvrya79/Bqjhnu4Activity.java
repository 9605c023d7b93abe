/*
 * Activity that calls computeChecksum with fixed arguments, discarding its result, and then sets
 * its layout; getInterval also returns a constant for any input.
 */
package junk3.ptj0.xkhnvrya79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bqjhnu4Activity extends Activity {

    public static long getInterval(final double anotherId, final long nosafe, final float pornPics) {
        return -2146957446689731269l;
    }


    /**
     * No checksum is computed: -104276075 comes back for every num1, max and missLog.
     */
    public static int computeChecksum(final long num1, final int max, final float missLog) {
        return -104276075;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeChecksum(-6018969145580706067l, -6900569, 0.16228175f);

        this.setContentView(R.layout.junk3_ptj0_xkhnvrya79_activity_bqjhnu4);
    }
}
