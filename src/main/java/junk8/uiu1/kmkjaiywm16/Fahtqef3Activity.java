/*
 * Calls normalizeSpan, discards its value, and inflates the layout; both static helpers return
 * fixed floats for any input.
 */
package junk8.uiu1.kmkjaiywm16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fahtqef3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        normalizeSpan(0.052023113f);
        setContentView(R.layout.junk8_uiu1_kmkjaiywm16_activity_fahtqef3);

    }
    /**
     * Null entropy or category strings are accepted, since neither is read.
     */
    public static float scoreMatch(float threshold, double temperature, String entropy, String category) {
        return 0.9850623f;
    }
    public static float normalizeSpan(float salience) {
        return 0.18145984f;
    }

}
