/*
 * Shows a web page in an in-app browser whose toolbar, status bar and buttons are set by a JSON
 * PageConfig taken from the launching intent or from saved state. onCreate reads the URL and
 * config, finishes at once if the URL is empty, picks one of two layouts, wires the views and web
 * clients, registers two local broadcast receivers and two AdRegistry callbacks keyed by the URL's
 * MD5, and only then loads the URL. Page script reaches the activity through two JavaScript
 * interface objects and a WebBridge handler; the activity answers by loading URL strings into the
 * web view or by opening ad dialogs. finishBrowser and onDestroy share the exited flag, so the
 * AdRegistry cleanup runs at most once across the two.
 */
package ads.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ad.base.OrientationFixActivity;
import app.ads.dialog.RewardVideoDialog;
import app.ads.dialog.VideoDialogActivity;
import app.ads.model.AdData;
import app.ads.model.InterstitialAdConfig;
import com.adsdk.core.ads.config.model.PendingRequest;
import app.ads2.AppEnv;
import app.ads6.ActivityProvider;
import app.bridge.ActivityHost;
import app.bridge2.BridgeTarget;
import app.bridge2.HttpBridge;
import app.bridge2.JsCallback;
import app.bridge2.ReflectiveInvoker;
import app.bridge2.WebBridge;
import app.build.StringDecoder;
import drawable.LoadingDrawable;
import app.slide.NetworkErrorView;
import app.slide.RefreshableWebView;
import app.util9.HashUtil;
import app.util2.DeviceUtils2;
import app.util2.JsonUtils;
import app.util2.ReceiverRegistrar;
import app.util.ToastUtil;
import app.webbridge.JsBridge;
import app.webbridge.JsBridge2;

import ad.mediation.AdRegistry;
import ad.mediation.MessageHelper;
import ad.mediation.SafeHandler;

import ads.config.model.PageConfig;
import ads.config.model.WebPageParams;

import analytics.bridge.AdHelper;

import app.sdk.AppResources;
import com.adsdk.core.ads.web.receiver.ReceiverFactory;

/**
 * Host callbacks such as navigateTo, finishHost and onNavigate do their view work through
 * runOnUiThread, so they can be called from any thread.
 */
public class BrowserActivity extends OrientationFixActivity implements ActivityProvider, ActivityHost {

    private Context appContext;
    private RefreshableWebView webView;
    private WebBridge webViewHelper;
    private JsBridge2 jsBridge;
    private JsBridge adManager;
    private RelativeLayout toolbarLayout;
    private ImageView loadingIv;
    private TextView titleView;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private SwipeRefreshLayout refreshLayout;
    private String initialUrl;
    private PageConfig pageConfig;
    private String referer;
    /**
     * Set to true once, by finishHost; from then on each onResume loads a fixed URL string into
     * the page.
     */
    private boolean pageLoaded = false;
    /**
     * Request code shared by openImagePicker and onActivityResult; results with any other code
     * (except 17) are ignored by the picker branch.
     */
    private final static int FILE_CHOOSER_REQUEST = 10000;
    /**
     * Set by the three legacy openFileChooser overloads and answered with a single Uri; cleared
     * after use so the next chooser starts fresh.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Set by onShowFileChooser and answered with an array in onSelectFinish; when both callbacks
     * are set, this one takes priority.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ReceiverFactory.DownloadReceiver downloadReceiver;
    private ReceiverFactory.WxShareResultReceiver wxShareReceiver;
    /**
     * MD5 of initialUrl, used as the AdRegistry key (bare and with a fixed prefix); null until
     * loadPageContent runs.
     */
    private String localPath;
    /**
     * Kept so that a result for request code 17 can hand the same tracker back to attachTracker.
     */
    private PendingRequest statsTracker;
    /**
     * Guards cleanUpDownload so that finishBrowser and onDestroy don't both run it.
     */
    private boolean exited = false;
    /**
     * Checked in insertion order by dispatchInterceptors; HttpBridge is always first because
     * initViews adds it before anyone can call addInterceptor.
     */
    private final List<BridgeTarget> interceptors = new ArrayList<>();
    private SafeHandler handler;
    private LoadingDrawable loadingDrawable;

