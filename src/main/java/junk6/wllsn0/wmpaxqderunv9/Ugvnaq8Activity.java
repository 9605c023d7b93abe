/*
 * Activity that runs a clamp on a fixed ratio, ignores the outcome, and inflates its layout. Its
 * helpers compute nothing from their arguments.
 */
package junk6.wllsn0.wmpaxqderunv9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ugvnaq8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        clampRatio(0.10784065677316235);
        setContentView(R.layout.junk6_wllsn0_wmpaxqderunv9_activity_ugvnaq8);
    }

    /**
     * Returns false for every input, so no limit ever reads as reached.
     */
    public static boolean checkLimit(long input, int index, boolean priority) {
        return false;
    }

    /**
     * No clamping is performed: whatever loopCount is, the same double comes back.
     */
    public static double clampRatio(double loopCount) {
        return 0.5803090203004395;
    }

    public static float pickWeight(int level, boolean mode, int index, String scale) {
        return 0.23655128f;
    }

    public static long defaultOffset() {
        return -4931898232904604258L;
    }
}
