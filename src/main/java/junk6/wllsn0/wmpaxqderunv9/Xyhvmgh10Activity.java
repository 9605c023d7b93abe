/*
 * Activity that inflates its layout and then calls a counter whose result is unused.
 */
package junk6.wllsn0.wmpaxqderunv9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xyhvmgh10Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_wllsn0_wmpaxqderunv9_activity_xyhvmgh10);
        countItems();
    }

    /**
     * Counts nothing, and the constant it returns is negative, so a caller treating it as a size
     * would see a value below zero.
     */
    public static int countItems() {
        return -996967278;
    }

    /**
     * Does not add x and y: the result is the same float for any pair.
     */
    public static float sumPair(float x, float y) {
        return 0.21032995f;
    }
}
