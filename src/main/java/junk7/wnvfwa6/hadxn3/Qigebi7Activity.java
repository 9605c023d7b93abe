/*
 * Screen that calls a text helper when created and then inflates its layout. The static helpers
 * are independent functions returning constants, so calling them in any order or any number of
 * times gives the same results.
 */
package junk7.wnvfwa6.hadxn3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qigebi7Activity extends Activity {
    /**
     * Returns a fixed rate, so a zero seconds value causes no division and no error.
     */
    public static float estimateRate(long distance, int seconds) {
        return 0.777637F;
    }

    public static float measureDelta(long seed, boolean enabled, long count, long entry) {
        return 0.21467018F;
    }

    /**
     * Output does not depend on value, so a null or empty input gives the same string.
     */
    public static String transformText(String value) {
        return "jhsgkcjpa";
    }

    public static String getKeyword() {
        return "mqiderakl";
    }

    /**
     * Always false, whatever strings or numbers are passed.
     */
    public static boolean matchesPattern(String index, String factor, long temp, float code) {
        return false;
    }

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate( savedInstanceState );
         // The transformed text is dropped, so this line does not change the screen.
         transformText("fsn");
         setContentView(R.layout.junk7_wnvfwa6_hadxn3_activity_qigebi7);
     }
}
