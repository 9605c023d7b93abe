/*
 * Robolectric tests of WebViewActivity through its JavaScript bridges. The screen loads the main
 * page from the base URL, then the test calls the bridge objects exactly as page script would.
 * Bridge calls hand work to the main thread, so each call is followed by idling the main looper
 * before effects on back handling, reloads, saved files or started screens are checked.
 */
package telbelia.kyx2.cesc9.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin2.AppConfig;
import app.client.main.web.BaseWebActivity;
import jsapi.AdWebBridge;
import jsapi.WebBridge;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private WebViewActivity open() {
        return Robolectric.buildActivity(WebViewActivity.class).setup().get();
    }

    /**
     * The bridge is read back from the WebView's registered interfaces under its script name
     * DRQFQ, as the page itself would reach it.
     */
    private static AdWebBridge drqfq(WebViewActivity screen) {
        return (AdWebBridge) shadowOf(screen.getWebView()).getJavascriptInterface("DRQFQ");
    }

    @Test
    public void theMainPageHoldsBackWhileThePageAsksAndLetsGoWhenItIsDone() {
        WebViewActivity screen = open();
        assertEquals(AppConfig.getBaseUrl() + "page/main", shadowOf(screen.getWebView()).getLastLoadedUrl());

        // Once the page registers for back, onBackPressed below must leave the screen open.
        drqfq(screen).registerOnBackPressedListen();
        shadowOf(Looper.getMainLooper()).idle();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        // other keys still reach the screen while Back is held
        assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        // When the page reports it is done, the held back press goes through and the screen
        // finishes.
        drqfq(screen).onBackPressedFinished();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRewardVideoWithNoAdStartsThePageAgain() {
        WebViewActivity screen = open();
        // the server's ad config names no ad: the video cannot be shown
        drqfq(screen).showRewardVideo("reward_video", "10");
        shadowOf(Looper.getMainLooper()).idle();
        // The failed video must reload the page exactly once.
        assertEquals(1, shadowOf(screen.getWebView()).getReloadInvocations());
    }

    @Test
    public void thePageSavesAPictureItShows() throws Exception {
        AppServerStandIn.start(AppConfig.getBaseUrl());
        try {
            WebViewActivity screen = open();
            String picture = AppConfig.getBaseUrl() + "page/poster.png";
            drqfq(screen).saveNetMedia(false, picture, "saved");
            // The file is expected under the app's external Pictures folder, named after the URL's
            // last path segment.
            File saved = new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "poster.png");
            // Up to 100 rounds of 50 ms, about 5 s: the download runs off the main thread.
            for (int i = 0; i < 100 && !saved.exists(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("page/poster.png"));
        } finally {
            AppServerStandIn.stop();
        }
    }

    @Test
    public void thePageOpensInnerPagesAndTheMemberCenter() {
        WebViewActivity screen = open();
        drqfq(screen).openInnerWeb(AppConfig.getBaseUrl() + "page/inner", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent inner = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), inner.getComponent().getClassName());

        // A second bridge is registered under the name WebBridge; openMemberVC goes through it.
        WebBridge bridge = (WebBridge) shadowOf(screen.getWebView()).getJavascriptInterface("WebBridge");
        bridge.openMemberVC("{}");
        shadowOf(Looper.getMainLooper()).idle();
        // The member screen is checked by class name as a string, since its class is not
        // referenced here.
        assertEquals("com.obnevia.app.ui.main.bodyscan.vip.MemberCenterActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
