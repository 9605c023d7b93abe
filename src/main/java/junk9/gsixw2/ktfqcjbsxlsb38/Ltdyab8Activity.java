/*
 * Activity that calls tallyScore with fixed arguments, drops the int result, and then shows one
 * fixed layout.
 */
package junk9.gsixw2.ktfqcjbsxlsb38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ltdyab8Activity extends Activity {

    /**
     * Returns one fixed int; flag, total and ratio are not read.
     */
    public static int tallyScore(boolean flag, long total, double ratio) {
        return 779649906;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyScore(false, -626860390265711335L, 0.7684328112704775);
        setContentView(R.layout.junk9_gsixw2_ktfqcjbsxlsb38_activity_ltdyab8);
    }
}
