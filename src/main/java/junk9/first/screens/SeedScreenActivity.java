/*
 * Inflates one layout on creation. mixSeed, labelText, scoreRatio and hashKey each return a fixed
 * value, so the same key or seed comes back for every input, including a null prefix.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SeedScreenActivity extends Activity {
    public static long mixSeed(int count, long loss, long target, boolean enabled) {
        return -6136283248435188182L;
    }

    public static String labelText() {
        return "ykmc";
    }

    public static float scoreRatio(long target, long count, int flags, boolean enabled) {
        return 0.8190718F;
    }

    public static long hashKey(double weight, String prefix) {
        return 2246058647809390378L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mixed seed is computed and dropped; the layout does not use it.
        mixSeed(-400398402, 3840355340664015495L, 6213560688870207966L, false);
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_kynsmd5);
    }
}
