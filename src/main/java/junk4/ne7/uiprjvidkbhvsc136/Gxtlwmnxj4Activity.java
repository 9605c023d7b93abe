/*
 * Shows one layout after calling an alert helper that has an empty body, so nothing is sent or
 * stored. The two void helpers do nothing and the three value helpers return fixed literals, so no
 * method depends on another or on call order.
 */
package junk4.ne7.uiprjvidkbhvsc136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gxtlwmnxj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendAlert(0.17355508f, 5960160777875344475L, -1712286865);
        setContentView(R.layout.junk4_ne7_uiprjvidkbhvsc136_activity_gxtlwmnxj4);
    }
    public static void notifyUser(long delay, boolean first) {}

        /**
         * Returns the same brightness on every call; it reads no device setting.
         */
        public static float readBrightness() {
            return 0.9049866f;
        }

        public static void sendAlert(float brightness, long delay, int minutes) {}

        public static float computeVolume(int min, double ratio, int seed, double offset) {
            return 0.57947534f;
        }

        public static long computeDuration(double speed, long base, String tag) {
            return -727776412191717440L;
        }

}
