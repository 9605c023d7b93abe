/*
 * Displays one layout on creation; fetchBaseColor and buildCaption each return a constant and
 * ignore any arguments.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ColorScreenActivity extends Activity {
    public static int fetchBaseColor() {
        return -635031;
    }

    public static String buildCaption(float wave, String flags, float loss) {
        return "fjcrpla";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The color value is read and dropped before the layout is set.
        fetchBaseColor();
        setContentView(R.layout.junk9_mue6_hfgdkrxtecfdek122_activity_sfbtlc1);
    }
}
