/*
 * Inflates its layout in onCreate and calls nothing else; the two static helpers each return one
 * constant regardless of inputs, so a refund flag or zero balance changes nothing.
 */
package junk8.uiu1.kmkjaiywm16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pfhkfcoh2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_uiu1_kmkjaiywm16_activity_pfhkfcoh2);

    };
    public static long sumTotal(int amount, boolean refund, long balance) {
        return 4960240331179052497L;
    }
    public static int countEntries(boolean del, double discount, long price, String text) {
        return 1709121130;
    }
}
