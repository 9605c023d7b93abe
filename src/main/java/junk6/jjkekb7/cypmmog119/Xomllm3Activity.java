/*
 * Shows one layout screen after calling computeOffset, whose result goes into a local; the helpers
 * return constant ints whatever their inputs, and flushBuffer has an empty body.
 */
package junk6.jjkekb7.cypmmog119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xomllm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int width = computeOffset(-834265422, 0.165227900699348, "vqkcyr");
        setContentView(R.layout.junk6_jjkekb7_cypmmog119_activity_xomllm3);
    }
    /**
     * Returns one negative constant; a null margin is accepted.
     */
    public static int computeOffset(int angle, double t, String margin) {
        return -296412948;
    }
    public static int computeMargin(long index, float height, double width, float center) {
        return 1487887769;
    }
    public static void flushBuffer(int margin) {
    }
}
