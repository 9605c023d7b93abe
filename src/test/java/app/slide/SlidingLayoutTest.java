/*
 * Checks that SlidingLayout settles closed when a drag that opened it a little ends with a fast
 * swipe back, by feeding it timed touch events and then running its scroll animation.
 */
package app.slide;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingLayoutTest {

    /**
     * Every event shares down time 0 and y 100, so together they form one gesture whose x and
     * event time vary.
     */
    private static void touch(SlidingLayout view, int action, long time, int x) {
        MotionEvent event = MotionEvent.obtain(0, time, action, x, 100, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Dragged a little way open, then swiped fast back towards the closing side: it closes. */
    @Test
    public void aFastSwipeBackClosesThePanel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        SlidingLayout view = new SlidingLayout(host);
        parent.addView(view, new FrameLayout.LayoutParams(1000, 500));
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 500);
        touch(view, MotionEvent.ACTION_DOWN, 0, 100);
        touch(view, MotionEvent.ACTION_MOVE, 300, 300);
        // The slow part of the drag: x goes from 100 to 400 over 600 ms.
        touch(view, MotionEvent.ACTION_MOVE, 600, 400);
        touch(view, MotionEvent.ACTION_MOVE, 620, 250);
        // The swipe back: x drops from 400 to 150 in 40 ms, a fast leftward velocity when the
        // finger lifts.
        touch(view, MotionEvent.ACTION_MOVE, 640, 150);
        touch(view, MotionEvent.ACTION_UP, 650, 150);
        // Under Robolectric this advances the clock, so the scroll animation started on release
        // can run to its end.
        SystemClock.sleep(500);
        view.computeScroll();
        // The check is on the parent's scroll, which is what the panel moves; 0 is the closed
        // position.
        assertEquals(0, parent.getScrollX());
    }
}
