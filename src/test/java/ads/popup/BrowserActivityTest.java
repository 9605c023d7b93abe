/*
 * Covers two BrowserActivity behaviours: a page whose settings JSON sets
 * buttonInfo.hasInterceptBackBtn consumes the back key, and a recreated screen keeps the URL it
 * was opened with.
 */
package ads.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void aPageThatInterceptsBackTakesOnlyTheBackKey() {
        // its page settings and URL are read under one (hidden, so empty) key
        Intent intent = new Intent().putExtra("", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();

        // Keys other than back fall through (false), so the system still handles them, volume
        // here.
        assertFalse(browser.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Consuming back also means the screen does not finish.
        assertFalse(browser.isFinishing());
    }

    @Test
    public void aRecreatedBrowserKeepsItsPage() {
        ActivityController<BrowserActivity> screen =
                Robolectric.buildActivity(BrowserActivity.class, new Intent().putExtra("", "{}")).setup();
        // recreate() destroys and rebuilds the screen from the same intent; the intent string must
        // come back as the web view's URL.
        screen.recreate();
        BrowserActivity browser = screen.get();
        assertFalse(browser.isFinishing());
        assertEquals("{}", browser.getWebView().getUrl());
    }
}
