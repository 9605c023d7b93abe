/*
 * Shows one screen. onCreate calls playSound with a literal name, flag and number, then inflates
 * the layout. playSound and setSnooze have empty bodies, so no audio or alarm state is touched.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yicial2Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yicial2Activity.playSound("ficxcm", true, 0.7215949921974782);

        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_yicial2);

    }

    /**
     * Fixed volume regardless of arguments.
     */
    public static float getVolume(float timeline, long skuId, boolean scaleFactor, String maxVisible) {
        return 0.25518584f;
    }

    /**
     * Returns one literal string for any input.
     */
    public static String getAlarmTone(boolean selection, String topPattern, long saleLines) {
        return "rlwcqqqev";
    }

    public static void playSound(String topPattern, boolean selection, double openPoints) {
    }

    public static void setSnooze(boolean selection, boolean matrix, String topPattern) {
    }

    /**
     * Constant negative int.
     */
    public static int getAlarmCount() {
        return -91929154;
    }
}