    /**
     * Keeps only the title and URL from the caller's params and forces the rest: portrait, back
     * button only, no refresh, no close, toolbar status 1. A blank title becomes "" rather than
     * null. The built params and the raw URL go into two extras.
     */
    public static void startActivity(Activity activity, WebPageParams webPageParams) {
        Intent intent = new Intent();
        WebPageParams webParams = new WebPageParams.Builder().title(JsonUtils.isBlank(webPageParams.getTitle()) ? "" : webPageParams.getTitle())
                .url(webPageParams.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})).build();
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), webParams);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), webPageParams.getUrl());
        intent.setClass(activity, BrowserActivity.class);

        activity.startActivity(intent);
    }

    /**
     * Delivers null under the prefixed key before the guard, then unregisters both keys that
     * loadPageContent registered, but only when localPath is set and initialUrl is non-empty.
     */
    private void cleanUpDownload() {
        AdRegistry.getInstance().deliverAfterDelay(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + localPath, null);
        if(localPath != null && !DeviceUtils2.isNullOrEmpty(initialUrl)){
            AdRegistry.getInstance().unregister(localPath);
            AdRegistry.getInstance().unregister(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + localPath);
        }
    }

    /**
     * The order of steps matters: both bridges must exist before initViews injects them, handler
     * must exist before onPageStarted calls setLoadingVisible, pageConfig must be read before
     * setupContentView picks a layout, and registerReceivers needs the webView that initViews
     * finds.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        appContext = this;
        jsBridge = new JsBridge2(this);
        adManager = new JsBridge(this);
        handler = new SafeHandler();
        readIntentExtras(savedInstanceBundle);

        if (DeviceUtils2.isNullOrEmpty(initialUrl)) {
            finish();
            return;
        }
        applyEnterAnimation();
        setupContentView();
        initViews();
        applyToolbarConfig(pageConfig);
        // finish() only schedules the close, so when restored without user info the rest of
        // onCreate still runs; the receivers registered below are then released in onDestroy.
        if (savedInstanceBundle != null && AppEnv.getInstance().getUserInfo() == null) {
            finish();
        }
        registerReceivers();

        // The AdRegistry callbacks are registered before the first load, so a result that arrives
        // while the page is loading still has a listener.
        loadPageContent();
        loadInitialUrl();
    }

    /**
     * Saved state wins over the intent, and both are read with the keys onSaveInstanceState
     * writes. When the config JSON is empty, pageConfig stays null; that selects the plain layout
     * and makes applyToolbarConfig do nothing.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceBundle) {
        String configJson;
        if (savedInstanceBundle != null) {
            configJson = savedInstanceBundle.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            initialUrl = savedInstanceBundle.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            initialUrl = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(configJson)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configJson, PageConfig.class);
        }
    }

    /**
     * A config with a toolbar section gets the second layout; a missing config, or one without a
     * toolbar section, gets the plain one.
     */
    private void setupContentView() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * Both receivers are built by the same ReceiverFactory, which holds webView and jsBridge, and
     * are registered with LocalBroadcastManager, so only broadcasts sent inside this process reach
     * them; onDestroy unregisters them.
     */
    private void registerReceivers() {
        ReceiverFactory factory = new ReceiverFactory(webView, jsBridge);
        downloadReceiver = factory.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = factory.new WxShareResultReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter1);
    }

    /**
     * The first callback puts its result and initialUrl between fixed strings and loads the whole
     * thing; the second ignores its result and loads a fixed string. Both keys match the ones
     * cleanUpDownload releases.
     */
    private void loadPageContent() {
        if (!DeviceUtils2.isNullOrEmpty(initialUrl)) {
            localPath = HashUtil.md5(initialUrl);

            AdRegistry.getInstance().register(localPath, new AdRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{})+result+StringDecoder.decrypt(new byte[]{}, new byte[]{})+initialUrl+StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            AdRegistry.getInstance().register(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + localPath, new AdRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void loadInitialUrl() {
        webView.loadUrl(initialUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (pageLoaded) {
                webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Finds the views, attaches the web and chrome clients, and ends by injecting the JavaScript
     * interfaces, so all of them are in place before loadInitialUrl.
     */
    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        webViewHelper = new WebBridge(currentActivity(), webView);
        interceptors.add(new HttpBridge());
        // Every call from the page under this handler name goes through dispatchInterceptors; if
        // no interceptor accepts it, the IllegalArgumentException is thrown back into WebBridge.
        webViewHelper.registerHandler(StringDecoder.decrypt(new byte[]{}, new byte[]{}), (data, function) -> dispatchInterceptors(data, function));

        refreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyToolbarConfig may turn it on later.
        webView.setSwipeRefreshLayout(refreshLayout, false);

        backButton = findViewById(AppResources.id.back_iv);
        closeButton = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshButton = findViewById(AppResources.id.refresh_iv);
        loadingIv = findViewById(AppResources.id.loadingIv);

        // errorPage has to be assigned before its reloadButton gets a listener below, or that line
        // would throw a NullPointerException.
        webView.errorPage = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createReloadListener());
        webView.errorPage.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView arg0, String arg1) {
                if (webViewHelper != null) {
                    webViewHelper.notifyDefault();
                }
                setLoadingVisible(View.GONE);
                refreshLayout.setRefreshing(false);
                super.onPageFinished(arg0, arg1);
            }

            @Override
            public void onPageStarted(WebView arg0, String arg1, Bitmap arg2) {
                if (webViewHelper != null) {
                    webViewHelper.notifyDefault();
                }
                setLoadingVisible(View.VISIBLE);
                webView.errorPage.setVisibility(View.GONE);

                super.onPageStarted(arg0, arg1, arg2);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showErrorPage(appContext, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showErrorPage(appContext, errorCode, failingUrl);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                Map headerMap = request.getRequestHeaders();
                if (headerMap.containsKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = (String) headerMap.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                HashMap<String, String> map = new HashMap<>();
                if(s.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))){
                    if(!TextUtils.isEmpty(referer)){
                        map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), referer);
                        webView.loadUrl(s, map);
                    }else {
                        webView.loadUrl(s, map);
                    }
                }else{
                    Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(s));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showShort(BrowserActivity.this, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        return true;
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                filePathCallback = valueCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            // This overload has no @Override and uses a raw ValueCallback, so the unchecked
            // assignment to uploadCallback compiles.
            public void openFileChooser(ValueCallback valueCallback, String s) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
        });
        injectJsBridges();
    }

    /**
     * If pageConfig is null, Gson writes the text "null"; on restore that string is non-empty, and
     * parsing it gives null again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), initialUrl);
    }

    private void applyEnterAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * With a toolbar section, this sets the toolbar colour (default resource when empty), title,
     * status bar colour and buttons, hides buttons with INVISIBLE so they keep their layout space,
     * and keeps pull-to-refresh off. Without one, it handles the status bar section and hides
     * buttons with GONE. Any exception, such as Color.parseColor rejecting a bad colour string, is
     * printed and leaves the remaining settings unapplied.
     */
    public void applyToolbarConfig(PageConfig bridgeConfigBean) {
        try {
            if (bridgeConfigBean != null) {
                if (bridgeConfigBean.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(bridgeConfigBean.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(bridgeConfigBean.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils2.isNullOrEmpty(bridgeConfigBean.getToolbar().getTitle())) {
                        titleView.setText(bridgeConfigBean.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    // The status bar colour follows the same rule as the toolbar background: the
                    // configured colour, or a fixed string when it is empty.
                    if (DeviceUtils2.isNullOrEmpty(bridgeConfigBean.getToolbar().getToolbarBgColor())) {
                        DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils2.setStatusBarStyle(this, false, bridgeConfigBean.getToolbar().getToolbarBgColor(), false);
                    }
                    if (bridgeConfigBean.getButtonInfo() != null) {
                        if (bridgeConfigBean.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (bridgeConfigBean.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (bridgeConfigBean.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (refreshLayout != null) {
                            webView.setSwipeRefreshLayout(refreshLayout, false);
                        }
                    }
                } else {
                    if(bridgeConfigBean.getStatusbar() != null){
                        // A penetrable status bar lets content draw under it, so the toolbar is
                        // pushed down by the status bar height on notch screens and by the
                        // navigation bar height otherwise. The cast assumes the toolbar's parent
                        // is a FrameLayout.
                        if(bridgeConfigBean.getStatusbar().isPenetrable()){
                            DeviceUtils2.setStatusBarStyle(this, true, null, bridgeConfigBean.getStatusbar().isDark());
                            FrameLayout.LayoutParams toolbarLayoutParams = (FrameLayout.LayoutParams)toolbarLayout.getLayoutParams();
                            toolbarLayoutParams.topMargin = AdHelper.isNotchScreen(this) ? AdHelper.getStatusBarHeight(this): AdHelper.getNavBarHeight(this);
                            toolbarLayout.setLayoutParams(toolbarLayoutParams);
                        }else{
                            if(!DeviceUtils2.isNullOrEmpty(bridgeConfigBean.getStatusbar().getStatusbarColor())){
                                DeviceUtils2.setStatusBarStyle(this, false, bridgeConfigBean.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams toolbarLayoutParams = (FrameLayout.LayoutParams)toolbarLayout.getLayoutParams();
                            toolbarLayoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(toolbarLayoutParams);
                        }
                    }
                    if (bridgeConfigBean.getButtonInfo() != null) {
                        if (bridgeConfigBean.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (bridgeConfigBean.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (bridgeConfigBean.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }

                        if (refreshLayout != null) {
                            // Only this branch can enable pull-to-refresh; a pull loads a fixed
                            // URL string instead of reloading, and onPageFinished later stops the
                            // spinner.
                            if (bridgeConfigBean.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(refreshLayout, true);
                                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(refreshLayout, false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the visibility back after setting it. On VISIBLE it creates the drawable once, starts
     * it, and schedules a hide after 5000 ms through handler, so the spinner disappears even if
     * onPageFinished never comes. If a hide arrives before the drawable was ever created, stop()
     * throws and the catch absorbs it.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // hide the loading indicator again after five seconds
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);

            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The web view is detached from its parent before it is destroyed. Receivers are unregistered
     * here, and the AdRegistry cleanup runs only if finishBrowser hasn't done it already.
     * super.onDestroy comes last.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if(!exited){
            cleanUpDownload();
        }

        super.onDestroy();
    }

    /**
     * For the picker request, nothing happens unless a chooser callback is pending. A cancel or a
     * missing intent gives a null result. Request code 17 hands the stored statsTracker back to
     * attachTracker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST) {
            // Computed for the single-Uri path only; the array path reads data again in
            // onSelectFinish.
            if (uploadCallback == null && filePathCallback == null) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                onSelectFinish(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            attachTracker(statsTracker);
        }
    }

    /**
     * If the result has ClipData, every item's Uri fills the array; a non-null data string then
     * replaces it with one Uri. For example, three clip items plus a data string give the page one
     * Uri. A cancel gives null. The callback is cleared so each chooser is answered once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onSelectFinish(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Always leaves the page without going back in history and without the exit animation, unlike
     * the back key handled in onKeyDown when a button config exists.
     */
    @Override
    public void onBackPressed() {
        finishBrowser();
    }

    /**
     * Only acts when pageConfig and its buttonInfo exist. With the intercept flag, back loads a
     * fixed URL string and nothing else. Otherwise back walks the page history, and at the start
     * of it the browser closes with the exit animation. All other keys, and the case with no
     * config, fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                return true;
            }
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finishBrowser();
                playExitAnimation();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks for an image from external media storage with request code FILE_CHOOSER_REQUEST. If
     * starting the activity throws, the exception is swallowed and the stored callback stays
     * pending.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(i, FILE_CHOOSER_REQUEST);
        } catch (Exception e) {
        }

    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the tapped refresh icon once while the page reloads.
                Animation rotateAnim = AnimationUtils.loadAnimation(appContext, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishBrowser();
                playExitAnimation();
            }
        };
    }

    /**
     * Does nothing when pageConfig is null. Unlike onKeyDown, page history is checked here before
     * the intercept flag, so the flag only matters once there is no history left.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            finishBrowser();
                            playExitAnimation();
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finishBrowser();
                            playExitAnimation();
                        }
                    }
                }
            }
        };
    }

    /**
     * The first call disables JavaScript and runs the AdRegistry cleanup; later calls only call
     * finish again.
     */
    private void finishBrowser(){
        if(!exited){
            exited = true;
            webView.getSettings().setJavaScriptEnabled(false);
            cleanUpDownload();
        }
        finish();
    }

    /**
     * Called by page-side code with a new config. Empty input is ignored, and malformed JSON makes
     * Gson throw to the caller. The new config replaces pageConfig at once, so the back handling
     * changes too; the view updates run on the UI thread.
     */
    @Override
    public void navigateTo(String configJson) {
        if(DeviceUtils2.isNullOrEmpty(configJson)){
            return;
        }
        pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(pageConfig);
            }
        });
    }

    /**
     * Only the first call does anything: it sets pageLoaded, which makes later onResume calls load
     * a fixed string, and loads a fixed URL string now.
     */
    @Override
    public void finishHost(){
        if(!pageLoaded){
            pageLoaded = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void dismiss() {
        MessageHelper.notifyEmpty(webView);
    }

    @Override
    public void reload2() {
        MessageHelper.notifyDefault(webView);
    }

    /**
     * Stores the tracker so that onActivityResult can restart it for request code 17, then starts
     * it through ReceiverRegistrar with this activity.
     */
    public void attachTracker(PendingRequest tracker){
        statsTracker = tracker;
        ReceiverRegistrar.start(tracker, this);
    }

    @Override
    public void updateState(boolean state, String data){
        MessageHelper.notifyFlag(webView, state, data);
    }

    @Override
    public void showMessage(String domainId, String message){
        MessageHelper.notifyResult(webView, domainId, message);
    }

    /**
     * Type 1 parses the data as AdData and opens RewardVideoDialog; type 2 parses it as
     * InterstitialAdConfig and opens VideoDialogActivity. Each then asks adManager for a video ad
     * after adConfig.time seconds; for example, a time of 3 waits 3000 ms. A JSON error returns
     * silently, and other types or empty data do nothing.
     */
    @Override
    public void notifyUser(int type, String data) {
        if (type == 1) {
            if (!DeviceUtils2.isNullOrEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    AdData adData = new AdData();
                    adData.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adData);
                        intent.setClass(this, RewardVideoDialog.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adData.adConfig.adType, adData.adConfig.adCode, null);
                        }
                    }, adData.adConfig.time * 1000);
                } catch (Exception ex) {
                    return;
                }
            }
        } else if(type == 2){
            if (!DeviceUtils2.isNullOrEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    InterstitialAdConfig interstitialConfig = new InterstitialAdConfig();
                    interstitialConfig.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), interstitialConfig);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(interstitialConfig.adConfig.adType, interstitialConfig.adConfig.adCode, null);
                        }
                    }, interstitialConfig.adConfig.time * 1000);
                } catch (Exception ex) {
                    return;
                }
            }
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * No fragment hosts this page, so null is returned.
     */
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    @Override
    public Activity currentActivity() {
        return this;
    }

    /**
     * Puts event and param between fixed strings and loads the result on the UI thread; for
     * example, param 2 is added as the text "2".
     */
    @Override
    public void onNavigate(String event, int param){
        String script = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + event
                + StringDecoder.decrypt(new byte[]{}, new byte[]{})
                + param + StringDecoder.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    /**
     * Exposes adManager and jsBridge to page script under two fixed names. It runs at the end of
     * initViews, before the first load, so the first page can already use them.
     */
    public void injectJsBridges(){
        webView.addJavascriptInterface(adManager, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses the interceptor's equals to skip duplicates; new ones go after HttpBridge and are tried
     * only when the earlier ones decline a call.
     */
    public void addInterceptor(BridgeTarget interceptor){
        if(!interceptors.contains(interceptor)){
            interceptors.add(interceptor);
        }
    }

    /**
     * Tries each interceptor in list order and stops at the first one whose method
     * ReflectiveInvoker runs and reports as handled. If every one declines,
     * IllegalArgumentException tells the WebBridge caller that the call was not handled.
     */
    private void dispatchInterceptors(Map data, JsCallback function) throws Throwable{
        boolean valid = false;
        for (BridgeTarget interceptor : interceptors) {
            if(ReflectiveInvoker.invokeJsMethod(interceptor, data, function)){
                valid = true;
                break;
            }
        }
        if(valid){
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Used by onNavigate to load its generated string.
     */
    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getRefreshView(){
        return refreshLayout;
    }

}
