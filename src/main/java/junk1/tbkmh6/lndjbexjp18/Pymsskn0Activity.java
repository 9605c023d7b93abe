/*
 * Inflates its layout first and then calls an empty label-update method, so the view shown is the
 * layout exactly as defined.
 */
package junk1.tbkmh6.lndjbexjp18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pymsskn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_tbkmh6_lndjbexjp18_activity_pymsskn0);
        // Runs after setContentView, but the method body is empty, so the label texts and sizes
        // reach no view.
        updatePreviewLabel(638513736, -446571425, "ckoie", "htfnjl");
    }

    public static int getPreviewWidth() {
        return 325808278;
    }

    /**
     * Has an empty body, and none of the tint arguments is read.
     */
    public static void applyPreviewTint(float x, String name, float y) {
    }

    public static void updatePreviewLabel(int w, int h, String textA, String textB) {
    }
}
