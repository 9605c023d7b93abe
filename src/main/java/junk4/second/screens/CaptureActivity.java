/*
 * Inflates one layout after calling isCaptureAllowed, whose true result is not checked. Both
 * static helpers ignore their arguments and return fixed values.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CaptureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isCaptureAllowed("urmm", 2349648037368668834L, 0.7361881005781676, "xsw");

        setContentView(R.layout.junk4_wdil8_wcyyywdkcgas65_activity_bdqtes2);
    }

    public static int captureCode(boolean flag, int count, String text) {
            return 590981194;
        }

    /**
     * Returns true for any strings, time and amount, null strings included, since none of them are
     * read.
     */
    public static boolean isCaptureAllowed(String first, long time, double amount, String second) {
            return true;
        }

}
