/*
 * Presents one screen. After the layout is inflated, onCreate calls getFrameCount and discards the
 * returned long.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wpsfj6Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_wpsfj6);
        Wpsfj6Activity.getFrameCount(-717671825, 0.7949471980847681, true);

    }

    public static long getFrameCount(int period, double obd, boolean countType) {
        return 4186218916361779377L;
    }

    /**
     * Empty body, so no frame is captured and the arguments are ignored.
     */
    public static void captureFrame(long period, int photosTogether, float nHitsExcluding) {
    }

    /**
     * Always false for any input.
     */
    public static boolean isRecording(float reloadPage, boolean testSimhash) {
        return false;
    }

    /**
     * Does nothing with iso, screenHeight or period.
     */
    public static void setFlashMode(int iso, int screenHeight, long period) {
    }
}
