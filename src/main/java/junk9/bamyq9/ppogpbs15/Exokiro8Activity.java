/*
 * Activity that shows one fixed layout; onCreate calls resolveCode, keeps nothing from it, and
 * then inflates the layout.
 */
package junk9.bamyq9.ppogpbs15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Exokiro8Activity extends Activity {

    /**
     * Returns the same constant for every input, since none of the four parameters is read.
     */
    public static int resolveCode(int code, long seed, double ratio, int limit) {
        return 682623348;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if this superclass call is skipped.
        super.onCreate(savedInstanceState);
        resolveCode(156127696, 1054015147746845841L, 0.9335140520498528, -99210542);
        setContentView(R.layout.junk9_bamyq9_ppogpbs15_activity_exokiro8);
    }
}
