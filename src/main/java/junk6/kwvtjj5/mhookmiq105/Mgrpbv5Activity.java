/*
 * Shows one layout screen and then calls notifyChange, which has an empty body; buildHint returns
 * one fixed string.
 */
package junk6.kwvtjj5.mhookmiq105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mgrpbv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kwvtjj5_mhookmiq105_activity_mgrpbv5);
        // Runs after the layout is set, but changes nothing visible.
        notifyChange(false, 0.8652859217021154);
    }
    public static void notifyChange(boolean width, double a) {
    }

    public static String buildHint() {
        return "qtedkvqs";
    }
}
