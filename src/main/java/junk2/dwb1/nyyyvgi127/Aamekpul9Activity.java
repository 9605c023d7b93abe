/*
 * Shows a fixed layout. onCreate calls computeDensity with a literal string, flag and two longs
 * before setContentView. computeDensity, buildCaption and getOpacity each return one constant of
 * their type and read none of their parameters.
 */
package junk2.dwb1.nyyyvgi127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Aamekpul9Activity extends Activity {

    public static double computeDensity(String y, boolean id, long summary, long timeout) {
        return 0.6012550170385883;
    }

    public static String buildCaption(boolean ready, String id, float type, float x) {
        return "hofag";
    }

    public static float getOpacity() {
        return 0.9131683F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity("pwodcf", false, -5469754218736458781L, -5741008846167429488L);
        setContentView(R.layout.junk2_dwb1_nyyyvgi127_activity_aamekpul9);

    }
}
