/*
 * Activity that calls isEnabled(false) before setting its layout; isEnabled returns false for
 * either flag, and labelFor returns one fixed string for any s.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xqooh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(false);
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_xqooh8);
    }

    public static String labelFor(float s) { return "awr"; }

    public static boolean isEnabled(boolean flag) { return false; }

}
