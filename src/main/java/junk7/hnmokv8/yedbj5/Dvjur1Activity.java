/*
 * Shows one layout screen, and onCreate calls isReady with fixed arguments before inflating it.
 * Each static helper returns a constant or does nothing, so calls share no state.
 */
package junk7.hnmokv8.yedbj5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dvjur1Activity extends Activity {

    public static String getHint(boolean enabled,String name,long code) { return "qqblmf"; }

    public static int getCode(int index,boolean enabled) { return -1108541606; }

    public static void updateFlags(int index,boolean first,boolean second,boolean third) {
    }

    public static String formatValue(String label,double min,double max) { return "heawqa"; }

    /**
     * Returns true for every threshold and timestamp, so a caller never sees a not-ready case.
     */
    public static boolean isReady(float threshold,long timestamp) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before any other setup.
        super.onCreate(savedInstanceState);
        isReady(0.7815503f,-8085288502055920633L);
        setContentView(R.layout.junk7_hnmokv8_yedbj5_activity_dvjur1);
    }

}
