/*
 * Sets its layout, then calls isAllowed, which returns true whether force is true or false.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bvamirhx9Activity extends Activity {

    public static boolean isAllowed(boolean force) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout comes before the check, but swapping them changes nothing since isAllowed has no
        // side effects.
        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_bvamirhx9);

        isAllowed(true);
    }
}
