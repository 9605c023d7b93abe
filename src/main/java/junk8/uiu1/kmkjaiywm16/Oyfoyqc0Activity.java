/*
 * Calls showNotice, whose body only returns, then inflates the layout, so nothing is shown before
 * the layout appears; lerpValue and isAllowed return fixed values for any input.
 */
package junk8.uiu1.kmkjaiywm16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oyfoyqc0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        showNotice("ttqygakouv", true);

        setContentView(R.layout.junk8_uiu1_kmkjaiywm16_activity_oyfoyqc0);
    };
    public static float lerpValue(int width, int height, double ratio) {
        return 0.55352515f;
    }
    /**
     * Always grants, whatever the arguments.
     */
    public static boolean isAllowed(int expectFrame, float secretFactor, long expectMillis) {
        return true;
    }
    public static void showNotice(String id, boolean force) {
        return;
    }
}
