/*
 * Calls send, which returns immediately, then sets the layout; the remaining static helpers ignore
 * their arguments and return constants, so no calculation links them.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class DeliveryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null address would also be accepted, since send never reads it.
        send(0.3111257F, "ftpreqdj", false, -597956680);

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_otaedm4);
    }

    public static int length(long id) {
        return -2069973706;
    }

    public static float density(int first,  int second,  int third) {
        return 0.69893414F;
    }

    public static void send(float weight,  String address,  boolean flag,  int count) {
        return;
    }

    /**
     * Returns false for every id, distance, time and weight.
     */
    public static boolean isDelivered(long id,  double distance,  long time,  float weight) {
        return false;
    }

    /**
     * text is never read, so null is accepted.
     */
    public static double delay(int first,  int second,  double factor,  String text) {
        return 0.5828756227197357;
    }

}
