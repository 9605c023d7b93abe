/*
 * Inflates its layout and then calls greetingDelay, which returns a fixed double; timeout likewise
 * returns one constant long for any flags and value.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class GreetingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_yysyfbovt11);
        greetingDelay();
    }

    /**
     * Has no parameters and returns the same value on every call.
     */
    public static double greetingDelay() {
        return 0.7058770194736506;
    }

    public static long timeout(boolean first,  boolean second,  float value) {
        return 9208626806363890195L;
    }
}
