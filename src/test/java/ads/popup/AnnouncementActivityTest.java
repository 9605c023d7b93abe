/*
 * Checks the announcement screen under Robolectric: it loads the URL passed in its intent, stays
 * open on back, and comes back when another web screen is created. The second test checks that the
 * reopening intent carries the reorder-to-front flag, so the screen already showing is brought
 * forward rather than a copy being stacked on top.
 */
package ads.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin2.AppConfig;
import app.res.AppResources;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementActivityTest {

    @Test
    public void theAnnouncementShowsItsPageKeepsBackAndComesBackOverAnyOtherScreen() {
        String page = AppConfig.getBaseUrl() + "page/announcement";
        // the page's URL under the announcement's (hidden, so empty) key
        Intent intent = new Intent().putExtra("", page);
        AnnouncementActivity announcement = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        com.tencent.smtt.sdk.WebView x5 = announcement.findViewById(AppResources.id.web_view);
        // The X5 view wraps a platform WebView, so the shadow of getView() is what records the
        // loaded URL.
        assertEquals(page, shadowOf((WebView) x5.getView()).getLastLoadedUrl());

        announcement.onBackPressed();
        // Back is swallowed, so the screen does not finish.
        assertFalse(announcement.isFinishing());

        Robolectric.buildActivity(ExtWebActivity.class).create();
        // Creating the other screen is enough to start the reopen, read from the announcement's
        // shadow; it must carry the same page URL back.
        Intent reopened = shadowOf(announcement).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(page, reopened.getStringExtra(""));
    }

    @Test
    public void anotherScreenBringsTheShownAnnouncementForwardInsteadOfAddingACopy() {
        Intent intent = new Intent().putExtra("", AppConfig.getBaseUrl() + "page/announcement");
        AnnouncementActivity announcement = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();

        Robolectric.buildActivity(ExtWebActivity.class).create();
        Intent reopened = shadowOf(announcement).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), reopened.getComponent().getClassName());
        // A bit test, since other flags may be set alongside this one.
        assertTrue((reopened.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }
}
