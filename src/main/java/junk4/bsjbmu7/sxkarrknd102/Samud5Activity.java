/*
 * Sets a fixed layout on creation after calling computeHash. computeHash returns one constant long
 * and hashes nothing, so the two booleans and two ints passed in have no effect.
 */
package junk4.bsjbmu7.sxkarrknd102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Samud5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(true, -1511837534, true, -1397895108);
        setContentView(R.layout.junk4_bsjbmu7_sxkarrknd102_activity_samud5);
    }

    public static long computeHash(boolean first, int firstNumber, boolean second, int secondNumber) {
        return 6383393094519851911L;
    }
}
