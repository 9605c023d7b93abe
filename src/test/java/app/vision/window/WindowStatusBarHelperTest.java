package app.vision.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import device.ui.StatusBarUtils;

@RunWith(RobolectricTestRunner.class)
public class WindowStatusBarHelperTest {

    @After
    public void tearDown() {
        WindowStatusBarHelper.getInstance().setEnabled(true);
    }

    /** The fallback layout turned off stays off when the helper is fetched again. */
    @Test
    public void theFallbackLayoutTurnedOffStaysOffOnTheNextGetInstance() {
        WindowStatusBarHelper.getInstance().setEnabled(false);
        WindowStatusBarHelper.getInstance();
        assertFalse(StatusBarUtils.sUseFallbackLayout);
    }

    /** With the fallback layout off, the hidden navigation bar keeps the content laid out under the status bar. */
    @Test
    public void theTransparentStatusBarKeepsTheLayoutFlagsWithTheFallbackOff() {
        WindowStatusBarHelper.getInstance().setEnabled(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarUtils.makeStatusBarTransparent(activity.getWindow(), null);
        int stable = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        assertEquals(stable, activity.getWindow().getDecorView().getSystemUiVisibility() & stable);
    }
}
