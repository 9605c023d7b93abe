/*
 * Sets up the browser screen it inherits from BrowserActivity. On creation it fixes the WebView's
 * text zoom at 100 unless the SDK config's extras switch that off, then runs WebViewHelper setup.
 * When the base class asks for JavaScript interfaces, it adds a WebBridge for this activity. A
 * WebHelper2 created in onCreate is released in onDestroy.
 */
package app.client.main.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.sdk.core.manager.SdkInitManager;

import util.WebHelper2;
import util.WebViewHelper;

import webbridge.WebBridge;

import app.build.StringDecoder;

import ad.bridge.AdConfig2;

import com.adsdk.core.ads.popup.BrowserActivity;

public class BaseWebActivity extends BrowserActivity {
    private WebHelper2 webHelper2;

    public BaseWebActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webHelper2 = WebHelper2.create(this);
        WebView webView = this.getWebView();
        if(webView != null) {
            AdConfig2 config = SdkInitManager.getInstance().getConfig();
            // Zoom is fixed when there is no config or no extras, and when the extras flag is true
            // or absent, since the flag defaults to true.
            if(config == null || config.getExtras() == null
                    || config.getExtras().optBoolean(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), true)) {
                webView.getSettings().setTextZoom(100);
            }

            WebViewHelper.setup(webView);
        }
    }


    @Override
    public void onDestroy() {
        // The helper is set only in onCreate, so it stays null if that never ran, and it is
        // released before super.onDestroy.
        WebHelper2 helper = this.webHelper2;
        if(helper != null) {
            helper.release();
        }

        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        this.getWebView().addJavascriptInterface(new WebBridge(this), StringDecoder.decode(
                new byte[]{}, new byte[]{}));
    }
}
