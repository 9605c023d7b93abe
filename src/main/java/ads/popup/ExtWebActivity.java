/*
 * Hosts a full-screen in-app web page: onCreate reads a JSON page config and a URL, from saved
 * state on recreation or else from the launching intent, styles the status bar, toolbar and
 * buttons from that config, then loads the URL. A WebViewClient toggles the progress bar and a
 * network error view, copies a request header value into referer and sends it back on in-page
 * navigation, and hands URLs that fail its two prefix checks to an external activity. A
 * WebChromeClient feeds load progress and the page title to the toolbar. Back, close, refresh and
 * reload listeners drive navigation, and onSaveInstanceState writes config and url back for
 * recreation.
 */
package ads.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.util2.StatusBarUtil;
import app.util2.DeviceUtils2;

import app.build.StringDecoder;

import app.ad.base.OrientationFixActivity;
import ads.config.model.PageConfig;
import app.slide.AdWebView;
import app.slide.NetworkErrorView;
import app.sdk.core.AppResources;

/**
 * The url, config and referer fields carry state between onCreate, the web view callbacks and
 * onSaveInstanceState, while the view fields are filled once in initViews.
 */
public class ExtWebActivity extends OrientationFixActivity {

    private AdWebView webView;
    private ImageView backButton, closeButton, refreshButton;
    private TextView titleView;
    private ProgressBar progressBar;
    private RelativeLayout toolbar;

    /**
     * Page to load. It is set in onCreate from saved state or the intent and is written back in
     * onSaveInstanceState, so it can be null if neither holds it.
     */
    private String url;
    /**
     * Assigned to this in the constructor, so it is the activity itself. It is used for the error
     * page and for loading the refresh animation.
     */
    private Context context;
    /**
     * Stays null when no config string is supplied, and applyConfig then leaves the layout's
     * default look in place.
     */
    private PageConfig config;
    /**
     * Overwritten by each intercepted request whose headers contain the looked-up key, and read
     * back when an in-page link is loaded.
     */
    private String referer;

    public ExtWebActivity() {
        constantDouble();
        context = this;
    }

    /**
     * Static accessor through which the anonymous listeners and clients reach the web view of the
     * given activity.
     */
    public static AdWebView getWebView(ExtWebActivity extWebActivity) {
        return extWebActivity.webView;
    }

