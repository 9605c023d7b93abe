/*
 * Calls message once before setting its layout; strength, hint and message return fixed values,
 * and the last two ignore their arguments.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message(0.4604641956776492, 144559571545543892L, 0.8130887099444659);

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_dugwbog9);
    }

    public static float strength() {
        return 0.61019593F;
    }

    public static String hint(int id) {
        return "cmuu";
    }

    /**
     * time and both doubles are not read, so the same string comes back for every input.
     */
    public static String message(double first,  long time,  double second) {
        return "xmtmckest";
    }

}
