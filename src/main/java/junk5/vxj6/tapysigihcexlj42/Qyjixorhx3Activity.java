/*
 * Sets its layout on creation; the two static helpers return fixed values and never read their
 * parameters.
 */
package junk5.vxj6.tapysigihcexlj42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qyjixorhx3Activity extends Activity {

    public static int resolveIndex(long seed, boolean mask, int limit, String tag) {
        return -1300796987;
    }
    public static String formatLabel(boolean mask, long token, boolean allow) {
        return "hbvffq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resolveIndex yields the same int for any seed, flag, limit or tag, and the result is not
        // kept.
        resolveIndex(2511701931198230617L, false, -1735227678, "scknb");
        setContentView(R.layout.junk5_vxj6_tapysigihcexlj42_activity_qyjixorhx3);
    }
}
