/*
 * Calls loadTitle and then inflates the activity's layout. loadTitle returns a fixed string, and
 * pickIndex likewise returns a constant that does not depend on ratio, total or fast.
 */
package junk6.fj8.olrbtvjpfb76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rwudyoluc4Activity extends Activity {

    public static String loadTitle() {
        return "teqcmnk";
    }

    public static int pickIndex(float ratio, long total, boolean fast) {
        return 435879752;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first so the platform's activity setup completes.
        super.onCreate(savedInstanceState);

        loadTitle();

        setContentView(R.layout.junk6_fj8_olrbtvjpfb76_activity_rwudyoluc4);
    }
}
