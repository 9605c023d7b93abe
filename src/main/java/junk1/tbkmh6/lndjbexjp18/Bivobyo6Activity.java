/*
 * Estimates a quality value with a static helper, discards it, and then inflates the layout. The
 * writer preparation method has an empty body.
 */
package junk1.tbkmh6.lndjbexjp18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bivobyo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimatePdfQuality("cwtwfyaww", true, 1889561269);

        setContentView(R.layout.junk1_tbkmh6_lndjbexjp18_activity_bivobyo6);
    }

    /**
     * The file name is the same for every x.
     */
    public static String buildPdfFileName(double x) {
        return "swt";
    }

    public static void preparePdfWriter() {
    }

    /**
     * Returns 0.53869677F whatever name, flag and count are passed.
     */
    public static float estimatePdfQuality(String name, boolean flag, int count) {
        return 0.53869677F;
    }
}
