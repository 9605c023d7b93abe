/*
 * Checks the focus timer that ToolDetailActivity shows for type 12. It starts at 25:00, counts
 * down once a second after start, and at the end returns to 25:00 and shows a FocusSuccessDialog
 * inside the activity's first fragment. Robolectric's paused main looper drives the countdown, so
 * idleFor makes 25 minutes pass instantly.
 */
package com.app.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvitra.identify.module.measure.dialog.FocusSuccessDialog;
import com.newscan.extremespeed.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolDetailActivityTest {

    @Test
    public void focusTimerCountsDownTwentyFiveMinutesThenCongratulates() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolDetailActivity.class).putExtra("type", 12);
        ToolDetailActivity activity = Robolectric.buildActivity(ToolDetailActivity.class, intent).setup().get();
        TextView time = activity.findViewById(R.id.tv_time);
        assertEquals("25:00", time.getText().toString());

        activity.findViewById(R.id.tv_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("24:59", time.getText().toString());

        // Another 25 minutes take the countdown past zero, after which the display has been reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25));
        assertEquals("25:00", time.getText().toString());
        Fragment focus = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(focus.getChildFragmentManager().getFragments().get(0) instanceof FocusSuccessDialog);
    }
}
