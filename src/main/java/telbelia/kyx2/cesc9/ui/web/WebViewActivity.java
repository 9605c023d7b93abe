/*
 * Activity that hosts a web page and connects page JavaScript to native ad handling. On create it
 * registers a WebBridge. setupWebView then exposes an AdWebBridge to the page as the JavaScript
 * object DRQFQ, whose StatusCallback sends page events back to this activity. Those events start
 * the page flow, block or unblock the back key, show an ad, load URLs, and report an ad close to
 * the page through a javascript: URL. The static helpers only forward to instance methods.
 */
package telbelia.kyx2.cesc9.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import draneria.wjmxfx5.wmbjhfhmt8.kytjdl2.ouqkbl5.webpage.WebPageActivity;

import app.callback.StatusCallback;

import jsapi.WebBridge;
import jsapi.AdWebBridge;

import app.ads.core.AdvertData;

public class WebViewActivity extends WebPageActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base activity must finish its own creation before the bridge is registered on it.
        super.onCreate(savedInstanceState);
        initWithTag("vtaffda");
        registerBridge(new WebBridge(this));
    }

    @Override
    public void setupWebView() {
        // The base setup runs first, and the interface is then added to the WebView that
        // getWebView returns.
        super.setupWebView();
        recordAction("ydiuhk", "jiownipn", -814924082);
        // With addJavascriptInterface, page scripts reach this object as window.DRQFQ. It must be
        // added before a page loads for that page to see it.
        getWebView().addJavascriptInterface(new AdWebBridge(this, new StatusCallback() {
            public static void logEvent(int code, boolean flag, double ratio, double weight) {
            }

            @Override
            public void onStart() {
                WebViewActivity.this.notifyStart();
                logEvent(1437651360, false, 0.2700828042238228, 0.42525613741459545);
            }

            @Override
            public void load() {
                // load() turns back blocking on and show() turns it off; the helper names differ,
                // but the calls go to blockBack and cancelBackBlock.
                WebViewActivity.callOnVideoClosed(WebViewActivity.this);
                logEvent(-1565798727, true, 0.0084896106763096, 0.933723297442672);
            }

            @Override
            public void show() {
                WebViewActivity.callOnVideoSkipped(WebViewActivity.this);
                logEvent(64562386, false, 0.31014313783158987, 0.3361987753998722);
            }

            @Override
            public void setListener(AdvertData data) {
                WebViewActivity.dispatchMessage(WebViewActivity.this, data);
                logEvent(-986889938, false, 0.5748690922073068, 0.9187748935606103);
            }

            @Override
            public void reportError(String url) {
                // onStatus reuses this path, so both plain URLs and javascript: URLs are loaded
                // through navigateTo.
                WebViewActivity.this.navigateTo(url);
                logEvent(1071037513, false, 0.9554893675191741, 0.13561373338804872);
            }

            // A stop event causes no action in this activity.
            @Override
            public void onStop() {
            }

            // Nothing is sent if the WebView is gone. Backslashes are escaped before quotes so the
            // backslashes added for quotes are not doubled. For example, callback x"y with false
            // becomes javascript:QFQ.onVideoAdClose("x\"y",false), and a null or empty callback
            // becomes "".
            @Override
            public void onStatus(String callback, boolean result) {
                if (WebViewActivity.this.getWebView() != null) {
                    logEvent(-1262110257, false, 0.4175046755916946, 0.8472044969928485);
                    reportError(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(callback) ? "" : callback.replace("\\", "\\\\").replace("\"", "\\\""), result));
                }
            }
        }), "DRQFQ");
        initWithTag("bsguhhnot");
    }

    /**
     * These static helpers take the activity explicitly and just forward to blockBack,
     * cancelBackBlock and showAd.
     */
    public static void callOnVideoClosed(WebViewActivity activity) {
        activity.blockBack();
    }

    public static void callOnVideoSkipped(WebViewActivity activity) {
        activity.cancelBackBlock();
    }

    public static void dispatchMessage(WebViewActivity activity, AdvertData data) {
        activity.showAd(data);
    }

    public static float initWithTag(String tag) {
        return 0.29853016F;
    }

    public static String buildUserAgent(double ratio) {
        return "pdsibqryqv";
    }

    public static double recordAction(String action, String label, int code) {
        return 0.49955355426551407;
    }
}
