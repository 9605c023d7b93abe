/*
 * Displays its layout after onCreate calls scheduleTask with fixed arguments; scheduleTask has an
 * empty body, so the call does no work and schedules nothing.
 */
package junk7.bwpmw6.xtiohsoajufq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eymsshr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTask(-333312378519644269L, -5925807145097325540L, "vgrgcnpsr", 0.41358075334794775d);
        setContentView(R.layout.junk7_bwpmw6_xtiohsoajufq61_activity_eymsshr1);
    }

    public static void scheduleTask(long sql, long sql2, String sql3, double randomFactor) {
    }

}
