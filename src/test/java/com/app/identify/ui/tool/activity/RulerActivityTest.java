/*
 * Checks the ruler screen: dragging its indicator one inch along the ruler shows the length in
 * centimetres in tv_result.
 */
package com.app.identify.ui.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
public class RulerActivityTest {

    /**
     * Unlike the protractor test, the event goes straight to the view, so x and y are in the
     * view's own coordinates.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingTheIndicatorOneInchShowsTwoPointFiveFourCentimetres() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View ruler = activity.findViewById(R.id.rule_view);
        // The ruler is drawn once into an offscreen bitmap of its own size before any touch
        // reaches it.
        ruler.draw(new Canvas(Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888)));
        // xdpi is the number of horizontal pixels in one inch.
        float dpi = activity.getResources().getDisplayMetrics().xdpi;

        touch(ruler, MotionEvent.ACTION_DOWN, 1, ruler.getHeight() / 2f);
        // The move ends at x = dpi, one inch from the left edge; at 160 dpi, for example, that is
        // pixel 160. The expected text has two leading spaces and two decimals.
        touch(ruler, MotionEvent.ACTION_MOVE, dpi, ruler.getHeight() / 2f);

        // one inch is 25.4 mm
        assertEquals("  2.54 CM", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
    }
}
