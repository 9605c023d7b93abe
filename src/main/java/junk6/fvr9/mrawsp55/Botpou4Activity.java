/*
 * Calls offsetFor with a negative level before setting its layout. ratioFor, offsetFor and
 * labelFor return a fixed double, long and string respectively, whatever value they receive.
 */
package junk6.fvr9.mrawsp55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Botpou4Activity extends Activity {

    public static double ratioFor(int count) {
        return 0.11854080013099311;
    }

    public static long offsetFor(int level, boolean passive) {
        return -2936801108835848868L;
    }

    public static String labelFor(long total) {
        return "evrxb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A negative level is accepted because no check is made.
        offsetFor(-595463013, true);

        setContentView(R.layout.junk6_fvr9_mrawsp55_activity_botpou4);
    }
}
