/*
 * Inflates one layout on creation after calling welcomeTimestamp, which returns a fixed long that
 * is discarded.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class WelcomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        welcomeTimestamp();

        setContentView(R.layout.junk4_wdil8_wcyyywdkcgas65_activity_qchtkvs9);
    }

    /**
     * Reads no clock; every call returns the same value.
     */
    public static long welcomeTimestamp() {
            return -865810530028411304L;
        }

}
