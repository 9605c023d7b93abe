/*
 * Passes an event to an empty static method, then inflates this screen's layout.
 */
package junk2.gpx3.tybltgud20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pufhosm1Activity extends Activity {
    public static void renderFrame(double x, double y, float scale) {
    }

    /**
     * The body is empty, so level, id and label, even a null label, are not used.
     */
    public static void emitEvent(float level, long id, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitEvent(0.84491724F, 484684287386617878L, "mbj");
        setContentView(R.layout.junk2_gpx3_tybltgud20_activity_pufhosm1);
    }
}
