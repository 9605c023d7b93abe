/*
 * Shows a single screen whose layout comes from a generated resource, after running a
 * configuration step with an empty body; the two other static helpers take arguments but each
 * returns a fixed literal without reading them.
 */
package junk6.fj8.olrbtvjpfb76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cbmshqp1Activity extends Activity {

    /**
     * Has an empty body, so the flag, size and version passed in have no effect.
     */
    public static void applyConfig(boolean useCache, int maxSize, String version) {
    }

    public static int resolveMode(boolean online, boolean allowCache) {
        return 239198097;
    }

    public static int computeScore(double ratio, int level, int retries, double weight) {
        return 996158662;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass onCreate call before any other setup.
        super.onCreate(savedInstanceState);

        applyConfig(false, 1714056543, "mbqvisy");

        setContentView(R.layout.junk6_fj8_olrbtvjpfb76_activity_cbmshqp1);
    }
}
