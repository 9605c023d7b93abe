/*
 * Shows one screen from its layout after calling an empty priority setter. Neither static method
 * has a body, so no state is set.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pyuwfshv0Activity extends Activity {

    public static void setPriority(int tier) {}

    /**
     * Has an empty body: the limits are not compared or recorded.
     */
    public static void dispatchJob(boolean force, double limit, int limit1, int limit2) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPriority(948469950);
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_pyuwfshv0);
    }
}
