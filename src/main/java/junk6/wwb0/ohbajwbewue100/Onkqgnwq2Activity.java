/*
 * Activity that tests a fixed string against a pattern, ignores the answer, and inflates its
 * layout.
 */
package junk6.wwb0.ohbajwbewue100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Onkqgnwq2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        matchPattern("lbq", 0.9537732802387038);
        setContentView(R.layout.junk6_wwb0_ohbajwbewue100_activity_onkqgnwq2);
    }

    /**
     * Nothing is matched: false comes back for every string and every offset.
     */
    public static boolean matchPattern(String original, double maxOffset) {
    return false;
}
}
