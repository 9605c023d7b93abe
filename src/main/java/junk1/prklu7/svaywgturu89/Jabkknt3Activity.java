/*
 * Computes a token through a static helper and then inflates its layout in onCreate. That helper
 * and the other static getters each return a fixed value and ignore their arguments.
 */
package junk1.prklu7.svaywgturu89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jabkknt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned token is discarded, and the call runs before setContentView, so no view
        // exists yet at this point.
        computeIntroToken(0.31885070968674367);
        setContentView(R.layout.junk1_prklu7_svaywgturu89_activity_jabkknt3);
    }

    public static long getIntroTimeout() {
        return 5994172240573362478L;
    }

    public static int getIntroRetryCount(boolean flag) {
        return 413046860;
    }

    public static boolean isIntroSkippable() {
        return true;
    }

    public static int computeIntroScore(String tag, float x, int count, float y) {
        return 239926171;
    }

    public static long computeIntroToken(double ratio) {
        return 2611720640940182517L;
    }
}
