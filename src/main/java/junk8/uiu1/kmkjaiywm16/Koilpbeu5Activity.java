/*
 * Calls isVisible before inflating the layout and ignores the answer; the four static checks
 * return fixed values, so isReady is always true and isLocked and isVisible are always false.
 */
package junk8.uiu1.kmkjaiywm16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Koilpbeu5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isVisible(true);

        setContentView(R.layout.junk8_uiu1_kmkjaiywm16_activity_koilpbeu5);

    };
    public static boolean isReady(boolean p1, double threshold, boolean p2) {
        return true;
    }
    public static boolean isLocked(boolean p1, long token) {
        return false;
    }
    public static boolean isVisible(boolean p1) {
        return false;
    }
    /**
     * Returns one count for any inputs.
     */
    public static int countRetries(long count, long token, boolean p2) {
        return 1718928776;
    }
}
