/*
 * Screen that sets its layout and then calls a score-parsing helper. The static helpers do no
 * parsing or arithmetic, and each returns a fixed value or does nothing.
 */
package junk7.xpsu8.yajbdr111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Exbosvm7Activity extends Activity {
    /**
     * Empty body, so the expiry passed in is not recorded.
     */
    public static void touchTimestamp(long expiry) {
    }

    /**
     * Does not parse index, so a malformed or null string gives the same double and throws
     * nothing.
     */
    public static double parseScore(String index) {
        return 0.28636231085469877;
    }

    public static double weighScore(String value, float delta, int flag) {
        return 0.5937840650973614;
    }

    public static String renderSummary(double width, int fallback, String key, int count) {
        return "gdl";
    }

    /**
     * Returns a constant instead of summing, so large inputs cannot overflow it.
     */
    public static int sumCounts(int size, long duration, int top) {
        return 2087192267;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xpsu8_yajbdr111_activity_exbosvm7);
        // The score is ignored, and the layout is already set.
        parseScore("fekti");
    }
}
