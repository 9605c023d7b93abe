/*
 * Inflates one layout when created. isEligible always returns true, the other value helpers return
 * fixed numbers or strings regardless of arguments, and recordEvent keeps nothing, so no event
 * survives the call.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class EventScreenActivity extends Activity {
    public static boolean isEligible(double level, float ratio) {
        return true;
    }

    public static float sizeFactor(double primary, String input, boolean enabled) {
        return 0.8238061F;
    }

    public static double timeScale(long delay) {
        return 0.995582286324199;
    }

    public static String tagFor(String value, long seed, int gain) {
        return "aawmvg";
    }

    public static void recordEvent(int score, float ratio, String value) {
        // noop
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tagFor ignores all three arguments, and its string is dropped.
        tagFor("sajawoykgi", 8022949313180498851L, 1801962274);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_iyiebfghh1);
    }
}
