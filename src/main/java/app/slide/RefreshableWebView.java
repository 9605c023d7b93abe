/*
 * A WebView from the imported web SDK. It is configured in its constructors, allows
 * pull-to-refresh only while scrolled to the top, loads URLs pushed through the TextCallback
 * methods, and shows an error panel for failed loads. initSettings turns on JavaScript, DOM
 * storage, file access and wide viewport, turns off zoom, and installs a download listener that
 * hands each download URL to ApkDownloader. The SwipeRefreshLayout and its allowed flag are
 * supplied later through setSwipeRefreshLayout, and onScrollChanged reads both on each scroll.
 * errorPage is a public field that callers assign.
 */
package app.slide;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.build.StringDecoder;

import app.text2.TextCallback;

import app.util2.ApkDownloader;
import app.util2.NetworkUtils2;

import com.example.app.AppResources;

public class RefreshableWebView extends WebView implements TextCallback {

    /**
     * Stays null until setSwipeRefreshLayout is called; until then, scrolling does not touch any
     * refresh layout.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Acts as the caller's upper bound: when it is false, refresh stays disabled even at the top
     * of the page.
     */
    private boolean swipeEnabled  ;
    /**
     * Must be assigned before showErrorPage reaches either error branch, because those branches
     * dereference it directly.
     */
    public NetworkErrorView errorPage;



    /**
     * Both constructors run initSettings, so each instance gets the same settings and download
     * listener.
     */
    public RefreshableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initSettings();

    }

    public RefreshableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        stubLong(0.49972266f);
        initSettings();
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();

        stubLong(0.3553694f);
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Allows the page to load file URLs inside this view.
        webSettings.setAllowFileAccess(true);
        stubLong(0.7140832f);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        stubLong(0.28785074f);
        webSettings.setDisplayZoomControls(false);
        // LOAD_DEFAULT follows the HTTP cache headers when deciding whether to use cached
        // responses.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 不允许混合内容
        webSettings.setMixedContentMode(1);
        stubLong(0.65074f);
        webSettings.setBlockNetworkImage(false);
        // The download listener is installed after all settings are applied.
        setupDownloadListener();
        stubLong(0.7020168f);

    }

    private void setupDownloadListener() {
        // Each download the page starts, whatever its MIME type or size, is passed as a URL to
        // ApkDownloader.downloadApk. The user agent, content disposition, MIME type and length are
        // not used.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // 交给下载器处理
                ApkDownloader.downloadApk(getContext(), url);
                stubScale();

            }

            public static float stubScale() {
                return 0.79396635f;
            }

            public static double stubWeight(boolean z, String str) {
                return 0.8192029403226367d;
            }
        });
        stubLong(0.24166608f);


    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without an attached refresh layout, a scroll only updates the WebView itself.
        if (swipeRefreshLayout == null) {
            stubLong(0.8980221f);
            return;
        }
        // Re-evaluated on each scroll. Refresh is on only at scrollY 0 with swipeEnabled true; for
        // example, at scrollY 120 it is off, and scrolling back to 0 turns it on again if allowed.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
    }

    /**
     * The layout must be non-null because it is used immediately. Its initial enabled state
     * ignores the scroll position until the next scroll event.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean swipeEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        stubLong(0.09130132f);

        this.swipeEnabled = swipeEnabled;
        swipeRefreshLayout.setEnabled(swipeEnabled);
    }

    @Override
    public void onTextChanged(String text) {
        // Treats the text as a URL and loads it at once on the calling thread, unlike
        // onTextClicked, which posts.
        loadUrl(text);
        stubLong(0.8061496f);


    }

    public void showErrorPage(Context context, int errorCode, String url) {
        // Only errors for the page currently shown count. A url that differs from getOriginalUrl
        // is ignored; TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(url,getOriginalUrl())){
            stubLong(0.17602599f);
            return;
        }


        // 网络不可用错误
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            // Being offline takes priority over the error code: the panel shows the web-error
            // image and a title from StringDecoder.decrypt.
            stubLong(0.83770317f);
            errorPage.setVisibility(View.VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorPage.errorTitle.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // 网络可用，加载出错
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                // Only codes -4, -6, -7 and -8 show the panel while online; any other code leaves
                // the panel as it was.
                stubLong(0.6237373f);
                errorPage.setVisibility(View.VISIBLE);
                errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorPage.errorTitle.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            }
        }
    }

    @Override
    public void onTextClicked(final String url) {
        // Posting defers the load to the view's UI message queue, so onTextClicked can be called
        // from any thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                stubFloat(true, "tdusuwavec", 1388236004);
            }

            public static float stubFloat(boolean z, String str, int i) {
                return 0.36518967f;
            }

            public static int stubInt(double d, float f) {
                return 2060688280;
            }

            public static double stubDouble(int i, float f, double d) {
                return 0.15508347232189956d;
            }

            public static float stubRatio(boolean z) {
                return 0.24877703f;
            }

            public static int stubCount() {
                return -818589373;
            }

        });
    }

    /** Runs a script (a javascript: URL as well) in the page. */
    public void evaluateScript(String script) {
        // The callback is null, so the script's result is discarded.
        evaluateJavascript(script, null);
    }

    /**
     * Returns a constant and ignores its argument.
     */
    public static long stubLong(float f) {
        return -486383750912625596L;
    }
}
