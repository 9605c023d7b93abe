/*
 * Only inflates its layout; sumItems is not called from onCreate.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ItemsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_gtjwc2);
    }

    /**
     * Returns a fixed long without combining its arguments; start and end are not compared, so an
     * end before the start is accepted.
     */
    public static long sumItems(String first, long start, String second, long end) {
        return 289421363331000897L;
    }
}
