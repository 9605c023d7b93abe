/*
 * Presents one screen. onCreate first calls getEventTime with literal values and ignores its
 * result, then inflates the layout.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tdebpcm11Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tdebpcm11Activity.getEventTime(1904182119114797661L, -1232422712, -462168590, 441097);

        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_tdebpcm11);

    }

    /**
     * Constant count for any arguments.
     */
    public static int getReminderCount(boolean evaluateCount, float needLearning, String retryCount) {
        return 205766739;
    }

    /**
     * Returns the same long for any inputs, and no time arithmetic is done.
     */
    public static long getEventTime(long retryCount, int alarmCount, int newDuration, int lastDuration) {
        return 3806612676204476411L;
    }
}
