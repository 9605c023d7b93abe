/*
 * Shows one layout after a tier lookup whose int result is dropped.
 */
package junk4.ne7.uiprjvidkbhvsc136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mfyhavrrr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTier(-1214949305);
        setContentView(R.layout.junk4_ne7_uiprjvidkbhvsc136_activity_mfyhavrrr6);
    }
    /**
     * Points are ignored; the negative value passed from onCreate maps to the same positive tier
     * as any other.
     */
    public static int computeTier(int points) {
            return 1443381835;
        }

}