    public static Context getContext(ExtWebActivity extWebActivity) {
        return extWebActivity.context;
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

            public static void noop() {
            }

            public static float closeRatio() {
                return 0.6220553F;
            }
        };
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout. Without
     * that, every field stays null and the errorView assignment below throws a
     * NullPointerException.
     */
    private void initViews() {
        webView = (AdWebView) findViewById(AppResources.id.tbsWebview);
        constantDouble();
        backButton = (ImageView) findViewById(AppResources.id.back_iv);
        closeButton = (ImageView) findViewById(AppResources.id.close_iv);
        titleView = (TextView) findViewById(AppResources.id.title_tv);
        progressBar = (ProgressBar) findViewById(AppResources.id.tbsProgress);
        refreshButton = (ImageView) findViewById(AppResources.id.refresh_iv);
        toolbar = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        constantDouble();

        // The error view is attached to the web view before the reload listener is registered on
        // its button and before any callback can call showErrorPage or hide it.
        webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        ignoredArgsDouble(-1472706017551626738L, 0.28039996117464117, true, 0.10722178F);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the progress bar once the page is done. onPageStarted shows it again for
                // the next load.
                progressBar.setVisibility(View.GONE);
                onLoadFinished(true, "");
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);//如果重新加载除了显示进程条也要隐藏自定义错误页
                resetState();
                super.onPageStarted(view, url, favicon);
            }


            // The callback form that takes request and error objects. It passes the numeric error
            // code and the request URL to showErrorPage.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                getWebView(ExtWebActivity.this).showErrorPage(getContext(ExtWebActivity.this), error.getErrorCode(), request.getUrl().toString());
                resetState();
            }

            // Only reads the request headers and never supplies its own response. It returns the
            // result of the default URL-string overload, so the WebView fetches the resource
            // itself.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                ignoredArgsInt(0.3477909F, 0.38364935F, false, 0.1628409F);
                // Only when the header is present is its value copied into referer. Otherwise
                // referer keeps the value from an earlier request.
                if (headers.containsKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // A URL that starts with neither prefix is treated as external. It becomes an
                // intent with the decoded action and the URL as data, and is started only if some
                // activity resolves it.
                if (!url.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                        && !url.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    recordEvent(true, false, -403702554, "mthnal");
                    Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        recordEvent(false, false, 1021671398, "");
                        // The resolved activity is launched in its own task rather than on top of
                        // this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    // Returns true even when nothing resolves, so the WebView never tries to load
                    // such a URL and the click has no effect.
                    return true;
                }

                // A URL that matches a prefix is loaded by this code rather than by the WebView
                // default. When referer is non-empty it goes into the extra headers under the
                // decoded key; when referer is null or "", TextUtils.isEmpty is true and the map
                // stays empty.
                HashMap<String, String> extraHeaders = new HashMap<>();
                ignoredArgsInt(0.3828504F, 0.63059205F, true, 0.27724665F);
                if (!TextUtils.isEmpty(referer)) {
                    extraHeaders.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), referer);
                    view.loadUrl(url, extraHeaders);
                } else {
                    checkFlag(-983903723);
                    view.loadUrl(url, extraHeaders);
                }
                // True because view.loadUrl has already started the navigation, so the WebView
                // must not load the URL a second time.
                return true;
            }

            // Older callback signature. It shows the same error page, using errorCode and
            // failingUrl.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                resetState();
                getWebView(ExtWebActivity.this).showErrorPage(getContext(ExtWebActivity.this), errorCode, failingUrl);
            }

            public static void onLoadFinished(boolean success, String message) {
            }

            public static int ignoredArgsInt(float first, float second, boolean flag, float third) {
                return 1461162805;
            }

            public static double recordEvent(boolean first, boolean second, int code, String tag) {
                return 0.47540026353901677;
            }

            public static float resetState() {
                return 0.39592725F;
            }

            public static boolean checkFlag(int code) {
                return false;
            }
        });
        ignoredArgsDouble(503199134820693926L, 0.5635700703308686, true, 0.6486794F);

        // Forwards loading progress to the progress bar and the page title to the title view.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which matches a ProgressBar's default maximum of
                // 100.
                progressBar.setProgress(newProgress);
                trackProgress(-1300826727, 0.8821888059268078, 0.5525440856122047);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                trackTitle(-213901696, "");
                // A title reported by the page replaces any title that applyConfig set from the
                // toolbar config.
                titleView.setText(title);
            }

            public static long trackTitle(int code, String title) {
                return 2891842717893751240L;
            }

            public static long trackProgress(int code, double first, double second) {
                return 2975436021918962143L;
            }

            public static float scaleFactor() {
                return 0.18882388F;
            }

            public static int codeFor(double value) {
                return 73333733;
            }
        });
        ignoredArgsDouble(-6473720254099543314L, 0.5119726562146572, true, 0.078375936F);
    }

    /**
     * Listener for the error view's reload button. It reloads the current page, and onPageStarted
     * then hides the error view again.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView(ExtWebActivity.this).reload();
                tapScore(0.6570852614003224, 0.7151009678593847, 0.15928161F, 3615438492463791245L);
            }

            public static boolean isReady(int code, String tag, boolean flag, float value) {
                return false;
            }

            public static long idValue() {
                return -7086445691086892405L;
            }

            public static double tapScore(double x, double y, float scale, long time) {
                return 0.1358250074226085;
            }

            public static int tapCount() {
                return -308265187;
            }
        };
    }

    /**
     * Called by the back listener right after finish() so that playExitAnimation runs on the
     * finishing activity.
     */
    public static void finishActivity(ExtWebActivity extWebActivity) {
        extWebActivity.playExitAnimation();
    }

    public static String getReferer(ExtWebActivity extWebActivity) {
        return extWebActivity.referer;
    }

    public static ProgressBar getProgressBar(ExtWebActivity extWebActivity) {
        return extWebActivity.progressBar;
    }

    /**
     * Stores the value and returns the same string.
     */
    public static String setReferer(ExtWebActivity extWebActivity, String string) {
        extWebActivity.referer = string;
        return string;
    }

    public static TextView getTitleView(ExtWebActivity extWebActivity) {
        return extWebActivity.titleView;
    }

    /**
     * Sets the entering animation for this activity and the leaving animation for the previous
     * one. It is called from onCreate before the layout is set.
     */
    private void playEnterAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
        ignoredArgsDouble(621184865074404260L, 0.7309835752216378, true, 0.7075629F);
    }

    /**
     * Spins the clicked view with a rotate animation, then reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(getContext(ExtWebActivity.this), AppResources.anim.qfq_360_anim_rotate));
                rotationCode(0.32800138F, false);
                getWebView(ExtWebActivity.this).reload();
            }

            public static long delayMillis(String tag, int code, long time, double value) {
                return 1401172498376021282L;
            }

            public static long offsetValue(long base, float scale, int code) {
                return -1252913871870892011L;
            }

            public static int rotationCode(float angle, boolean flag) {
                return -453732692;
            }
        };
    }

    /**
     * Steps back in the web view's history while there is any. On the first page it finishes the
     * activity and plays the exit animation.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getWebView(ExtWebActivity.this).canGoBack()) {
                    getWebView(ExtWebActivity.this).goBack();
                } else {
                    checkCode(1574785313);
                    finish();
                    finishActivity(ExtWebActivity.this);
                }
            }

            public static int defaultCode() {
                return 1646961205;
            }

            public static void touchNoop() {
            }

            public static int checkCode(int code) {
                return 57071902;
            }
        };
    }

    /**
     * The order matters. The layout must be inflated before initViews, the views must exist before
     * applyConfig, and the URL is loaded only after the config has styled the screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantDouble();
        playEnterAnimation();
        setContentView(AppResources.layout.qfq_activity_ext_web);
        // 设置状态栏背景色
        StatusBarUtil.setColor(this, getResources().getColor(AppResources.color.qfq_colorSdkBg), 0);
        ignoredArgsDouble(-2214892414908926692L, 0.8248904289497242, true, 0.89585954F);
        initViews();

        String configStr;
        // A non-null bundle means the activity is being recreated, so both values come from the
        // keys written in onSaveInstanceState. Otherwise they come from intent extras.
        if (savedInstanceState != null) {
            ignoredArgsDouble(5628626524624095025L, 0.5241017598622133, false, 0.39964247F);
            configStr = savedInstanceState.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configStr = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        ignoredArgsDouble(78485505874994878L, 0.7339112437489377, true, 0.9250595F);
        // A null or empty config string skips parsing, and config stays null.
        if (!DeviceUtils2.isNullOrEmpty(configStr)) {
            // Gson maps the JSON fields onto a new PageConfig instance.
            config = new Gson().fromJson(configStr, PageConfig.class);
        }
        ignoredArgsDouble(-2903232447235137741L, 0.38094789597432677, false, 0.8023452F);
        applyConfig(config);
        webView.loadUrl(url);
    }

    /**
     * Writes config as JSON and url so that onCreate can rebuild the same page. The keys must
     * match the ones read there.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Does nothing for a null config, and each of the status bar, toolbar and button sections is
     * optional. Color.parseColor throws on a malformed string; the catch then stops the method, so
     * earlier sections stay applied and later ones are skipped. For example, a valid status bar
     * colour with a toolbar colour of "blue!" colours the status bar but leaves the title and
     * buttons untouched.
     */
    public void applyConfig(PageConfig config) {
        if (config != null) {
            try {
                ignoredArgsDouble(3055901229551600571L, 0.0782747639289193, true, 0.2919944F);
                if (config.getStatusbar() != null) {
                    constantDouble();
                    if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }

                constantDouble();
                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the same SDK background colour
                    // resource that onCreate uses for the status bar.
                    if (DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        constantDouble();
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // The title is shown only when it is non-empty; otherwise the title view's
                    // visibility is left as the layout sets it.
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        constantDouble();
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                ignoredArgsDouble(-2717732864253587305L, 0.7212740429038977, true, 0.008065045F);
                if (config.getButtonInfo() != null) {
                    // INVISIBLE rather than GONE keeps the space the button takes in the toolbar.
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        constantDouble();
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        constantDouble();
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            ignoredArgsDouble(-691700925548776030L, 0.46032312418373755, false, 0.55862373F);
        }
    }

    public static double ignoredArgsDouble(long seed, double value, boolean flag, float factor) {
        return 0.41730326135530116;
    }

    public static double constantDouble() {
        return 0.9131092972369317;
    }
}
