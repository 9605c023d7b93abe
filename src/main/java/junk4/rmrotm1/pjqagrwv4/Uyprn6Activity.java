/*
 * Activity that inflates its layout first and then calls formatMessage, discarding the string it
 * returns.
 */
package junk4.rmrotm1.pjqagrwv4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uyprn6Activity extends Activity {
    /**
     * Returns one fixed string; input3 is not read, so null is accepted.
     */
    public static String formatMessage(float input1, boolean input2, String input3, float input4) {
        return "wbbmeey";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rmrotm1_pjqagrwv4_activity_uyprn6);
        formatMessage(0.7582104F, false, "jibgmjm", 0.6088146F);
    }
}
