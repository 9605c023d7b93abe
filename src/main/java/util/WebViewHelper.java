/*
 * Gives a web view DOM storage and lets it accept third-party cookies. There is one overload for
 * the platform WebView and one for the Tencent X5 WebView, each using its own CookieManager.
 */
package util;

import android.webkit.CookieManager;

/**
 * The app's web pages keep their login cookies, third-party ones included (the server's pages
 * and the ones they embed), in the system and in the X5 web view alike.
 */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    public static void setup(android.webkit.WebView webView) {
        webView.getSettings().setDomStorageEnabled(true);
        // The third-party cookie setting is made per WebView, so each view needs this call.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    public static void setup(com.tencent.smtt.sdk.WebView webView) {
        webView.getSettings().setDomStorageEnabled(true);
        com.tencent.smtt.sdk.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }
}
