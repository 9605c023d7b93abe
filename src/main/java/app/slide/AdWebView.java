/*
 * Configures a WebView for ad pages: JavaScript and DOM storage on, wide viewport with overview
 * mode, no zoom, and mixed content refused. Every download URL goes to ApkDownloader. A
 * SwipeRefreshLayout handed in through setSwipeRefreshLayout is re-enabled on each scroll only at
 * the top, and only when swipe was allowed. showErrorPage picks the error image from the network
 * state and the error code. The two text callbacks load the URL they receive.
 */
package app.slide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text2.TextCallback;
import app.util2.ApkDownloader;

import com.example.app.AppResources;

/**
 * The system-WebView twin of RefreshableWebView, for the ad browser and the external page: the
 * same settings, downloads handed to the APK downloader, pull-to-refresh only at the top, and the
 * error view shown when the page itself fails to load.
 */
public class AdWebView extends WebView implements TextCallback {

    public NetworkErrorView errorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean swipeEnabled;

    @SuppressLint("SetJavaScriptEnabled")
    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // The listener ignores the user agent, content disposition, MIME type and length, so any
        // download starts the APK download for its URL.
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                ApkDownloader.downloadApk(getContext(), url));
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeRefreshLayout != null) {
            // This is evaluated on every scroll, so a pull mid-page cannot start a refresh. A
            // scrollY of 0 with swipeEnabled false keeps the layout off.
            swipeRefreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean swipeEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeEnabled = swipeEnabled;
        // The flag is applied at once because onScrollChanged only runs after the first scroll.
        swipeRefreshLayout.setEnabled(swipeEnabled);
    }

    /** Shows the error view for a failure of the page itself (not of one of its resources). */
    public void showErrorPage(Context context, int errorCode, String url) {
        // Failures reported for any URL other than the page's original URL, such as an image or a
        // script, are ignored.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        // With no active network, or one that reports itself unavailable, the no-network image is
        // shown whatever the error code.
        if (network == null || !network.isAvailable()) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageResource(AppResources.drawable.qfq_web_error);
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            // With a network, only authentication, timeout, connect and IO errors show the error
            // view. Any other code leaves the view as it was.
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageResource(AppResources.drawable.qfq_web_404);
        }
    }

    @Override
    public void onTextChanged(String text) {
        loadUrl(text);
    }

    @Override
    public void onTextClicked(String url) {
        // onTextClicked posts the load to the view's message queue, while onTextChanged loads at
        // once on the calling thread.
        post(() -> loadUrl(url));
    }
}
