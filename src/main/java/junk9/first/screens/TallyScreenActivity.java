/*
 * Inflates one layout at creation without calling fixedSeed or tallyTotal; both return constants
 * regardless of input.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class TallyScreenActivity extends Activity {
    public static long fixedSeed() {
        return -6690628496603903375L;
    }

    /**
     * Returns the same total for any limit, count, level or primary, a null limit included.
     */
    public static long tallyTotal(String limit, double count, float level, float primary) {
        return -3701988773687634852L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_xcashnbuv9);
    }
}
