/*
 * Activity that inflates one layout when created, after calling a static drawing helper whose body
 * is empty. The other helpers return constants that their arguments do not affect.
 */
package junk0.spacers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpacerFiveActivity extends Activity {

    public static double readAngle() {
        return 0.008822121990224363;
    }

    public static boolean isCurved(boolean enabled, double threshold, boolean strict) {
        return true;
    }

    public static String readSymbol(double max, double threshold, int cap) {
        return "tnpmcuj";
    }

    public static void drawShape(double max, float score, boolean strict) {}

    public static boolean isClosed(int limit, int cap, float score, double threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws nothing: the body is empty, so it can run before the layout exists without
        // touching any view.
        SpacerFiveActivity.drawShape(0.3014326858442209, 0.48866808F, true);
        setContentView(R.layout.junk0_ptdnf9_mvfwf133_activity_tullfy5);
    }
}
