/*
 * Activity that describes a mode, discards the description, and inflates its layout.
 */
package junk6.wwb0.ohbajwbewue100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wavak5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        describeMode(true);
        setContentView(R.layout.junk6_wwb0_ohbajwbewue100_activity_wavak5);
    }

    /**
     * Both true and false yield the same string.
     */
    public static String describeMode(boolean x) {
        return "sldurax";
    }
}
