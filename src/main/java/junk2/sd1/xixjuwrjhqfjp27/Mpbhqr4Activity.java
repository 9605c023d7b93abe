/*
 * Calls titleText, which returns a fixed String for any id and flag, then shows its layout.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mpbhqr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned String is not kept, so this call does not alter the screen.
        titleText(-4711414944260545355L, true);
        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_mpbhqr4);
    }

    public static String titleText(long id, boolean flag) {
        return "xew";
    }
}
