/*
 * Drives BrowserActivity under Robolectric: its static starter, the web view's file chooser, the
 * JsBridge calls that open the captcha and the reward popup or stop pull to refresh, and
 * recreation. Most tests build the browser with empty JSON page settings, then reach the AdWebView
 * and the bridge registered on it through Robolectric's WebView shadow. Started activities are
 * read back from the shadows rather than launched.
 */
package com.adsdk.core.ads.popup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ads.config.model.WebPageParams;
import app.ads.dialog.CaptchaActivity;
import app.ads.model.CacheInfo;
import app.sdk.core.ads.popup.PopupAdActivity;
import app.checkin2.AppConfig;
import app.slide.AdWebView;
import app.webbridge.JsBridge;
import com.adsdk.core.AppResources;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /** Its page settings and URL are read under one (hidden, so empty) key: here empty settings. */
    private BrowserActivity open() {
        return Robolectric.buildActivity(BrowserActivity.class, new Intent().putExtra("", "{}")).setup().get();
    }

    @Test
    public void theTaskBrowserOpensOnItsPageAndHandsThePageThePickedPicture() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String page = AppConfig.getBaseUrl() + "page/tasks";
        // The starter turns the WebPageParams into an intent whose string extra is the page URL,
        // which the two asserts below check.
        BrowserActivity.startActivity(host, new WebPageParams.Builder().url(page).title("Tasks").build());
        Intent asked = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals(page, asked.getStringExtra(""));

        BrowserActivity browser = open();
        AdWebView web = browser.findViewById(AppResources.id.tbsWebview);
        Uri[][] picked = new Uri[1][];
        ValueCallback<Uri[]> pageCallback = uris -> picked[0] = uris;
        // Returning true means the chrome client keeps the callback and will answer it; the
        // chooser params are passed as null.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, pageCallback, null));

        ShadowActivity.IntentForResult chooser = shadowOf(browser).getNextStartedActivityForResult();
        // Request code 10000 is what ties the chooser's result back to the page's pending
        // callback.
        assertEquals(10000, chooser.requestCode);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Delivers the result to the browser's onActivityResult; the picked picture should reach
        // the page as an array holding only that Uri.
        shadowOf(browser).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertArrayEquals(new Uri[]{picture}, picked[0]);
    }

    @Test
    public void thePageOpensTheCaptchaAndItsRewardPopup() {
        BrowserActivity browser = open();
        AdWebView web = browser.findViewById(AppResources.id.tbsWebview);
        // The bridge is fetched from the web view by the name it was registered under, and its
        // methods are called as the page's script would call them.
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("");

        bridge.openCaptchaDialog();
        Intent captcha = shadowOf(browser).getNextStartedActivity();
        assertEquals(CaptchaActivity.class.getName(), captcha.getComponent().getClassName());

        String page = AppConfig.getBaseUrl() + "page/tasks";
        // Reward popup JSON with a visible close button and a time of 3. The popup activity is
        // started with a CacheInfo extra whose fromUrl is the page.
        bridge.openExpPopDialog(page, "{\"title\":\"Bonus\",\"hasReward\":1,\"rewardCount\":\"20\",\"rewardUnit\":\"coins\",\"coinDesc\":\"balance 20\",\"closeButton\":{\"visible\":1,\"time\":3}}");
        Intent popup = shadowOf(browser).getNextStartedActivity();
        assertEquals(PopupAdActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals(page, ((CacheInfo) popup.getSerializableExtra("")).fromUrl);
        // Built from the started intent, so the title shown comes from the CacheInfo the bridge
        // put into it.
        PopupAdActivity shown = Robolectric.buildActivity(PopupAdActivity.class, popup).setup().get();
        assertEquals("Bonus", ((TextView) shown.findViewById(AppResources.id.qfq_popwindow_title_tv)).getText().toString());
    }

    @Test
    public void aRecreatedBrowserKeepsItsPage() {
        ActivityController<BrowserActivity> screen =
                Robolectric.buildActivity(BrowserActivity.class, new Intent().putExtra("", "{}")).setup();
        // recreate() destroys the activity and creates a new instance from the same intent and
        // saved state.
        screen.recreate();
        BrowserActivity browser = screen.get();
        assertFalse(browser.isFinishing());
        // The new instance's web view loaded the same "{}" value from the intent.
        assertEquals("{}", shadowOf(browser.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void thePageStopsThePullToRefreshFromTheBridgeThread() throws InterruptedException {
        BrowserActivity browser = open();
        JsBridge bridge = (JsBridge) shadowOf(browser.getWebView()).getJavascriptInterface("");
        browser.getSwipeRefreshLayout().setRefreshing(true);
        Throwable[] thrown = new Throwable[1];
        // Calls the bridge off the main thread, as script callbacks arrive; anything it throws is
        // kept to be checked on the test thread.
        Thread bridgeThread = new Thread(() -> {
            try {
                bridge.stopPullToRefresh();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        // Runs whatever the bridge posted to the main looper before the refresh state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(thrown[0]);
        assertFalse(browser.getSwipeRefreshLayout().isRefreshing());
    }
}
