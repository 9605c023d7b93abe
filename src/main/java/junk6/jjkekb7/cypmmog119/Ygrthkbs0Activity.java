/*
 * Shows one layout screen and then calls estimateQuality; each helper returns a constant or does
 * nothing, so no state passes between them.
 */
package junk6.jjkekb7.cypmmog119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ygrthkbs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jjkekb7_cypmmog119_activity_ygrthkbs0);
        float scale = estimateQuality(-687931333, -1492324825, "nhey");
    }
    public static void toggleMode(boolean distance) {
    }
    /**
     * Reports true without checking any connection.
     */
    public static boolean hasNetwork() {
        return true;
    }

    public static float estimateQuality(int height, int num, String m) {
        return 0.80890864F;
    }
}
