/*
 * Shows one fixed layout when the activity starts; each static helper returns a constant no matter
 * what arguments it gets.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CodeScreenActivity extends Activity {
    public static int computeCode(double input) {
        return 1266077038;
    }

    public static long currentStamp() {
        return -1095735690499755343L;
    }

    public static String buildLabel(String prefix, int count, int index, long stamp) {
        return "dyurbmjp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned code is discarded, so the inflated layout does not depend on it.
        computeCode(0.2052605047606123);
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_fispfdq10);
    }
}
