/*
 * Fragment counterpart of the web page activity that hosts a page inside a parent activity. On
 * create it registers a WebBridge bound to the host activity. initWebView exposes an AdWebBridge
 * as DRQFQ whose callbacks act on this fragment. In this version, load marks back as pressed, show
 * goes back, and ads are shown only when the host is MainActivity. A URL is loaded into the
 * fragment, and an ad close is reported by evaluating script on a RefreshableWebView. newInstance
 * builds the fragment from a module config by packing its URL and extra JSON into the arguments.
 */
package telbelia.kyx2.cesc9.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.main.ui.home.MainActivity;

import draneria.wjmxfx5.wmbjhfhmt8.kytjdl2.ouqkbl5.webpage.WebAdFragment;

import app.callback.StatusCallback;

import jsapi.WebBridge;
import jsapi.AdWebBridge;

import app.ads.core.AdvertData;

import app.annotations.NonNull2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.slide.RefreshableWebView;

public class WebViewFragment extends WebAdFragment {

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersionRatio();
        // onCreate runs after the fragment is attached, so getActivity() refers to the host
        // activity here.
        registerBridge(new WebBridge(getActivity()));
    }

    @Override
    public void initWebView() {
        // The base class creates the WebView first; the interface is added to that view and must
        // be in place before a page loads.
        super.initWebView();
        getWebView().addJavascriptInterface(new AdWebBridge(this, new StatusCallback() {
            public static String tagOf(boolean flag) {
                return "jni";
            }

            public static void recordEvent(boolean flag, boolean enabled, int count, String tag) {
            }

            public static void logStep(float progress, String step, String detail) {
            }

            public static void logEvent(boolean flag) {
            }

            public static int calcCode(int value, String key) {
                return -1552889590;
            }

            @Override
            public void onStart() {
                WebViewFragment.this.notifyStart();
            }

            @Override
            public void load() {
                // load() calls markBackPressed and show() calls goBack on this fragment; both go
                // through the static helpers below.
                WebViewFragment.dispatchVideoClose(WebViewFragment.this);
                logEvent(true);
            }

            @Override
            public void show() {
                WebViewFragment.dispatchVideoSkip(WebViewFragment.this);
            }

            @Override
            public void setListener(AdvertData data) {
                // Ad data is dropped silently unless the host is a MainActivity. A detached
                // fragment returns null from getActivity(), which also fails this check.
                if
                (WebViewFragment.this.getActivity() instanceof MainActivity) {
                    WebViewFragment.dispatchMessage(WebViewFragment.this, data);
                }
            }

            @Override
            public void reportError(String url) {
                // Unlike the activity version, the URL is loaded into this fragment's own page.
                WebViewFragment.this.loadUrl(url);
                tagOf(false);
            }

            // A stop event causes no action in this fragment.
            @Override
            public void onStop() {
            }

            @Override
            public void onStatus(String callback, boolean result) {
                // Without a WebView the close result is not delivered to the page.
                if (WebViewFragment.this.getWebView() != null) {
                    // The cast requires getWebView() to be a RefreshableWebView; any other type throws
                    // ClassCastException. Quote escaping matches WebViewActivity: a"b is sent as
                    // "a\"b".
                    tagOf(true);
                    ((RefreshableWebView) WebViewFragment.this.getWebView()).evaluateScript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(callback) ? "" : callback.replace("\\", "\\\\").replace("\"", "\\\""), result));
                }
            }
        }), "DRQFQ");
    }

    /**
     * moduleConfig must be non-null. The URL is always stored, but the page config is added only
     * when the ext JSON is non-empty, so code that reads the arguments has to handle the key being
     * absent.
     */
    public static WebViewFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", moduleConfig.getUrl());
        trackPage(4922075256047370735L, "pwtio", false, false);
        String json = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(json)) {
            args.putString("ext_webView_pageconfig", json);
        }
        trackPage(-7428242754837296265L, "ihptsspkd", true, false);
        WebViewFragment fragment = new WebViewFragment();
        // The arguments are set before the fragment is attached. That is when the framework allows
        // it, and the arguments are then kept when the fragment is recreated.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These helpers forward to goBack, handleAdEvent and markBackPressed on the given fragment.
     */
    public static void dispatchVideoSkip(WebViewFragment fragment) {
        fragment.goBack();
    }

    public static void dispatchMessage(WebViewFragment fragment, AdvertData data) {
        fragment.handleAdEvent(data);
    }

    public static void dispatchVideoClose(WebViewFragment fragment) {
        fragment.markBackPressed();
    }

    public static int trackPage(long timestamp, String page, boolean flag, boolean enabled) {
        return 1581649027;
    }

    public static String versionTag() {
        return "gmx";
    }

    public static double getVersionRatio() {
        return 0.9831559255754894;
    }

    public static void logSession(long timestamp, double ratio, String tag) {
    }

    public static boolean isSupported(double version, boolean flag) {
        return true;
    }
}
