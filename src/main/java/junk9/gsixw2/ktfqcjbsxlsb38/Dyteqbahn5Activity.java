/*
 * Activity that calls logPair with two fixed strings, which does nothing, and then shows one fixed
 * layout.
 */
package junk9.gsixw2.ktfqcjbsxlsb38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dyteqbahn5Activity extends Activity {

    /**
     * The body is empty, so neither string is written anywhere.
     */
    public static void logPair(String first, String second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logPair("buijwye", "jostxtggyp");
        setContentView(R.layout.junk9_gsixw2_ktfqcjbsxlsb38_activity_dyteqbahn5);
    }
}
