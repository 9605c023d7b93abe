/*
 * Builds the web view in code inside a full-screen frame, turns on JavaScript and DOM storage, and
 * attaches every registered bridge under one JS name. Loading waits until onPostCreate, after a
 * subclass's onCreate has run, so bridges registered there are in place when the main page loads.
 * Later navigation goes through navigateTo on the UI thread, and onDestroy destroys the web view.
 */
package lib.browser.hybrid.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.checkin2.AppConfig;

/**
 * The hybrid H5 screen: a full-screen web view on the app's main page (its server's page/main),
 * the bridges its subclass registers, and the scripts the page is sent back.
 */
public class BaseWebActivity extends AppCompatActivity {
    /** The JS object the registered bridges are seen as. */
    public static final String BRIDGE_NAME = "WebBridge";
    /**
     * Appended to AppConfig.getMainUrl with no separator, so only a base that ends in a slash
     * gives the base followed by /page/main.
     */
    public static final String MAIN_PAGE = "page/main";

    private WebView webView;
    /**
     * Kept so that setupWebView can attach bridges registered before the web view existed.
     */
    private final List<Object> bridges = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        // -1 is MATCH_PARENT, so the web view fills the frame in both directions.
        root.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
        setupWebView();
    }

    /** The page loads once the subclass has registered its bridges (a page sees only those present at its load). */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        webView.loadUrl(AppConfig.getMainUrl() + MAIN_PAGE);
    }

    /** Sets the page's web view up; subclasses add their JS objects after this. */
    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        for (Object bridge : bridges) {
            // All bridges share BRIDGE_NAME, and adding an object under a name already in use
            // replaces the earlier one, so the page reaches only the last bridge added.
            webView.addJavascriptInterface(bridge, BRIDGE_NAME);
        }
    }

    @SuppressLint("JavascriptInterface")
    public void registerBridge(Object bridge) {
        bridges.add(bridge);
        // A bridge registered once the web view exists is attached at once, and the page can use
        // it after its next load, for example the reload in notifyStart.
        if (webView != null) {
            webView.addJavascriptInterface(bridge, BRIDGE_NAME);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Returns the same web view as getWebView.
     */
    public WebView webHelper2() {
        return webView;
    }

    /** The page is started again (its ad could not be shown). */
    public void notifyStart() {
        if (webView != null) {
            webView.reload();
        }
    }

    /** Loads a page or runs a javascript: URL in the page. */
    public void navigateTo(String url) {
        // runOnUiThread lets any thread call this, since WebView must be used on the UI thread; a
        // javascript: URL runs in the page already loaded.
        runOnUiThread(() -> {
            if (webView != null) {
                webView.loadUrl(url);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Destroying the web view before super.onDestroy releases its resources while the
            // screen still exists.
            webView.destroy();
        }
        super.onDestroy();
    }
}
