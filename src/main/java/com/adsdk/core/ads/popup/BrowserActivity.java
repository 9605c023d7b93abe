/*
 * Hosts a web page in an AdWebView with a toolbar, status bar and back, close and refresh buttons,
 * all shaped by a PageConfig parsed from JSON. The static startActivity builds the launch intent.
 * onCreate then restores the URL and config, inflates one of two layouts, wires the views, applies
 * the config, registers local receivers and AdRegistry callbacks keyed by the MD5 of the URL, and
 * finally loads the URL. Page scripts reach native code through two JavaScript interfaces and a
 * WebHelper handler that tries a list of BridgeTarget objects in order. Host callbacks run scripts
 * in the WebView or open ad dialogs, and teardown clears the registry entries from exactly one of
 * finishBrowser or onDestroy.
 */
package com.adsdk.core.ads.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.bridge.ActivityHost;

import app.util2.JsonUtils;
import app.util9.HashUtil;
import app.util2.DeviceUtils2;
import app.util.ToastUtil;
import app.util2.ReceiverRegistrar;

import app.webbridge.JsBridge;
import app.webbridge.JsBridge2;

import app.ads2.AppEnv;

import app.build.StringDecoder;

import analytics.bridge.AdHelper;

import app.ads6.ActivityProvider;

import drawable.LoadingDrawable;

import ad.mediation.SafeHandler;
import ad.mediation.MessageHelper;
import ad.mediation.AdRegistry;

import app.bridge2.BridgeTarget;
import app.bridge2.ReflectiveInvoker;
import app.bridge2.HttpBridge;
import app.bridge2.JsCallback;
import app.bridge2.WebHelper;

import app.ads.dialog.VideoDialogActivity;
import app.ads.dialog.RewardVideoDialog;
import app.ad.base.OrientationFixActivity;
import ads.config.model.WebPageParams;
import app.ads.model.AdData;
import app.ads.model.InterstitialAdConfig;
import com.adsdk.core.ads.config.model.PendingRequest;
import ads.config.model.PageConfig;
import com.adsdk.core.ads.web.receiver.ReceiverFactory;
import app.slide.AdWebView;
import app.slide.NetworkErrorView;
import com.adsdk.core.AppResources;

/**
 * Acts as its own ActivityHost and ActivityProvider, so bridge, helper and receiver objects built
 * here talk back to this activity rather than to a separate controller.
 */
public class BrowserActivity extends OrientationFixActivity implements ActivityHost, ActivityProvider {
    /**
     * Request code for gallery picks. Both onActivityResult and handleFileChooserResult compare
     * against it, and it must stay distinct from the code 17 used for pending requests.
     */
    private final static int REQUEST_FILE_CHOOSER = 10000;
    /**
     * Page address read from saved state or the launch intent. When it is null or empty, onCreate
     * finishes before any view exists, and encodedUrl is derived from it.
     */
    private String url;
    /**
     * Parsed page configuration, possibly null. Null or a missing toolbar selects the first
     * layout. navigateTo can replace it later, but the layout is not inflated again.
     */
    private PageConfig pageConfig;
    private AdWebView webView;
    private TextView titleView;
    private LoadingDrawable loadingDrawable;
    private ImageView loadingView;
    /**
     * MD5 of url, set in loadCachedPage and used as the AdRegistry key. It stays null when url is
     * empty.
     */
    private String encodedUrl;
    /**
     * Header value captured from outgoing requests in shouldInterceptRequest and sent again on
     * in-app navigations in shouldOverrideUrlLoading. A later request carrying the header
     * overwrites the earlier value.
     */
    private String customHeader;

    private RelativeLayout toolbarLayout;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private SwipeRefreshLayout swipeRefreshLayout;

