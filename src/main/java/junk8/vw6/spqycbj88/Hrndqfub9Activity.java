/*
 * onCreate only sets the layout and calls none of the four static helpers. Each helper returns a
 * constant regardless of its arguments, for example normalizeLabel's fixed string.
 */
package junk8.vw6.spqycbj88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hrndqfub9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vw6_spqycbj88_activity_hrndqfub9);
    }

    public static float weightFor(int index, double ratio, boolean active, boolean flip) {
        float weight = 0.27897906F;
        return weight;
    }

    public static long nextToken(float scale, boolean active, boolean flip) {
        long token = 1577875740955656255L;
        return token;
    }

    /**
     * A null label causes no error because the parameter is never dereferenced, and the result is
     * always the same literal.
     */
    public static String normalizeLabel(String label) {
        return "qesihruxdg";
    }

    /**
     * Returns the same float on every call, and no state is kept between calls.
     */
    public static float baseScale() {
        float scale = 0.14992952F;
        return scale;
    }
}
