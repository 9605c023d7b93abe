/*
 * Tests the web tab. WebFragmentModule is built from a JSON config that carries a page URL, its
 * fragment is attached to a plain host activity, and the test checks that the WebView loaded that
 * URL. It then calls the page's JavaScript bridge directly: opening an inner page must start
 * BaseWebActivity, and a reload request from this host must only show one toast.
 */
package app.client.main.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.checkin2.AppConfig;
import app.module2.WebFragmentModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;
import webbridge.WebBridge;

@RunWith(RobolectricTestRunner.class)
public class CommonWebFragmentTest {

    @Test
    public void theWebTabShowsItsPageAndThePageOpensInnerPages() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String page = AppConfig.getBaseUrl() + "page/tab";
        WebFragmentModule module = new WebFragmentModule();
        // The URL is spliced into the JSON unescaped, so it must not contain quotes or
        // backslashes.
        module.init(host, QfqStringUtil.fromJson("{\"url\":\"" + page + "\"}", QfqModuleConfig.class));

        Fragment tab = module.getFragment();
        // commitNow attaches the fragment synchronously, so its WebView exists and has loaded the
        // page before the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebView web = (WebView) ((CommonWebFragment) tab).getWebView().getView();
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // the tab's page bridge, under its (hidden, so empty) name
        WebBridge bridge = (WebBridge) shadowOf(web).getJavascriptInterface("");
        bridge.openWebModuleWithType(0, AppConfig.getBaseUrl() + "page/inner", "{}");
        // Runs the main-looper work the bridge call posted, so the inner activity start is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent inner = shadowOf(host).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), inner.getComponent().getClassName());

        // only the tab host can reload the tab's module: here the user is told
        bridge.reloadPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
