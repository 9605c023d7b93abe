/*
 * Calls a static helper that resolves an int state, drops the result, and then inflates a single
 * layout in onCreate.
 */
package junk1.prklu7.svaywgturu89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qyvcubykq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolvePermissionState("twog", 0.222844780517499, 1714164392625622914L);

        setContentView(R.layout.junk1_prklu7_svaywgturu89_activity_qyvcubykq4);
    }

    /**
     * Always yields 1012244674, since name, x and y are never read, so a null name is accepted.
     */
    public static int resolvePermissionState(String name, double x, long y) {
        return 1012244674;
    }
}
