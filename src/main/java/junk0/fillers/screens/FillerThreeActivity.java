/*
 * Activity that inflates one layout after calling a static check that returns false for every
 * input, so the strings and count passed to it change nothing.
 */
package junk0.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class FillerThreeActivity extends Activity {

    public static boolean isChecked(String value, int count, String input) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FillerThreeActivity.isChecked("chdviaa", 137976689, "ruppwqkk");
        setContentView(R.layout.junk0_pas2_ejjrikrkvwpwh114_activity_owuiqsnn3);
    }
}
