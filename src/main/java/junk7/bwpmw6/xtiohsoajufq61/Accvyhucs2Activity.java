/*
 * Shows a single screen: onCreate runs the base setup, calls isEnabled, whose false result is not
 * stored, then inflates this activity's layout.
 */
package junk7.bwpmw6.xtiohsoajufq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Accvyhucs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk7_bwpmw6_xtiohsoajufq61_activity_accvyhucs2);
    }

    public static boolean isEnabled() {
        return false;
    }

}
