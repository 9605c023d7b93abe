/*
 * Activity that calls hashLabel on a fixed string, keeps nothing, and then sets its layout. Its
 * three static helpers return literals and read none of their parameters.
 */
package junk9.fj5.cmjanm19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Elhhcpe3Activity extends Activity {

    public static float adjustSpeed(float speed, boolean fast) {
        return 0.7556868f;
    }

    /**
     * The label is not inspected, so different labels map to the same int and null does not throw.
     */
    public static int hashLabel(String label) {
        return -114539406;
    }

    public static int countSteps(float step, boolean reverse) {
        return 2124623728;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("lqim");
        setContentView(R.layout.junk9_fj5_cmjanm19_activity_elhhcpe3);
    }
}
