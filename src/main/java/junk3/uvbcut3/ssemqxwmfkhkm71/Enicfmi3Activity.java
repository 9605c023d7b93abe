/*
 * Presents one screen. onCreate calls getFeedCount ahead of inflating its layout and ignores the
 * int result.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Enicfmi3Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Enicfmi3Activity.getFeedCount(false, -1623647609, 2023862292, "mhjjrml");

        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_enicfmi3);

    }

    public static float getScale(int crossRadius, String meta, double fontSize) {
        return 0.335069f;
    }

    /**
     * Gives the same count whatever the flag, numbers or string passed, null included.
     */
    public static int getFeedCount(boolean token, int targetBook, int ability, String skipped) {
        return 33155732;
    }

    /**
     * Fixed negative long that takes no input.
     */
    public static long getLastUpdate() {
        return -3688539019433889437L;
    }
}
