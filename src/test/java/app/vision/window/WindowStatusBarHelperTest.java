package app.vision.window;

import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
}
