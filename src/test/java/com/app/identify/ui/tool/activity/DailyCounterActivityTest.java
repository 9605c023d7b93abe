/*
 * Checks the counter screen. Add and subtract change the shown number, reset returns it to 0, and
 * subtract never takes it below 0. After tv_cb_desc is clicked, an add also vibrates the device
 * for 100 ms.
 */
package com.app.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.widget.TextView;

import com.newscan.extremespeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyCounterActivityTest {

    @Test
    public void countsUpAndDownNeverBelowZeroAndVibratesWhenAsked() {
        DailyCounterActivity activity = Robolectric.buildActivity(DailyCounterActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.tv_count_number);

        activity.findViewById(R.id.add_view).performClick();
        activity.findViewById(R.id.add_view).performClick();
        activity.findViewById(R.id.add_view).performClick();
        activity.findViewById(R.id.subtract_view).performClick();
        // Three adds and one subtract: 3 − 1 = 2.
        assertEquals("2", count.getText().toString());

        activity.findViewById(R.id.tv_reset).performClick();
        activity.findViewById(R.id.subtract_view).performClick();
        // After reset, a subtract at 0 leaves "0" rather than "-1".
        assertEquals("0", count.getText().toString());

        // Switches vibration on, so the next add must vibrate as well as count.
        activity.findViewById(R.id.tv_cb_desc).performClick();
        activity.findViewById(R.id.add_view).performClick();
        assertEquals("1", count.getText().toString());
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow Vibrator records the last vibration, including its length in milliseconds.
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }
}
