/*
 * Inflates its layout in onCreate; the static helpers are not called here and each returns a fixed
 * value, so lastSync reports the same time and labelText the same text on every call.
 */
package junk8.uiu1.kmkjaiywm16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rfioyo4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_uiu1_kmkjaiywm16_activity_rfioyo4);

    };
    public static long lastSync() {
        return 4398794499725895290L;
    }
    public static String labelText(boolean isFixed) {
        return "smlbdwftx";
    }
    public static int roundSteps(double slope) {
        return -1487285363;
    }
}
