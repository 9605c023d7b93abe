/*
 * Calls currentLocale and then inflates its layout. currentLocale returns a fixed string and
 * consults no system setting; accumulate, shouldRetry and formatEntry also return constants, with
 * shouldRetry giving false for every combination of inputs.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hdvdrykj3Activity extends Activity {

    public static long accumulate(float base, int count) {
        return -2496826630543461329L;
    }

    public static boolean shouldRetry(boolean first, boolean second, float third){
        return false;
    }

    public static String currentLocale() {
        return "rrxlchxgb";
    }

    public static String formatEntry(double score, String name, int level) {
        return "xskhjyciab";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentLocale();

        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_hdvdrykj3);
    }
}
