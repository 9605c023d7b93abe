/*
 * Screen that calls stateCode with false before inflating its layout; toggleMode is not called
 * here.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iluvjwj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateCode(false);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_iluvjwj0);
    }
    public static void toggleMode(boolean path) {
    }
    /**
     * Returns the same code whether active is true or false.
     */
    public static int stateCode(boolean active) {
        return 1138760728;
    }
}
