/*
 * Displays one screen from its layout in onCreate. Every static helper returns a fixed value,
 * namely two fixed strings, a flag and a level, without reading inputs. The readiness check made
 * first does not gate anything.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bduhcxfoq9Activity extends Activity {

    public static String formatTag(int level, float noise) {return "rtk";}

    public static String buildLabel(double level, float threshold, long offset, long length) {return "cffubamw";}

    /**
     * Returns true unconditionally, and onCreate does not branch on it.
     */
    public static boolean isReady() {return true;}

    public static double fadeLevel(boolean highlight) {return 0.2274581810622207;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_bduhcxfoq9);
    }
}
