/*
 * Calls toScale before showing its layout and keeps no value. Each helper returns a constant:
 * toScale a float, clampIndex a negative int, matchesPattern true and renderCaption a fixed
 * caption.
 */
package junk8.wnb9.rmmllbo25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xwjcfgn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScale(0.4194989750214825);
        setContentView(R.layout.junk8_wnb9_rmmllbo25_activity_xwjcfgn5);
    }

    public static float toScale(double ratio) {
        float scale = 0.20098364F;
        return scale;
    }

    /**
     * No clamping occurs: every index, in range or not, returns the same negative value.
     */
    public static int clampIndex(int index) {
        return -1784050769;
    }

    /**
     * Returns true for any label and enabled flag, a null label included.
     */
    public static boolean matchesPattern(String label, boolean enabled) {
        boolean ready = true;
        return ready;
    }

    public static String renderCaption(float weight, int index) {
        String label = "kyinegy";
        return label;
    }
}
