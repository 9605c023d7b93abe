/*
 * Calls isWithin before inflating the layout and discards the result; each static helper returns a
 * constant or does nothing, and none reads another.
 */
package junk8.uiu1.kmkjaiywm16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lxuyc7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isWithin(0.18193471441078912, 0.5831684281628171, -693644110);

        setContentView(R.layout.junk8_uiu1_kmkjaiywm16_activity_lxuyc7);
    }

    public static long stampTime(double timeMillis, boolean deadline, int history) {
        return -1357819732958904432L;
    }
    /**
     * Returns false even when min is below max, as here with 0.18 and 0.58, because neither the
     * bounds nor the limit is compared.
     */
    public static boolean isWithin(double min, double max, int limit) {
        return false;
    }
    public static double rateFor(int chance, String ratio) {
        return 0.4746429794142061;
    }
    public static void playTone(double pitch, boolean loop) {
    }
    public static float readBrightness(int range, long duration) {
        return 0.45381665f;
    }
}
