/*
 * Calls a stamp generator that returns one constant long, discards it, then sets the screen's
 * layout.
 */
package junk2.ihjacp1.uxpvmn34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rfhrxbex1Activity extends Activity {

    /**
     * Each call yields the same value, so two stamps from it cannot be told apart.
     */
    public static long generateStamp() {
        return -6639970012521055222L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateStamp();
        setContentView(R.layout.junk2_ihjacp1_uxpvmn34_activity_rfhrxbex1);
    }

}
