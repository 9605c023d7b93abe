/*
 * Checks the protractor screen: dragging a pointer on the dial shows the angle between the two
 * pointers in tv_result. Touches go to the root view at window coordinates, so they reach whatever
 * is drawn at that point.
 */
package com.app.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.newscan.extremespeed.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    /** A finger at (x, y) of the view, put on the screen: it reaches whatever the screen shows there. */
    private static void touch(View view, int action, float x, float y) {
        int[] at = new int[2];
        // Adding the view's window position turns (x, y) inside the view into root coordinates.
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
        view.getRootView().dispatchTouchEvent(event);
        // MotionEvent.obtain takes an event from a pool, so the event is recycled once it has been
        // dispatched.
        event.recycle();
    }

    @Test
    public void draggingOnePointerShowsTheAngleBetweenThePointers() {
        ProtractorActivity activity = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        // Lets the work posted during setup run before the dial's height is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View dial = activity.findViewById(R.id.protractor_view);
        // the pivot is on the left edge, half way down; the pointers start up (0) and right (90)
        float pivotY = dial.getHeight() / 2f;

        touch(dial, MotionEvent.ACTION_DOWN, 60, pivotY);
        // The finger moves from 60 px right of the pivot to 60 px right and 60 px up. The point
        // (60, −60) from the pivot lies at 45° between up (0) and right (90), so the result is
        // "45".
        touch(dial, MotionEvent.ACTION_MOVE, 60, pivotY - 60);

        assertEquals("45", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
    }
}
