/*
 * Checks that RoundFrameLayout, RoundRelativeLayout and RoundLinearLayout, each built in code,
 * clip their children to rounded corners. A shared helper fills each one with a red child, sets a
 * 20 px radius, draws it into a 100 by 60 bitmap and samples a corner pixel and the center pixel.
 */
package app.slide.round;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.pay.view.CornerRadiusTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundLayoutTest {

    /** Lays a red child over the whole layout, rounds it by 20 px and draws it: corner pixel, middle pixel. */
    private static int[] drawRounded(ViewGroup layout) {
        View child = new View(layout.getContext());
        child.setBackgroundColor(Color.RED);
        // -1 is MATCH_PARENT, so the red child covers all 100 by 60 px of the layout.
        layout.addView(child, new ViewGroup.LayoutParams(-1, -1));
        ((CornerRadiusTarget) layout).setCornerRadius(20f);
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 60);
        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // Pixel (1, 1) lies outside the 20 px corner arc and should stay transparent (0); pixel
        // (50, 30) is the center and should be red.
        return new int[]{bitmap.getPixel(1, 1), bitmap.getPixel(50, 30)};
    }

    @Test
    public void eachLayoutMadeInCodeRoundsItsCorners() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (ViewGroup layout : new ViewGroup[]{new RoundFrameLayout(host), new RoundRelativeLayout(host),
                new RoundLinearLayout(host)}) {
            int[] pixels = drawRounded(layout);
            assertEquals(0, pixels[0]);
            assertEquals(Color.RED, pixels[1]);
        }
    }
}
