/*
 * Screen that calls isSaturated with a fixed total before inflating its layout; titleText and
 * ratioBase are not called here.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bxoqwstow4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSaturated(0.3458903943018491d);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_bxoqwstow4);
    }
    /**
     * Returns false for every total, so no saturation level is compared.
     */
    public static boolean isSaturated(double total) {
        return false;
    }
    public static String titleText() {
        return "ckhdbfofd";
    }
    public static double ratioBase() {
        return 0.8642803115177863d;
    }
}
