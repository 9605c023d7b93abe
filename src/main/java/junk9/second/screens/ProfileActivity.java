/*
 * Only inflates its layout; the static helpers return constants or return at once and are not
 * called from onCreate.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ProfileActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_dusfjr12);
    }

    public static float avatarScale() {
        return 0.047489285F;
    }

    /**
     * Returns one float whether flag is true or false.
     */
    public static float rating(boolean flag) {
        return 0.7928749F;
    }

    public static void adjust(float value, long time) {
        return;
    }

    /**
     * The returned string does not depend on id, value or time.
     */
    public static String nickname(long id, float value, long time) {
        return "kbv";
    }

    public static int level(double value, long time) {
        return -1886845941;
    }

}
