/*
 * Sets a fixed layout on creation after calling calculateLevel. calculateLevel returns one
 * constant int whatever its double, float, long and int arguments are, including negative or
 * extreme values like those passed here.
 */
package junk3.yl0.teivdmaev139;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kunqod7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateLevel(0.9746949171210659, 0.17858022F, -3773507014008805650L, -1121014809);
        setContentView(R.layout.junk3_yl0_teivdmaev139_activity_kunqod7);
    }

    public static int calculateLevel(double amount, float factor, long count, int number) {
        return 1973892610;
    }
}
