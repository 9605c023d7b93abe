/*
 * Checks how ExtWebActivity wires its AdWebView: chrome-client progress and title updates reach
 * the progress bar and title text, only a failure of the page itself shows the error view, a new
 * page start hides it again, and a recreated screen loads its address again.
 */
package ads.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import app.sdk.core.AppResources;
import app.slide.AdWebView;

@RunWith(RobolectricTestRunner.class)
public class ExtWebActivityTest {

    /** Its page settings and its URL are read under one (hidden, so empty) key: here empty settings. */
    private ExtWebActivity open() {
        return Robolectric.buildActivity(ExtWebActivity.class, new Intent().putExtra("", "{}")).setup().get();
    }

    @Test
    public void theExternalPageShowsItsProgressAndTitle() {
        ExtWebActivity page = open();
        AdWebView web = page.findViewById(AppResources.id.tbsWebview);
        ShadowWebView shadow = shadowOf(web);

        // The clients the screen installed are called by hand, as the engine would; 60 must arrive
        // unchanged in the progress bar.
        shadow.getWebChromeClient().onProgressChanged(web, 60);
        shadow.getWebChromeClient().onReceivedTitle(web, "Help");

        assertEquals(60, ((ProgressBar) page.findViewById(AppResources.id.tbsProgress)).getProgress());
        assertEquals("Help", ((TextView) page.findViewById(AppResources.id.title_tv)).getText().toString());
    }

    @Test
    public void aFailedPageLoadShowsTheErrorViewButAFailedResourceDoesNot() {
        ExtWebActivity page = open();
        AdWebView web = page.findViewById(AppResources.id.tbsWebview);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // This failing URL differs from the page's original URL, so it counts as a failed resource
        // and the error view stays hidden.
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", "http://elsewhere/picture.png");
        assertEquals(View.GONE, web.errorView.getVisibility());

        // The same error against getOriginalUrl() is the page itself failing.
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", web.getOriginalUrl());
        assertEquals(View.VISIBLE, web.errorView.getVisibility());

        // Starting the page again clears the error, so a retry does not keep showing it.
        client.onPageStarted(web, web.getOriginalUrl(), null);
        assertEquals(View.GONE, web.errorView.getVisibility());
    }

    @Test
    public void aRecreatedPageLoadsItsAddressAgain() {
        ActivityController<ExtWebActivity> screen =
                Robolectric.buildActivity(ExtWebActivity.class, new Intent().putExtra("", "{}")).setup();
        screen.recreate();
        // getWebView is a static accessor taking the screen; the last loaded URL equals the intent
        // string, the same "{}" read as settings.
        assertEquals("{}", shadowOf(ExtWebActivity.getWebView(screen.get())).getLastLoadedUrl());
    }
}
