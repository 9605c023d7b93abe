/*
 * Inflates one screen's layout in onCreate after a helper call whose result is ignored. Every
 * static method here returns a literal without consulting its inputs.
 */
package junk8.jhmi1.nlbtguycnpmv91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jmvybbna4Activity extends Activity {

    public static long startEpoch() {return -4033639171610508135L;}

    /**
     * Neither the tag nor the weight affects the result, so a null or empty tag returns the same
     * count.
     */
    public static int retryLimit(String tag, float weight) {return 1341399652;}

    public static long deadlineMs(boolean flag) {return 3810478125153170559L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryLimit("qcxmfggnsi", 0.054679573F);
        setContentView(R.layout.junk8_jhmi1_nlbtguycnpmv91_activity_jmvybbna4);
    }
}
