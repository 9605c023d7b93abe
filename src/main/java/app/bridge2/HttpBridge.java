package app.bridge2;

import android.webkit.JavascriptInterface;

import app.net.AdManager2;

public class HttpBridge implements BridgeTarget { // 自定义的 JSBridge,实现接口。

    @JavascriptInterface
    public String doGet(String link) {
        return AdManager2.getInstance().get(link, null);
    }

    @JavascriptInterface
    public String doPost(String link, String data) {
        return AdManager2.getInstance().post(link, data);
    }

    public static String emptyText(boolean flag, long timestamp, int count, boolean isEnabled) {
        return "";
    }
}
