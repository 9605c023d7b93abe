/*
 * Shows one screen. Once the layout is inflated, onCreate calls getUnreadCount and throws away the
 * long it returns.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cyxbtokq1Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_cyxbtokq1);
        Cyxbtokq1Activity.getUnreadCount(0.5783623f);

    }

    /**
     * Returns a constant, and span, tracking and rangeBegin are not read.
     */
    public static long getMessageId(int span, int tracking, int rangeBegin) {
        return 4571604382987381065L;
    }

    /**
     * Returns the same negative long for any offset.
     */
    public static long getUnreadCount(float offset) {
        return -467057286985894533L;
    }

    public static double getLatency() {
        return 0.6325555552286047;
    }
}
