/*
 * The constructor turns on JavaScript and exposes this object to the page under NAME; postMessage
 * then parses the data with Gson into a map, runs the named handler and returns its answer by
 * evaluating the callback in the page.
 */
package app.bridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import app.util2.CollectionsBase;

/**
 * The system-WebView twin of WebBridge (the ad browser's and the captcha's): the page posts a
 * message naming a registered handler, with its data as JSON and the name of its callback; what
 * the handler answers is passed to that callback.
 */
public class WebHelper {
    /** The JS object the page posts its messages to. */
    public static final String NAME = "WebHelper";

    private final WebView webView;
    /**
     * Filled by registerHandler and read by postMessage, which the WebView calls on its own
     * background thread, not the UI thread.
     */
    private final Map<String, JsHandler> handlers = new HashMap<>();

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public WebHelper(Context context, WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, NAME);
    }

    public void registerHandler(String name, JsHandler handler) {
        // A second registration under the same name replaces the first.
        handlers.put(name, handler);
    }

    public void registerMethod(String name, JsHandler handler) {
        registerHandler(name, handler);
    }

    /** A page started or finished loading: the handlers stay, the new page finds them by name. */
    public void notifyWebPageStatus() {
    }

    @JavascriptInterface
    public void postMessage(String handlerName, String data, String callback) {
        JsHandler handler = handlers.get(handlerName);
        // Unknown names are dropped without calling back, so the page gets no answer.
        if (handler == null) {
            return;
        }
        Map<String, Object> params = (Map<String, Object>) CollectionsBase.fromJson(data,
                new TypeToken<Map<String, Object>>() {
                }.getType());
        try {
            // evaluateJavascript has to run on the UI thread, hence the post. The callback name is
            // used as given: callback cb with result {"ok":true} runs cb({"ok":true}).
            handler.handle(params, result -> webView.post(() -> webView.evaluateJavascript(
                    callback + "(" + CollectionsBase.toJson(result) + ")", null)));
        } catch (Throwable e) {
            // the handler refused the call (no bridge method matched): the page gets no answer
        }
    }
}
