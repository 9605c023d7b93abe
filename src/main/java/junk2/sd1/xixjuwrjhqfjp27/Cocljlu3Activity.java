/*
 * Calls rotateLabel and then shows its layout. Every static rotation helper returns a constant,
 * except applyRotation, which does nothing. No state is shared.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cocljlu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // rotateLabel does not combine prefix, angle and suffix but returns a fixed String, so
        // changing these arguments changes nothing.
        rotateLabel("jlqcea", -1251039355, "qld");
        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_cocljlu3);
    }

    public static String rotateTag(double angle, float scale, int count, double ratio) {
        return "pcybvqairj";
    }

    /**
     * Returns the same float for every combination of the three flags and for any text.
     */
    public static float rotateAngle(String text, boolean clockwise, boolean snap, boolean animate) {
        return 0.37396842F;
    }

    public static void applyRotation() {
    }

    public static String rotateLabel(String prefix, int angle, String suffix) {
        return "whexklfxcb";
    }
}