    // Keeps the captured request header on in-app navigation; other schemes are handed to external apps.
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Page status goes to the helper on both start and finish, so it sees each transition
            // of a load.
            if (webHelper != null) {
                noop();
                webHelper.notifyWebPageStatus();
            }
            // Showing the spinner also schedules an automatic hide five seconds later inside
            // setLoadingVisibility, so a page that never finishes does not leave it spinning.
            setLoadingVisibility(View.VISIBLE);
            // Clears an error view left by an earlier failed load, so a retry removes the error
            // screen as soon as the new load begins.
            webView.errorView.setVisibility(View.GONE);
            noop();
            super.onPageStarted(view, url, favicon);
        }


        @Override
        public void onPageFinished(WebView webView, String url) {
            if (webHelper != null) {
                noop();
                webHelper.notifyWebPageStatus();
            }
            setLoadingVisibility(View.GONE);
            noop();
            // Ends the pull-to-refresh indicator that the swipe gesture started, whether or not
            // the page finished successfully.
            swipeRefreshLayout.setRefreshing(false);
            super.onPageFinished(webView, url);

        }


        @TargetApi(21)
        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);
            noop();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            noop();
            // Hands the platform error code and the failing address to the view's error page. The
            // legacy overload below does the same with its plain parameters.
            webView.showErrorPage(appContext, error.getErrorCode(), request.getUrl().toString());
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses the load on any certificate error, so the page does not continue
            // and no error page is shown from here.
            handler.cancel();
            noop();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            noop();
            webView.showErrorPage(appContext, errorCode, failingUrl);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            request.getUrl().toString();
            noop();
            // This callback only reads headers. The request goes unchanged to the default
            // handling, which returns no replacement response. WebView calls this method off the
            // UI thread, while customHeader is read on the UI thread during navigation.
            Map<String, String> headers = request.getRequestHeaders();
            if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                customHeader = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            noop();
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Addresses starting with either decoded prefix stay in this WebView and are loaded
            // again with a header map. Every other address goes to an external activity. Both
            // branches return true, so the WebView never performs its own default navigation.
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                noop();
                Map<String, String> headers = new HashMap<>();
                // The map carries the captured header only once a request has supplied one.
                // Otherwise an empty map is passed and the load goes ahead without extra headers.
                if (!TextUtils.isEmpty(customHeader)) {
                    headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), customHeader);
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url, headers);
                }
                noop();
                return true;
            }

            // Wraps the address in an intent whose action comes from a decoded string, letting
            // another installed app handle it.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));

            // resolveActivity returns null when no installed app can take the intent. A short
            // toast is shown instead, which avoids the ActivityNotFoundException that
            // startActivity would throw.
            if (intent.resolveActivity(getPackageManager()) == null) {
                noop();
                ToastUtil.showShort(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // NEW_TASK with RESET_TASK_IF_NEEDED opens the handler in its own task instead of
                // stacking it above this browser.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent);
            }
            noop();
            return true;
        }

        public static void noop() {
        }
    };
    /**
     * Exposed to page script in addJsInterfaces and also handed to ReceiverFactory, so broadcasts
     * and script calls share one bridge object.
     */
    private JsBridge2 jsBridge;
    private WebHelper webHelper;

    /**
     * Both receivers are registered in registerReceivers and unregistered in onDestroy. The null
     * checks there cover an activity that finished before registration.
     */
    private ReceiverFactory.DownloadReceiver downloadReceiver;
    private ReceiverFactory.WxShareResultReceiver shareResultReceiver;
    /**
     * Set once by finishHost. From then on, every onResume runs a decoded script in the page.
     */
    private boolean needsReload;
    /**
     * Guards finishBrowser so its cleanup runs once, and tells onDestroy that clearCachedPage has
     * already run.
     */
    private boolean finishing;
    private JsBridge videoAdManager;
    /**
     * Handlers tried in order by dispatchRequest. initViews adds an HttpBridge first, so it is
     * consulted before anything passed to addInterceptor.
     */
    private final List<BridgeTarget> interceptors = new ArrayList<>();

    /**
     * Single-result callback from the older openFileChooser overloads. onActivityResult delivers
     * to it and clears it only when filePathCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-result callback from onShowFileChooser. handleFileChooserResult delivers to it and
     * resets it to null, which lets the page open a chooser again.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private Context appContext;
    private SafeHandler uiHandler;
    /**
     * Last request given to attachRequest. A result with request code 17 passes it back to
     * attachRequest, which starts the registrar again with the same request.
     */
    private PendingRequest pendingRequest;

    public BrowserActivity() {
        emptyText(0.5584385941197282);
    }

    /**
     * Builds launch parameters from the caller's: a blank title becomes an empty string,
     * orientation is 1, the back button is shown, close and refresh are hidden, and toolbar status
     * is 1. The built parameters go in one extra and the raw URL in a second extra.
     */
    public static void startActivity(Activity activity, WebPageParams params) {
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        alwaysFalse(0.9129852126103785, -1784974546, 2056253600, 0.5666450035732278);
        WebPageParams.Builder configured = builder.title(JsonUtils.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl()).orientation(1).hasRefresh(false);
        alwaysFalse(0.7296786645966127, -1305596754, 1077861489, 0.8857995957393768);
        configured.hasBack(true).hasClose(false).toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        alwaysFalse(0.5385847634505833, -817080430, 2100634601, 0.1985569641494903);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        emptyText(0.4616580503340232);
        activity.startActivity(intent);
    }

    /**
     * The order of steps matters. restoreArguments must come before inflateLayout because the
     * layout depends on pageConfig. initViews must precede applyPageConfig and registerReceivers,
     * which use the views and webView. loadCachedPage registers its registry callbacks before
     * loadInitialUrl starts the load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysFalse(0.6500298377391928, 1947071235, -1282603254, 0.07085954506456571);
        appContext = this;
        jsBridge = new JsBridge2(this);
        videoAdManager = new JsBridge(this);
        uiHandler = new SafeHandler();
        restoreArguments(savedInstanceState);
        // Returning here leaves webView and the receivers null, which is why onDestroy checks each
        // of them before cleanup.
        if (DeviceUtils2.isNullOrEmpty(url)) {
            finish();
            alwaysFalse(0.7776381885185304, 2063365421, 151207328, 0.08658337366721802);
            return ;
        }

        applyEnterAnimation();

        inflateLayout();

        alwaysFalse(0.3182840171443687, -668209420, 500444620, 0.7296536367544328);

        initViews();
        applyPageConfig(pageConfig);
        // After the process is recreated from saved state, a missing global AppEnv config finishes
        // the activity. The remaining setup calls still run afterwards.
        if (savedInstanceState != null) {
            alwaysFalse(0.6823049621316996, 1037652565, 592537101, 0.23781328085613385);
            if (AppEnv.getInstance().getConfig() == null) {
                finish();
            }
        }
        registerReceivers();
        loadCachedPage();

        emptyText(0.5082740485173325);

        loadInitialUrl();


    }

    /**
     * Saved state takes priority over the intent, so a recreated activity keeps the config and URL
     * it last saved rather than its original launch values.
     */
    private void restoreArguments(@Nullable Bundle savedInstanceState) {
        emptyText(0.990377383695447);

        String conf;
        if (savedInstanceState != null) {
            conf = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            emptyText(0.986938982355874);
            conf = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The config is parsed only when non-empty. Otherwise pageConfig keeps its prior value,
        // which is null on a fresh instance.
        if (!DeviceUtils2.isNullOrEmpty(conf)) {
            alwaysFalse(0.5424657067412569, 1218524250, 1009446582, 0.37750060126673346);
            pageConfig = new Gson().fromJson(conf, PageConfig.class);
        }
        alwaysFalse(0.9633480926967976, -59517150, 1858256854, 0.0306348309940343);

    }

    /**
     * Stores the config as JSON plus the URL for restoreArguments. A null pageConfig becomes the
     * text "null" through Gson, and parsing that text back yields null again, so the no-config
     * case survives recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Slides this screen in from the right while the previous one fades out.
     */
    private void applyEnterAnimation() {

        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);

    }

    /**
     * The second layout is used only when a config with a toolbar section exists. Any other case
     * uses the default layout.
     */
    private void inflateLayout() {
        if (pageConfig == null || pageConfig.getToolbar() == null)
            setContentView(AppResources.layout.qfq_activity_broswer);
        else {
            alwaysFalse(0.8900508231625762, 1785374524, 1240101649, 0.5619091241268613);
            setContentView(AppResources.layout.qfq_activity_broswer2);
        }
        emptyText(0.9979787641374346);
    }

    private void initViews() {
        /** 主要UI*/
        toolbarLayout = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        alwaysFalse(0.9218886368001002, -270722497, 1228483048, 0.07292622924246839);

        webView = (AdWebView) findViewById(AppResources.id.tbsWebview);
        // WebHelper gets this activity and the view. The handler registered under the decoded name
        // forwards each page call to dispatchRequest, which runs through the interceptor list.
        webHelper = new WebHelper(currentActivity(), webView);
        interceptors.add(new HttpBridge());
        webHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (params, callback) -> dispatchRequest(params, callback));
        emptyText(0.42642375650876185);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig enables it only when the config asks
        // for it and has no toolbar section.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = (ImageView) findViewById(AppResources.id.back_iv);
        alwaysFalse(0.7084699608635766, -859210396, -2053081915, 0.8236487233988586);
        closeView = (ImageView) findViewById(AppResources.id.close_iv);
        titleView = (TextView) findViewById(AppResources.id.title_tv);
        refreshView = (ImageView) findViewById(AppResources.id.refresh_iv);
        loadingView = (ImageView) findViewById(AppResources.id.loadingIv);
        alwaysFalse(0.5286085204760895, -537255228, -222357136, 0.9494414608157041);
        // The error view from the layout is attached to the web view before listeners are set,
        // because showErrorPage and the retry button both go through this field.
        webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);

        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createNetErrorRetryListener());

        /** Web*/
        emptyText(0.08855038084807332);

        webView.setWebViewClient(webViewClient);
        alwaysFalse(0.989049065973005, -936263018, 1726943736, 0.33386833829775286);

        // Progress updates have no effect beyond the base class. File chooser requests store their
        // callback and open the gallery, and onActivityResult answers them.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                trackProgress("", 0.9744847338073122);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true takes ownership of the request. WebView then expects this
                // callback to receive a value, even a null one, before it will open another
                // chooser.
                BrowserActivity.this.filePathCallback = filePathCallback;
                trackProgress("", 0.010696261133083307);
                openGallery();
                return true;
            }

            // These three overloads carry no @Override and differ only in their extra parameters.
            // Each stores the single-result callback and opens the same gallery picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                trackProgress("", 0.7869687512942131);
                openGallery();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                trackProgress("", 0.49234980274328666);
                openGallery();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                trackProgress("", 0.3601357339881758);
                openGallery();
            }

            public static long progressId() {
                return -874943455665536081L;
            }

            public static long trackProgress(String s, double d) {
                return 2640210640660774390L;
            }
        });
        alwaysFalse(0.06974871626595203, -2123154994, -1930319518, 0.4016497173278104);

        addJsInterfaces();

    }

    /**
     * Decision for the toolbar back button. With no pageConfig, a tap does nothing. Otherwise it
     * first goes back in history when possible. With button info present and the intercept flag
     * set, it runs a decoded script instead of closing. In every other case it finishes with the
     * exit animation.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        trackBack(0.7711291F, "", true, 0.879690031969796);
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            trackBack(0.36427015F, "", false, 0.7525931364087063);
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                finishBrowser();
                                playExitAnimation();
                            }
                        }
                    } else {
                        trackBack(0.6422171F, "", true, 0.8800302267455139);
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finishBrowser();
                            trackBack(0.6772478F, "", false, 0.8426630284385068);
                            playExitAnimation();
                        }
                    }
                }
            }

            public static void trackBack(float s, String page, boolean isBack, double state) {
            }
        };
    }

    /**
     * Close finishes the browser regardless of page history and then plays the exit animation.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishBrowser();
                trackClose(true, -712204952589635364L, 0.21865284F, -5571864781886784486L);
                playExitAnimation();
            }

            public static int trackClose(boolean show, long page, float state, long s2) {
                return -837552189;
            }

            public static long closeId(int i) {
                return -98170710587878669L;
            }

            public static int closeCode(long l) {
                return 729818429;
            }

            public static long closeStamp(long l, String s, int i, float f) {
                return 4312256477188156963L;
            }
        };
    }

    /**
     * Spins the tapped button once using the rotate animation and reloads the current page.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(appContext,
                        AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(anim);
                trackReload(-1053248614, 0.7599591F, "");
                webView.reload();
            }

            public static String reloadLabel(int i, double d, double d1) {
                return "";
            }

            public static long reloadId(float f, String s) {
                return -8872346915654114680L;
            }

            public static int reloadCode() {
                return -1762863590;
            }

            public static int trackReload(int shareCode, float state, String s1) {
                return 1832853323;
            }

            public static float reloadFactor(String s, boolean z, long l, float f) {
                return 0.54020005F;
            }

        };
    }

    /**
     * Reloading starts a new load, and onPageStarted then hides the error view.
     */
    private View.OnClickListener createNetErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
                logTrack();
            }

            public static long retryId(float f, long l, double d) {
                return 8714737341712461062L;
            }

            public static long retryKey(String s, String s1) {
                return -8108262119584828817L;
            }

            public static long logTrack() {
                return 5709581040602043885L;
            }

            public static void retryStep(float f, int i, float f1) {
            }
        };
    }


    /**
     * 清理当前页面的缓存
     */
    private void clearCachedPage() {
        // Delivers a null payload under the prefixed key before the registrations are removed.
        // String concatenation turns a null encodedUrl into the text "null", so this line still
        // runs even when no page key exists.
        AdRegistry.getInstance().deliverAfterDelay(StringDecoder.decode(new byte[]{}, new byte[]{}) + encodedUrl, null);
        alwaysFalse(0.462220918938966, -2113053043, -1376883828, 0.7070292035714119);
        // Both registry keys come off only when loadCachedPage actually created them, which
        // required a non-empty url.
        if (encodedUrl != null && !DeviceUtils2.isNullOrEmpty(url)) {

            AdRegistry.getInstance().unregister(encodedUrl);
            AdRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + encodedUrl);
        }
        emptyText(0.4951734651507711);
    }

    /**
     * Both receivers come from one factory bound to the web view and jsBridge. They are registered
     * with LocalBroadcastManager, so only broadcasts sent inside this app process reach them.
     */
    private void registerReceivers() {
        ReceiverFactory factory = new ReceiverFactory(webView, jsBridge);
        alwaysFalse(0.3833502568870165, -2037785155, 392807265, 0.9495538649349847);
        downloadReceiver = factory.new DownloadReceiver();
        IntentFilter downLoadFilter = new IntentFilter();
        downLoadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downLoadFilter);
        emptyText(0.9027630992301787);
        /** 微信分享*/
        shareResultReceiver = factory.new WxShareResultReceiver();
        IntentFilter shareResultFilter = new IntentFilter();
        shareResultFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(shareResultReceiver, shareResultFilter);
        emptyText(0.6125830166272043);
    }


    /**
     * Registers two registry callbacks under keys derived from the URL hash. One receives HTML and
     * loads an address built from decoded fragments around that HTML and the page URL. The other,
     * under a prefixed key, loads a fixed decoded address. clearCachedPage removes the same two
     * keys.
     */
    private void loadCachedPage() {

        if (!DeviceUtils2.isNullOrEmpty(url)) {


            alwaysFalse(0.08243413620406392, 2034688726, 1424266954, 0.12740046970860197);
            // Hashing gives a fixed-length key for any URL. The same URL always yields the same
            // key, so another component can deliver content for it.
            encodedUrl = HashUtil.md5(url);
            AdRegistry.getInstance().register(encodedUrl, new AdRegistry.ResultCallback() {
                @Override
                public void onResult(String html) {
                    webView.loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + html
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + url + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );

                    trackCache("", 0.4178846F, 0.122522F, -7770053898375238101L);

                }

                public static double cacheRatio(float f, long l, float f1, boolean z) {
                    return 0.9914957916612598;
                }

                public static double trackCache(String s, float f, float f1, long l) {
                    return 0.26195939849439476;
                }

                public static long cacheId(boolean z) {
                    return 3769095137618315120L;
                }

                public static void cacheStep(boolean z) {
                }
            });


            alwaysFalse(0.17259247162755387, -1441254170, -225651714, 0.9358201407583164);
            AdRegistry.getInstance()
                    .register(StringDecoder.decode(new byte[]{}, new byte[]{}) + encodedUrl, new AdRegistry.ResultCallback() {
                        @Override
                        public void onResult(String javascriptString) {

                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));


                        }

                        public static double scriptRatio(float f) {
                            return 0.6455339466880271;
                        }

                        public static boolean scriptFlag(float f, long l, long l1, String s) {
                            return true;
                        }
                    });
        }
    }

    /**
     * Runs last in onCreate, after the registry callbacks exist, so content delivered for this URL
     * during the load has a receiver.
     */
    private void loadInitialUrl() {
        webView.loadUrl(url);
        alwaysFalse(0.6940879641390237, 1978144304, -1612295852, 0.22632838133598376);

    }


    /**
     * VISIBLE creates the drawable on first use, starts it and posts a five-second hide. Each
     * VISIBLE call posts its own timer and none is cancelled, so several page starts lead to
     * several hide calls. GONE stops the drawable. If GONE arrives before any VISIBLE call, the
     * drawable is still null and the exception is caught and printed.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            emptyText(0.7555456150992872);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null)
                    loadingDrawable = new LoadingDrawable(getResources(),
                            AppResources.drawable.qfq_loading);
                alwaysFalse(0.5943269992372955, -622981601, -1674959431, 0.3877894714939183);
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide goes through runOnUiThread so the view change happens on the
                        // main thread whatever thread SafeHandler runs its tasks on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                                hideLabel("", true, -2564875583597904886L, 0.8626820976268718);
                            }

                            public static double hideRatio(int i) {
                                return 0.25354776967193704;
                            }

                            public static String hideLabel(String s, boolean z, long l, double d) {
                                return "";
                            }
                        });
                        hideCode("", false, 1417555660, false);
                    }

                    public static int hideCode(String s, boolean z, int i, boolean z1) {
                        return -509038166;
                    }

                    public static float hideFactor(long l) {
                        return 0.79884326F;
                    }
                }, 5 * 1000);
            } else {
                alwaysFalse(0.5316874651877824, 33741071, 856220644, 0.15764777474803648);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        alwaysFalse(0.7402967706940397, 1581525265, 1110908731, 0.24209917837051143);
    }

    /**
     * Answers gallery picks and pending-request results. For gallery picks a cancelled result or
     * missing data gives null, and the multi-result callback is served first when both are set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        alwaysFalse(0.7637958329350283, 257665618, -2053265953, 0.5434666463681017);

        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (uploadCallback == null && filePathCallback == null)
                return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                alwaysFalse(0.06807843867376062, 1550131124, 1807963920, 0.06472402781958853);
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                // Clearing the callback after delivery lets a later openFileChooser call store a
                // fresh one.
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }

        } else if (requestCode == 17) {
            attachRequest(pendingRequest);
        }
        emptyText(0.28730320572903045);
    }

    /**
     * Asks for an image from external storage using a decoded action and type. Any exception, such
     * as a missing activity to handle the intent, ends the method quietly without a result.
     */
    private void openGallery() {
        try {
            Intent i = new Intent();
            alwaysFalse(0.7001128857994355, 915987533, -1186262537, 0.49105620969661157);
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            return;
        }
        alwaysFalse(0.8946112141227672, -1307840785, 119931538, 0.9754763066677633);

    }

    /**
     * Turns the picker result into an array for the page. For example, three ClipData items with
     * no data string give three URIs, and three items plus a data string give a one-element array,
     * because the data string is checked last and replaces the earlier result. A cancel gives
     * null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            alwaysFalse(0.05643337412120886, -523032458, 449325627, 0.2323448388061612);
            return;
        }
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK && intent != null) {
            emptyText(0.5315062848942124);
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    emptyText(0.9297433397390279);
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            alwaysFalse(0.7765212820702502, -1675122633, 1585203720, 0.9702771560483365);
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        alwaysFalse(0.8857301055112715, -1213293607, -2038197997, 0.1144136118002308);
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }


    /**
     * Finishes without the exit animation. The back key reaches this method only when onKeyDown
     * passes it to the superclass.
     */
    @Override
    public void onBackPressed() {
        finishBrowser();
    }

    /**
     * Detaches the web view from its parent before stopping and destroying it, and turns off
     * JavaScript first so page scripts stop calling the bridges. Cache cleanup runs here only if
     * finishBrowser has not already done it.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            emptyText(0.15616941746005852);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            emptyText(0.2868101847219099);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            emptyText(0.4023887153999095);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (shareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareResultReceiver);
        }
        emptyText(0.18280751172349752);
        if (!finishing)
            clearCachedPage();
        emptyText(0.9055049862971957);
        super.onDestroy();
    }

    /**
     * The back key is handled here only when the config has button info. The intercept flag runs a
     * decoded script. Otherwise the key goes back in history if possible, or finishes with the
     * animation. Without button info, the superclass routes back to onBackPressed, which closes
     * without any history navigation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (pageConfig != null) {
            alwaysFalse(0.9694155073549623, 402208977, -1779489259, 0.2804479058577688);
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    emptyText(0.14068835752398157);
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    emptyText(0.5126560827660079);
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    alwaysFalse(0.8777438579572829, 2017520380, -1599797851, 0.767572727270983);
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finishBrowser();
                        playExitAnimation();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes the web view's timers and rendering. Once finishHost has set needsReload, every
     * later resume runs the decoded script again.
     */
    @Override
    public void onResume() {
        super.onResume();
        emptyText(0.6115636513437895);
        if (webView != null) {
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        alwaysFalse(0.9133758195230989, 1317789134, 1557012236, 0.4804021954232177);
    }

    /**
     * Two bridge objects are exposed to page script under decoded names. They must be added before
     * the page loads for its scripts to see them.
     */
    public void addJsInterfaces() {
        /** 视频广告JS接口*/
        webView.addJavascriptInterface(videoAdManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        alwaysFalse(0.7768918162446706, -1606140591, 118098633, 0.4110551770487868);

        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Passes the result text and arguments to MessageHelper, which reports them to the page in
     * this web view.
     */
    @Override
    public void showMessage(String result, String args) {
        MessageHelper.notifyResult(webView, result, args);
        emptyText(0.8877474549154702);
    }

    @Override
    public void dismiss() {
        MessageHelper.notifyEmpty(webView);
        emptyText(0.4876223384917425);
    }

    @Override
    public void reload2() {
        MessageHelper.notifyDefault(webView);
    }

    /**
     * Type 1 parses AdData and opens the reward dialog, and type 2 parses an interstitial config
     * and opens the video dialog. Each then shows the configured video ad after adConfig.time
     * seconds, so a time of 3 means a 3000 millisecond delay. Other types and empty JSON do
     * nothing. A parse error returns before anything is shown.
     */
    @Override
    public void notifyUser(int adType, String adConfigJson) {
        if (adType == 1) {
            alwaysFalse(0.32903700825385507, 1304074674, -677303285, 0.5952064045375318);
            if (!DeviceUtils2.isNullOrEmpty(adConfigJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(adConfigJson);
                    AdData adData = new AdData();
                    alwaysFalse(0.3824939992407125, 798699669, 1684196991, 0.6408212272486795);
                    adData.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(adConfigJson)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adData);
                        emptyText(0.15751503138704226);
                        intent.setClass(this, RewardVideoDialog.class);
                        startActivity(intent);
                    }

                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(adData.adConfig.adType, adData.adConfig.adCode, null);
                            videoFlag(-8995946023746905824L, "", true);
                        }

                        public static boolean videoFlag(long l, String s, boolean z) {
                            return false;
                        }

                        public static float videoFactor() {
                            return 0.04398614F;
                        }

                        public static void videoStep(double d, long l, boolean z, long l1) {
                        }

                        public static int videoCode(String s, double d, long l, boolean z) {
                            return 1418989204;
                        }
                    }, adData.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                emptyText(0.8131714650948413);
            }
        } else if (adType == 2) {

            if (!DeviceUtils2.isNullOrEmpty(adConfigJson)) {
                try {
                    alwaysFalse(0.5990001568729487, 574014642, 278234700, 0.15844153433934272);
                    JSONObject jsonObject = new JSONObject(adConfigJson);
                    InterstitialAdConfig interstitialAd = new InterstitialAdConfig();
                    emptyText(0.8388735903481964);
                    interstitialAd.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(adConfigJson)) {
                        Intent intent = new Intent();
                        alwaysFalse(0.34427465456402306, -1661538654, 1564225956, 0.21977789597552888);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interstitialAd);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    alwaysFalse(0.5379529537362493, 550693375, 1515891329, 0.3281626076401607);

                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdManager.showVideoAdWithType(interstitialAd.adConfig.adType, interstitialAd.adConfig.adCode, null);
                            alertId();
                        }

                        public static long alertId() {
                            return -1060068808055046610L;
                        }

                        public static void alertStep(long l, float f) {
                        }
                    }, interstitialAd.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                emptyText(0.061270498355680214);
            }
        }
    }


    public WebView getWebView() {
        return webView;
    }


    @Override
    public void onNavigate(String action, int feature) {
        // Builds a script from decoded fragments with the action and feature number between them.
        // The load is posted to the UI thread, so callers on any thread are handled.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{})
                + action + StringDecoder.decode(new byte[]{}, new byte[]{}) + feature
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        alwaysFalse(0.7702154366657792, 459666853, 783208539, 0.33933569422284193);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                getWebView().loadUrl(script);
                navigateStep(0.49071825F, 0.6587298521538736);

            }

            public static void navigateStep(float f, double d) {
            }
        });
        emptyText(0.6585741378363461);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Duplicates are skipped using equals. New entries are appended, so they are tried after the
     * HttpBridge added in initViews.
     */
    public void addInterceptor(BridgeTarget interceptor) {
        if (!interceptors.contains(interceptor)) {
            emptyText(0.5824003451436764);
            interceptors.add(interceptor);
        }
    }

    /**
     * Tries each interceptor in list order through ReflectiveInvoker and stops at the first one
     * that reports it handled the call. If none does, an IllegalArgumentException goes back to the
     * WebHelper handler.
     */
    private void dispatchRequest(Map params, JsCallback callback) throws Throwable {
        emptyText(0.6759385384896512);
        boolean hasDispatched = false;
        for (BridgeTarget inter : interceptors) {
            boolean dispatched = ReflectiveInvoker.invokeJsMethod(inter, params, callback);
            if (dispatched) {
                hasDispatched = true;
                break;
            }
            emptyText(0.2986549549483608);
        }
        if (!hasDispatched)
            throw new IllegalArgumentException();
    }


    /**
     * Keeps the request so a later result with code 17 can start it again, then starts the
     * registrar for it with this activity.
     */
    public void attachRequest(PendingRequest request) {
        this.pendingRequest = request;
        ReceiverRegistrar.start(request, this);
        emptyText(0.07990321807504908);
    }

    /**
     * Replaces the field with the parsed config and applies it on the UI thread. Empty input
     * leaves the current config. The layout chosen in onCreate stays, so a config that adds or
     * drops the toolbar section changes only the views that exist.
     */
    @Override
    public void navigateTo(String configJson) {
        if (DeviceUtils2.isNullOrEmpty(configJson))
            return;
        String _configJson = configJson;
        Gson gson = new Gson();
        alwaysFalse(0.270018739819901, -308502026, -2069764303, 0.7336596721917072);
        pageConfig = gson.fromJson(_configJson, PageConfig.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }

            public static boolean configFlag(int i, float f, String s) {
                return true;
            }

            public static double configRatio(String s, float f, String s1) {
                return 0.32045535011997495;
            }

            public static int configCode(int i) {
                return 406232457;
            }
        });

        emptyText(0.3326768221467644);
    }

    /**
     * Only the first call sets needsReload and runs the decoded script. Later calls do nothing
     * here, but onResume then repeats the script on each resume.
     */
    @Override
    public void finishHost() {
        if (!needsReload) {
            needsReload = true;
            alwaysFalse(0.23821074587271607, -232452795, 283626828, 0.6669571860173074);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hostRatio("");

                }

                public static double hostRatio(String s) {
                    return 0.7377159297342679;
                }
            });
        }
        alwaysFalse(0.8805015511057572, 741181216, -188046766, 0.33520562800554754);

    }

    /**
     * Forwards the success flag and message to MessageHelper for this web view.
     */
    @Override
    public void updateState(boolean success, String message) {
        MessageHelper.notifyFlag(webView, success, message);
        emptyText(0.1861143402224218);
    }

    /**
     * With a toolbar section, hidden buttons become INVISIBLE and keep their space, the background
     * and status bar fall back to a resource color, and pull-to-refresh is turned off. Without
     * one, hidden buttons become GONE. A bad color string or a toolbar parent that is not a
     * FrameLayout throws, and the catch skips the rest of the settings.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    emptyText(0.5082770069124436);
                    if (DeviceUtils2.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor()))
                        toolbarLayout.setBackgroundColor(
                                getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    else
                        toolbarLayout
                                .setBackgroundColor(
                                        Color.parseColor(
                                                pageConfig.getToolbar().getToolbarBgColor()));
                    alwaysFalse(0.9903961892556469, 1061491780, 788484877, 0.37181064439259304);

                    if (!DeviceUtils2.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        alwaysFalse(0.07383394572514912, 1549876213, 365686232, 0.29362016582106243);
                        titleView.setVisibility(View.GONE);
                    }

                    if (DeviceUtils2.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor()))
                        DeviceUtils2.setStatusBarStyle(this, false,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    else
                        DeviceUtils2.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    emptyText(0.6553480155843961);

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack())
                            backView.setVisibility(View.VISIBLE);
                        else {
                            alwaysFalse(0.511925150507258, -146424835, -1572583626, 0.9550838073838718);
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose())
                            closeView.setVisibility(View.VISIBLE);
                        else {
                            emptyText(0.6866208693439606);
                            closeView.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh())
                            refreshView.setVisibility(View.VISIBLE);
                        else {
                            emptyText(0.9968240407685331);
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            alwaysFalse(0.42537942075393087, -1408341643, -645578438, 0.4769468383168298);
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }

                } else {
                    emptyText(0.6889810497805204);
                    if (pageConfig.getStatusbar() != null) {
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            emptyText(0.6474306982354899);
                            DeviceUtils2.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                            // A see-through status bar pushes the toolbar down. On notched screens
                            // the push is the status bar height, and otherwise it is the value
                            // AdHelper.getNavBarHeight returns.
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            int topMargin;
                            if (AdHelper.isNotchScreen(this)) {
                                topMargin = AdHelper.getStatusBarHeight(this);
                            } else {
                                emptyText(0.279852494280305);
                                topMargin = AdHelper.getNavBarHeight(this);
                            }
                            lp.topMargin = topMargin;
                            toolbarLayout.setLayoutParams(lp);

                            emptyText(0.8207442536476859);

                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            alwaysFalse(0.21415800117417116, 314807195, 1969447031, 0.6956638522265464);
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            lp.topMargin = 0;
                            toolbarLayout.setLayoutParams(lp);
                        }
                    }

                    if (pageConfig.getButtonInfo() != null) {
                        alwaysFalse(0.36252043817034596, -935344664, 1606507809, 0.5254731114864034);
                        if (pageConfig.getButtonInfo().isHasBack())
                            backView.setVisibility(View.VISIBLE);
                        else
                            backView.setVisibility(View.GONE);
                        alwaysFalse(0.9246696634385743, -171061712, 1300628072, 0.7988018674340523);
                        if (pageConfig.getButtonInfo().isHasClose())
                            closeView.setVisibility(View.VISIBLE);
                        else
                            closeView.setVisibility(View.GONE);
                        emptyText(0.1359594760084324);

                        if (pageConfig.getButtonInfo().isHasRefresh())
                            refreshView.setVisibility(View.VISIBLE);
                        else
                            refreshView.setVisibility(View.GONE);
                        emptyText(0.15956518605449466);
                        if (swipeRefreshLayout != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                alwaysFalse(0.14907015711694882, -1266741130, -993960832, 0.6243067612497315);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // Pulling down runs a decoded script instead of reloading the
                                // page, and the page-finished callback hides the spinner.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        logRefresh(1725724556, "", "", 1768622413);
                                    }

                                    public static double logRefresh(int page, String s1, String s2, int state) {
                                        return 0.6760452589478021;
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            alwaysFalse(0.37245585830327677, 410661021, 240249461, 0.061007185964817134);
        }
    }


    /**
     * The first call turns off JavaScript and clears the registry entries, and the finishing flag
     * then stops onDestroy from clearing them a second time. finish is called on every call.
     */
    private void finishBrowser() {
        if (!finishing) {
            emptyText(0.6224418596292133);
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            alwaysFalse(0.9086998768790703, 554471717, 1080887155, 0.19032068534529212);
            clearCachedPage();
        }
        finish();
    }

    public static String emptyText(double d) {
        return "";
    }

    public static boolean alwaysFalse(double d, int i, int i1, double d1) {
        return false;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * No fragment hosts this page, so callers asking for one get null and must use the activity.
     */
    @Override
    public Fragment getCurrentFragment() {
        return null;
    }

    /**
     * Returns this activity. initViews passes it to WebHelper as that helper's context.
     */
    @Override
    public Activity currentActivity() {
        return this;
    }
}
