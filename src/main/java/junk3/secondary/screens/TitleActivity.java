/*
 * Fetches titleText in onCreate, discards it and then sets the layout. Every helper returns a
 * constant: renderText and titleText give fixed strings, tuneFactor a fixed float, and hasEntry
 * false for any score and value.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class TitleActivity extends Activity
{
    public static float tuneFactor(float weight, int hash) {
        return 0.119051516f;
    }
    
    public static String renderText(boolean debug, String name, int weight, float score) {
        return "ury";
    }
    
    public static boolean hasEntry(int score, String value) {
        return false;
    }
    
    public static String titleText() {
        return "jfeol";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk3_at2_rspepm26_activity_lljcxhum6);
    }

}
