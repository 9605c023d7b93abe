/*
 * Applies a limit from fixed arguments before inflating its layout. applyLimit has an empty body,
 * so the limit is not stored.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Twqml4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); applyLimit(false, 1067577172); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_twqml4); 
    }

    public static void applyLimit(boolean flag, int limit) { }
    /**
     * Returns false for any value, limit and ratio, so no input counts as expired.
     */
    public static boolean isExpired(long value, int limit, double ratio) {
        return false;
    }
}
