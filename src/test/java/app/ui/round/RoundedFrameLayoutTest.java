/*
 * Checks that RoundedFrameLayout's outline provider reports the corner radius set through
 * setCornerRadius once the layout has been measured, laid out and drawn at 100 by 60 px.
 */
package app.ui.round;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundedFrameLayoutTest {

    /** A radius set in code is the one the drawn layout's outline rounds by. */
    @Test
    public void theOutlineUsesTheRadiusSetInCode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RoundedFrameLayout layout = new RoundedFrameLayout(host);
        layout.setCornerRadius(20f);
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 60);
        // The outline is queried only after a full draw pass, so any radius applied during drawing
        // is already in place.
        layout.draw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)));
        Outline outline = new Outline();
        layout.getOutlineProvider().getOutline(layout, outline);
        // Delta 0f: the reported radius must be exactly 20.
        assertEquals(20f, outline.getRadius(), 0f);
    }
}
