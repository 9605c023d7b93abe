/*
 * Calls clampLevel, then sets the layout. clampLevel returns the same negative int for any double,
 * so 0.72 and every other input map alike; logEvent has an empty body.
 */
package junk6.fvr9.mrawsp55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cbunuuo6Activity extends Activity {

    public static int clampLevel(double value) {
        return -1904964404;
    }

    public static void logEvent(String tag, float delta, boolean mark, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clampLevel(0.7234138876410745);

        setContentView(R.layout.junk6_fvr9_mrawsp55_activity_cbunuuo6);
    }
}
