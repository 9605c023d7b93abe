/*
 * Calls themeLabel and then shows its layout. Each static theme helper returns a fixed literal.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tfueo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The label is not kept and no theme is applied, so the activity's theme is unchanged by
        // this call.
        themeLabel();
        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_tfueo7);
    }

    public static long themeStamp() {
        return -4278335478152058809L;
    }

    public static String themeLabel() {
        return "vlextvdjge";
    }

    /**
     * Returns the same String whether dark is true or false, and for any name or scale.
     */
    public static String themeName(String name, boolean dark, float scale) {
        return "ibwhcuqsd";
    }
}
