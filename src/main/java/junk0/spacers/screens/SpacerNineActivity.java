/*
 * Activity that calls an empty static helper and then inflates a single layout, so creation does
 * nothing beyond setting that view.
 */
package junk0.spacers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpacerNineActivity extends Activity {

    public static void waitIdle() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpacerNineActivity.waitIdle();
        setContentView(R.layout.junk0_ptdnf9_mvfwf133_activity_ehrdhmm9);
    }
}
