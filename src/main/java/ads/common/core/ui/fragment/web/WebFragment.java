/*
 * Hosts a web page in a fragment: onCreateView builds a pull-to-refresh layout around an X5-based
 * web view, applies the page settings from the arguments and loads the URL. Bridge objects from
 * registerBridge are kept in a list, so ones registered before the view exists are attached by
 * initWebView and later ones are attached at once. registerReceivers and unregisterReceivers pair
 * the download and share receivers on the local broadcast manager, and onDestroyView unregisters
 * them before destroying the view.
 */
package ads.common.core.ui.fragment.web;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.core.ads.web.receiver.ReceiverFactory;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import ads.config.model.PageConfig;
import app.build.StringDecoder;
import app.slide.RefreshableWebView;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * An H5 page as a fragment (a tab): the page at its "ext_webView_from_url" argument, under its
 * "ext_webView_pageconfig" settings (or under the module's keys), in an X5 web view that pulls to
 * refresh; the bridges registered before or after the view exists; the browser's download and
 * share receivers while the tab is shown.
 */
public class WebFragment extends Fragment {
    public static final String ARG_URL = "ext_webView_from_url";
    public static final String ARG_PAGE_CONFIG = "ext_webView_pageconfig";
    /** The JS object the registered bridges are seen as. */
    public static final String BRIDGE_NAME = "WebBridge";

    private RefreshableWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Every bridge ever registered is kept here, so a view recreated later gets all of them again
     * through addJsInterfaces.
     */
    private final List<Object> bridges = new ArrayList<>();
    /**
     * Null while unregistered; registerReceivers and unregisterReceivers use it as the registered
     * mark.
     */
    private ReceiverFactory.DownloadReceiver downloadReceiver;
    private ReceiverFactory.WxShareResultReceiver shareReceiver;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        webView = new RefreshableWebView(inflater.getContext(), null);
        // -1 for width and height is MATCH_PARENT, so the web view fills the refresh layout, which
        // fills the root.
        swipeRefreshLayout.addView(webView, new ViewGroup.LayoutParams(-1, -1));
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(swipeRefreshLayout, new ViewGroup.LayoutParams(-1, -1));
        // Pulling down reloads the page; the spinner is turned off again in onPageFinished.
        swipeRefreshLayout.setOnRefreshListener(() -> webView.reload());
        // initWebView needs both webView and swipeRefreshLayout set, so it has to run after both
        // are built.
        initWebView();
        // A fragment with no arguments gets an empty bundle, so the lookups below find nothing
        // instead of throwing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // the module (WebFragmentModule) puts them under its own (hidden) keys
        String moduleKey = StringDecoder.decode(new byte[0], new byte[0]);
        // The page config is looked up under ARG_PAGE_CONFIG first and the module's key second,
        // then parsed from JSON into a PageConfig.
        applyPageConfig(QfqStringUtil.fromJson(args.getString(ARG_PAGE_CONFIG, args.getString(moduleKey)), PageConfig.class));
        String url = args.getString(ARG_URL, args.getString(moduleKey));
        // With no URL under either key nothing is loaded and the tab stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
        return root;
    }

    /** Sets the web view up: page loads stay in the tab, and the page's JS objects are added. */
    public void initWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires after every load, so a spinner is also stopped when the load was not
                // started by a pull.
                super.onPageFinished(view, url);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        addJsInterfaces();
    }

    @SuppressLint("JavascriptInterface")
    public void addJsInterfaces() {
        // Called from initWebView, this attaches the bridges queued before the view existed.
        for (Object bridge : bridges) {
            webView.addJavascriptInterface(bridge, BRIDGE_NAME);
        }
    }

    @SuppressLint("JavascriptInterface")
    public void registerBridge(Object bridge) {
        bridges.add(bridge);
        // Before onCreateView the bridge is only queued in the list, and addJsInterfaces attaches
        // it once the view is made.
        if (webView != null) {
            webView.addJavascriptInterface(bridge, BRIDGE_NAME);
        }
    }

    /** Settings of the page; pull-to-refresh follows them in the subclass. */
    public void applyPageConfig(PageConfig pageConfig) {
        // Refresh stays enabled unless a config with button info turns it off: a null config or
        // null button info both leave it on.
        swipeRefreshLayout.setEnabled(pageConfig == null || pageConfig.getButtonInfo() == null
                || pageConfig.getButtonInfo().hasPullToRefresh());
    }

    /** The page at url, under the page settings ext (JSON). */
    public void loadUrl(String url, String ext) {
        // Unlike onCreateView, this expects the view to exist already, since both calls use it
        // directly.
        applyPageConfig(QfqStringUtil.fromJson(ext, PageConfig.class));
        webView.loadUrl(url);
    }

    /** The page is started again (its ad could not be shown). */
    public void notifyStart() {
        // Does nothing before the view is created.
        if (webView != null) {
            webView.reload();
        }
    }

    public RefreshableWebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void registerReceivers() {
        // Returns early once registered or before the view exists, so repeated calls register only
        // one pair.
        if (downloadReceiver != null || webView == null) {
            return;
        }
        // Both receivers are inner instances of a factory bound to this web view, hence the
        // factory.new form.
        ReceiverFactory factory = new ReceiverFactory(webView, null);
        downloadReceiver = factory.new DownloadReceiver();
        shareReceiver = factory.new WxShareResultReceiver();
        // the actions the ad browser listens to (hidden)
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(requireContext());
        manager.registerReceiver(downloadReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
        manager.registerReceiver(shareReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public void unregisterReceivers() {
        if (downloadReceiver != null) {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(requireContext());
            manager.unregisterReceiver(downloadReceiver);
            manager.unregisterReceiver(shareReceiver);
            // Clearing the fields lets registerReceivers register a fresh pair later.
            downloadReceiver = null;
            shareReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The receivers are unregistered before the web view they were built around is destroyed.
        unregisterReceivers();
        webView.destroy();
        super.onDestroyView();
    }
}
