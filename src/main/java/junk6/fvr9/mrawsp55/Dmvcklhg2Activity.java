/*
 * Inflates its layout and then calls prepareCache, whose body is empty, so this activity creates
 * and touches no cache.
 */
package junk6.fvr9.mrawsp55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dmvcklhg2Activity extends Activity {

    public static void prepareCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_fvr9_mrawsp55_activity_dmvcklhg2);

        prepareCache();
    }
}
