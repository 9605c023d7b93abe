/*
 * Calls a caption builder before inflating its layout. The caption is a fixed string that is not
 * passed to any view, and the progress method does no work.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Byhttxs4Activity extends Activity {

    public static String buildCaption(String title, boolean short2, String presenter) {
        return "mgyscef";
    }

    /**
     * No field or view is touched, so progress values of any range pass through without effect.
     */
    public static void updateProgress(long pos, float total, int percentage, double remaining) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption("ouwkdvlnjg", true, "psdpwmkw");
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_byhttxs4);
    }

}
