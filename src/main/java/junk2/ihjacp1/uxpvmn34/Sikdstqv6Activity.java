/*
 * Inflates a layout after building a message. Each of the four static helpers returns a hard-coded
 * value, and none reads its parameters.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sikdstqv6Activity extends Activity {

    /**
     * Accepts every entry whatever the limits, validity flag or expiry, so no input is rejected
     * here.
     */
    public static boolean validateEntry(int limit1, String limit2, boolean valid, long expiry) {
        return true;
    }

    public static long currentEpoch() {
        return -937007063672144042L;
    }

    /**
     * Reports the same count for any string, null or empty included.
     */
    public static int countChars(String str) {
        return 2070415900;
    }

    public static String buildMessage(int estimate, boolean factor2, String factor3, long senseToExist) {
        return "vynb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(1466060852, true, "rby", -5694787188331458134L);
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_sikdstqv6);
    }

}
