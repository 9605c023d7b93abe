/*
 * Activity that calls fetchStamp, discards the long, and then sets its layout. The three helpers
 * return literals and share no fields.
 */
package junk9.gsixw2.ktfqcjbsxlsb38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gjswk7Activity extends Activity {

    public static long sumWeights(String name, float weight) {
        return 8482748510227970957L;
    }

    /**
     * Returns a constant rather than a time source, so two calls always match.
     */
    public static long fetchStamp() {
        return 8911279440883744462L;
    }

    /**
     * Grants every request, since limit, level and name are not compared to anything.
     */
    public static boolean isAllowed(long limit, int level, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchStamp();
        setContentView(R.layout.junk9_gsixw2_ktfqcjbsxlsb38_activity_gjswk7);
    }
}
