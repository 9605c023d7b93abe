/*
 * Activity that calls findOffset with a literal string and two false flags before setting its
 * layout. Each of its four static helpers returns a constant, so validateInput and isVisible
 * report false for every input.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pcokrg11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findOffset("xrx", false, false);
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_pcokrg11);
    }

    public static boolean validateInput(double b, String data, float s) { return false; }

    public static long findOffset(String data, boolean flag, boolean flag2) { return 45444402121873508L; }

    public static boolean isVisible(int seed, boolean flag, boolean flag2) { return false; }

    public static long loadTotal() { return 1679599713790782342L; }

}
