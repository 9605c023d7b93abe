/*
 * Activity that reports a literal progress fraction through notifyProgress and then sets its
 * layout.
 */
package junk3.frdu3.yqtgqbmwywkgf134;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iykrqod2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Called before setContentView, so no view can show the value yet.
        notifyProgress(0.65464276F);

        setContentView(R.layout.junk3_frdu3_yqtgqbmwywkgf134_activity_iykrqod2);
    }


    public static void notifyProgress(float percent) {
    }
}
