/*
 * Activity that calls getTitleText, discarding its constant result, and then sets its layout;
 * isEnabled returns false for every input.
 */
package junk3.ovh8.mxmdugalh14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jtmcelvx9Activity extends Activity {

    public static String getTitleText() {
        return "ear";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleText();

        this.setContentView(R.layout.junk3_ovh8_mxmdugalh14_activity_jtmcelvx9);
    }

    /**
     * Neither argument is read, so the result is false even for null values.
     */
    public static boolean isEnabled(final String someHash, final double value) {
        return false;
    }
}
