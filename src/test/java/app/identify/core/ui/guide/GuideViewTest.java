/*
 * Renders GuideView at its second step into a bitmap and checks that the dim overlay covers the
 * screen except over the target. The same target is set for each step, so whichever step is active
 * has a view to cut out.
 */
package app.identify.core.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes draw() paint real pixels, so getPixel can be checked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideViewTest {

    @Test
    public void stepTwoDimsTheScreenAndLeavesItsTargetClear() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        View target = new View(host);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        params.leftMargin = 60;
        params.topMargin = 150;
        root.addView(target, params);
        GuideView guide = new GuideView(host);
        guide.setStepTwoView(target);
        guide.setOtherStepView(target);
        guide.setAimView(target);
        guide.show(root);
        guide.nextStep();
        // Idles the main looper so the guide is laid out with a size before the bitmap is made
        // from it.
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap bitmap = Bitmap.createBitmap(guide.getWidth(), guide.getHeight(), Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(bitmap));

        // the screen is dimmed, and the target (left 60, top 150, 100 px square) shows through
        assertEquals(0xCC000000, bitmap.getPixel(20, 20));
        // (110, 200) lies inside the target's square, x 60 to 160 and y 150 to 250, so that pixel
        // stays fully transparent.
        assertEquals(0, bitmap.getPixel(110, 200));
    }
}
