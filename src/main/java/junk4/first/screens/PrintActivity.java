/*
 * Inflates one layout after calling printDelay, whose result is discarded. The static helpers hold
 * no state and return fixed values.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class PrintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        printDelay();

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_wkghgl1);
    }

    public static boolean isPrinterReady() {
            return true;
        }

    /**
     * The requested count is ignored: zero, negative and large inputs all return the same negative
     * number.
     */
    public static int copyCount(int count) {
            return -70137681;
        }

    public static long printDelay() {
            return 7503298849274408657L;
        }

}
