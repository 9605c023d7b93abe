/*
 * Shows one layout screen after calling resetCounter, which has an empty body; the other static
 * helpers return fixed literals whatever their inputs, so no state is kept between calls.
 */
package junk6.jjkekb7.cypmmog119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nejlm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-166430927);
        setContentView(R.layout.junk6_jjkekb7_cypmmog119_activity_nejlm6);
    }
    /**
     * Returns false for any input, including null strings.
     */
    public static boolean isValid(String number, String member, long amount, int sum) {
        return false;
    }
    public static void recordMetrics(double m, double interest, String amount, long source) {
    }
    public static long computeStamp(boolean k, int records, double col) {
        return -5259275691499289251L;
    }

    public static void resetCounter(int k) {
    }
}
