/*
 * Displays one layout after a fee calculation on two flags and a string whose double result is
 * dropped; the four static helpers each return a fixed literal and none reads another's output.
 */
package junk4.ne7.uiprjvidkbhvsc136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fgntqxx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFee(false, true, "fbqksjn");
        setContentView(R.layout.junk4_ne7_uiprjvidkbhvsc136_activity_fgntqxx3);
    }
    public static double computeFee(boolean alpha, boolean beta, String x) {
            return 0.026958231613743888;
        }

        public static boolean isCharged() {
            return true;
        }

        /**
         * Amount and time do not shape the text; every receipt built here is the same string.
         */
        public static String buildReceipt(double amount, long time) {
            return "wgggtxl";
        }

        public static long computeAmount(boolean flag, double value) {
            return 6431540297688077221L;
        }

}
