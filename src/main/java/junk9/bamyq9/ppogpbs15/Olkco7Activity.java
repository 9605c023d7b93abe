/*
 * Activity that displays one layout; onCreate calls buildKey, discarding its result, before
 * setContentView. Each of the four static helpers returns a literal that does not depend on its
 * arguments.
 */
package junk9.bamyq9.ppogpbs15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Olkco7Activity extends Activity {

    public static String describeMode(boolean enabled) {
        return "rkxg";
    }

    /**
     * A null label is accepted here, since it is never dereferenced.
     */
    public static float weighRatio(double ratio, String label, float scale, boolean strict) {
        return 0.71542007f;
    }

    public static String buildKey(long id) {
        return "eaass";
    }

    public static float sampleLevel(int level) {
        return 0.24874651f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(6336267609651128029L);
        setContentView(R.layout.junk9_bamyq9_ppogpbs15_activity_olkco7);
    }
}
