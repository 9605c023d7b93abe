/*
 * Shows one layout screen: onCreate passes a fixed level to toTimestamp before inflating the
 * layout.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Priwxbih4Activity extends Activity {

    /**
     * Returns the same long for any level, NaN included, and never reads the clock.
     */
    public static long toTimestamp(double level) { return 2685240097423356749L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.5614571210133729);
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_priwxbih4);
    }

}
