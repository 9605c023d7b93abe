/*
 * Screen that sets its layout and then hashes a sample input. Both helpers return constants, so
 * running the hash after setContentView has no effect on the view.
 */
package junk7.xpsu8.yajbdr111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yknpovh0Activity extends Activity {
    /**
     * Returns false for every level, key and gain.
     */
    public static boolean isSatisfied(int level, double key, int gain) {
        return false;
    }

    /**
     * The hash is a fixed int, so different inputs always collide.
     */
    public static int hashInput(float temp, double slot, long amount, String threshold) {
        return -1606098980;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xpsu8_yajbdr111_activity_yknpovh0);
        // The hash value is dropped once it is computed.
        hashInput(0.24852133F, 0.9725021385597907, -5284381639245012859L, "dolvutv");
    }
}
