/*
 * Calls recordEvent in onCreate before inflating its layout. All three static methods have empty
 * bodies and read none of their parameters, so no event, flag or report is kept or sent anywhere
 * in this code.
 */
package junk1.durt5.otwixaw30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pfgpjvct8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-186288912, 0.56711775f, -1967078154355243151L);
        setContentView(R.layout.junk1_durt5_otwixaw30_activity_pfgpjvct8);
    }

    public static void setFlags(final boolean bias, final boolean count) {
    }

    /**
     * Does nothing: the values passed from onCreate are discarded on entry.
     */
    public static void recordEvent(final int height, final float latency, final long limit) {
    }

    public static void sendReport(final String count, final double seed, final float priority, final int ratio) {
    }

}
