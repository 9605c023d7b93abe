/*
 * Sets up a screen that runs superclass setup, calls selectIndex, and then inflates its layout.
 */
package junk9.xkvh6.nckdnlqvyvewd53;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sjsljg6Activity extends Activity {

    /**
     * Returns the same negative int for every seed and flag.
     */
    public static int selectIndex(long seed, boolean flag) {
        return -130242832;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectIndex(7028170545705505891L, true);

        setContentView(R.layout.junk9_xkvh6_nckdnlqvyvewd53_activity_sjsljg6);
    }
}
