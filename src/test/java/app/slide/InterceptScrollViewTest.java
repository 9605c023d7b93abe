/*
 * Checks that InterceptScrollView scrolls to its origin_x attribute on the first layout and keeps
 * a user's later scroll position through another layout pass.
 */
package app.slide;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.core.sdk.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterceptScrollViewTest {

    /** Lays the view out 100 px wide over a 400 px child. */
    private static void layOut(InterceptScrollView view) {
        // Exact specs of 100 by 50 px over a 400 px child leave a scroll range of 0 to 300 px, so
        // both 30 and 120 lie inside it.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 50);
    }

    /** The first layout scrolls to origin_x; a user's scroll then stays through the next layout. */
    @Test
    public void theUsersScrollStaysThroughALaterLayout() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // origin_x is given as 30px in the attribute set, so the first layout should leave scrollX
        // at 30.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(AppResources.attr.origin_x, "30px").build();
        InterceptScrollView view = new InterceptScrollView(host, attrs);
        View child = new View(host);
        child.setMinimumWidth(400);
        view.addView(child, new ViewGroup.LayoutParams(400, 50));
        layOut(view);
        assertEquals(30, view.getScrollX());
        view.scrollTo(120, 0);
        // Forces a second layout pass; if origin_x were applied again, scrollX would return to 30
        // instead of staying at 120.
        view.requestLayout();
        layOut(view);
        assertEquals(120, view.getScrollX());
    }
}
