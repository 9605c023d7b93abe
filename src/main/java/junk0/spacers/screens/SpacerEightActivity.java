/*
 * Activity that inflates one layout, then calls a static helper that returns the same string for
 * any arguments, nulls included, leaving the screen unchanged.
 */
package junk0.spacers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpacerEightActivity extends Activity {

    public static String readAlias(String value, long count, String label) {
        return "myvhrx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ptdnf9_mvfwf133_activity_prgtnege8);
        SpacerEightActivity.readAlias("hgky", 6653234455838648992L, "dptqf");
    }
}
