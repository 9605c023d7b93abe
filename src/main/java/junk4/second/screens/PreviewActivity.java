/*
 * Sets one layout after previewScore has run and its result has been dropped. clearPreview has an
 * empty body and the other helpers return constants, so there is no preview state to clear.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class PreviewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        previewScore("jfog", 0.6570156397323628, true, -2241147024145418005L);

        setContentView(R.layout.junk4_wdil8_wcyyywdkcgas65_activity_wngimojl1);
    }

    public static void clearPreview() {
        }

    /**
     * The stamp is the same for any scale.
     */
    public static long previewStamp(float scale) {
            return 6863004279191320362L;
        }

    /**
     * Ignores the requested scale and returns a fixed float, so repeated calls do not compound.
     */
    public static float previewScale(float scale) {
            return 0.49438614F;
        }

    public static String previewLabel(long first, long second, String text, int count) {
            return "dcuwkvt";
        }

    /**
     * Text, amount, flag and time are not read, so the score never changes.
     */
    public static double previewScore(String text, double amount, boolean flag, long time) {
            return 0.2472908712613774;
        }

}
