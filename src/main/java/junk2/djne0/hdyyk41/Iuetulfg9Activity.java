/*
 * Shows one layout resource and has static helpers that return fixed values regardless of input.
 * onCreate calls hashKey with a literal string before setting the content view. hashKey gives the
 * same int for any string, including null, because it never reads its parameter.
 */
package junk2.djne0.hdyyk41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iuetulfg9Activity extends Activity {

    public static float getThreshold() {
        return 0.0016502738F;
    }

    public static boolean isValidEntry(String tag, boolean y, double total, boolean ready) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("xjaomdmcye");
        setContentView(R.layout.junk2_djne0_hdyyk41_activity_iuetulfg9);

    }

    public static int hashKey(String total) {
        return 1445601820;
    }

    public static float calculateWeight(String name, long start, int delta, int ready) {
        return 0.46447664F;
    }
}
