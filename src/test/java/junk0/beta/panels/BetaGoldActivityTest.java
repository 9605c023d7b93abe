/*
 * Robolectric test that BetaGoldActivity can be built and set up from the manifest. Its content
 * root must hold exactly one FrameLayout that fills the window in both width and height.
 */
package junk0.beta.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BetaGoldActivityTest {

    @Test
    public void startsFromTheManifestAndShowsItsLayout() {
        BetaGoldActivity activity = Robolectric.buildActivity(BetaGoldActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The count of one rules out any extra view added next to the layout's root.
        assertEquals(1, content.getChildCount());
        View screen = content.getChildAt(0);
        assertTrue(screen instanceof FrameLayout);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.getLayoutParams().height);
    }
}
