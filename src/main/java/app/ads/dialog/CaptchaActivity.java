/*
 * Shows a captcha web page, whose address comes from the ad config, in a square WebView dialog and
 * reports pass or fail to a caller-supplied callback held in a static field. launch and
 * launchWithType store that callback and start the activity; onCreate sizes the layout, reads the
 * allowed attempt count from the intent, registers one JS bridge method that dispatches
 * reflectively to a new CaptchaBridge, and loads the page. Bridge results go through
 * onCaptchaResult, which posts to the main-thread handler: success finishes with the token,
 * failure counts attempts until maxRetries is reached. A refresh control appears five seconds
 * after each load unless the page reports it has loaded, and a missing captcha URL counts as an
 * immediate success.
 */
package app.ads.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.ads2.AppEnv;

import app.bridge2.JsCallback;
import app.bridge2.ReflectiveInvoker;
import app.bridge2.WebHelper;

import app.build.StringDecoder;

import analytics.bridge.SensorsAnalyticsHelper;

import app.util.ScreenUtils2;

import app.net.AdManager2;

import ads.config.model.AdConfigResponse;

import app.sdk.ads.R;

/**
 * 验证码弹窗 Activity
 */
public class CaptchaActivity extends AppCompatActivity {

    /**
     * Intent key for the attempt limit; launchWithType writes it and onCreate reads it into
     * maxRetries.
     */
    private static final String EXTRA_TYPE = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    private WebView webView;
    private WebHelper jsBridge;
    private View refreshContainer;
    /**
     * Number of failed results allowed before the activity gives up; stays 0 when the intent is
     * null, so the first failure then ends the dialog.
     */
    private int maxRetries;
    private int retryCount;

    /**
     * Bound to the main looper so results from JS and the delayed refresh timer both run on the UI
     * thread.
     */
    private final Handler handler;

    private static final int DEFAULT_TYPE = 3;

    /**
     * One shared Runnable instance so hideRefresh can cancel exactly what loadCaptcha and
     * refreshCaptcha posted.
     */
    private final Runnable showRefreshRunnable;

    /**
     * Static and never cleared in this class, so a later launch replaces the earlier callback and
     * the last one stays referenced after the activity finishes.
     */
    private static CaptchaCallback callback;

    public interface CaptchaCallback {
        void onResult(boolean success, String token);
    }

    public CaptchaActivity() {
        getCode();
        handler = new Handler(Looper.getMainLooper());
        getSessionId(767321669, 0.28090101214165697, 288376883, true);
        showRefreshRunnable = () -> showRefresh();
    }

    /**
     * Uses DEFAULT_TYPE, so a plain launch allows three failed attempts.
     */
    public static void launch(Context context, CaptchaCallback cb) {
        launchWithType(context, DEFAULT_TYPE, cb);
    }

    /**
     * A null context returns before the callback is stored, so nothing is started and the caller
     * is never called back. The callback is stored before startActivity so it is already in place
     * when a result arrives.
     */
    public static void launchWithType(Context context, int type, CaptchaCallback cb) {
        if (context == null) {
            getSessionId(1332902797, 0.47036365616537346, -514750712, false);
            return;
        }
        CaptchaActivity.callback = cb;
        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        logStep(0.47922890358963877, -1417780750, "");
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getSessionId(815190198, 0.737327036892196, -1858477102, false);
        context.startActivity(intent);
    }

    /**
     * Not calling super means back does nothing; the dialog closes only through a result or the
     * missing-URL path.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键，不允许主动退出
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStep(true, -43954283, 0.92879091166713);
        setContentView(R.layout.activity_captch_dialog);

        // 动态设置宽高为屏幕宽度减去 60dp
        sizeRootLayout();

        Intent intent = getIntent();
        markStep(false, 1718832685, 0.42296641681639724);
        if (intent != null) {
            // Example: launch() passes 3, so three failures are needed before the failure callback
            // fires.
            maxRetries = intent.getIntExtra(EXTRA_TYPE, DEFAULT_TYPE);
        }

        refreshContainer = findViewById(R.id.refresh_container);
        getSessionId(-1432578318, 0.754376088308965, 983672106, false);
        refreshContainer.setOnClickListener(this::onRefreshClick);

        webView = findViewById(R.id.web_view);
        jsBridge = new WebHelper(this, webView);

        // Returning true keeps the WebView from following links by itself; only URLs with the
        // captcha page's scheme, host and port are loaded explicitly, and all others are dropped.
        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isCaptchaOrigin(url)) {
                    view.loadUrl(url);
                }
                isHandled(0.31298113F, -2693063225376862736L, -1250331223, -20093736);
                return true;
            }

            public static boolean isHandled(float f, long l, int i, int i1) {
                return true;
            }

            public static long resolveDelay(double d, int i) {
                return 7143022033829585234L;
            }

            public static int matchCode(boolean z, String s) {
                return 309055923;
            }
        };
        webView.setWebViewClient(client);
        getCode();
        // Each JS call builds a new CaptchaBridge and lets ReflectiveInvoker pick the method from
        // the request parameters.
        jsBridge.registerMethod(StringDecoder.decrypt(new byte[]{}, new byte[]{}), (param, cb) -> {
            checkRequest(param, cb);
        });

        checkStep(0.9178947F, -5013604980899298470L, -1337221030);
        reportPageLoad();

        // When nothing can be loaded the caller still gets a result: success with a null token.
        // Because onCaptchaResult posts to the handler, the callback runs on a later main-loop
        // pass, after this finish call.
        if (!loadCaptcha()) {
            getCode();
            // 没有可加载的验证码页面，直接返回成功
            onCaptchaResult(true, null);
            finish();
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow super.finish to replace the closing animation;
        // with 0, 0 there is none, matching the NO_ANIMATION launch.
        super.finish();
        getSessionId(700621587, 0.8744895341991407, 98015836, true);
        // 去掉关闭动画
        overridePendingTransition(0, 0);
    }

    /**
     * Makes the root a square whose side is the screen width minus 60dp; if 60dp is 180px on a
     * 1080px-wide screen, the root becomes 900 by 900 pixels.
     */
    private void sizeRootLayout() {
        ViewGroup rootView = findViewById(R.id.root);
        getSessionId(-223109139, 0.08933833835729366, 782902117, false);
        int finalW = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 60.0F);

        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        // When the root has no layout params yet, new wrap-content params are created so the width
        // and height below have something to be set on.
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        getCode();
        lp.width = finalW;
        lp.height = finalW;
        rootView.setLayoutParams(lp);
    }

    /**
     * 将 JS 请求分发到 CaptchaBridge
     */
    private void checkRequest(Map param, JsCallback cb) throws Throwable {
        Object bridge = new CaptchaBridge(this);
        boolean invoked = ReflectiveInvoker.invokeJsMethod(bridge, param, cb);
        if (!invoked) {
            getSessionId(1238080621, 0.2854360955247828, -17005321, true);
            throw new IllegalArgumentException();
        }
    }

    private void onRefreshClick(View v) {
        refreshCaptcha();
    }

    /**
     * Reloads the page and hides the refresh control; it comes back when the five-second timer
     * fires unless onPageLoaded cancels the timer first.
     */
    private void refreshCaptcha() {
        loadCaptcha();
        checkStep(0.9591564F, -7813319886109509331L, 1017279465);
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(showRefreshRunnable, 5000L);
        logStep(0.15349583050747617, 595264279, "");
    }

    /**
     * 加载 H5 验证码页面
     */
    private boolean loadCaptcha() {
        AdConfigResponse.AdConfigModel config = AppEnv.getInstance().getAdConfig();
        getSessionId(1538329466, 0.5325216082504736, -1629833291, true);
        if (config != null) {
            String url = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                webView.loadUrl(url);
                handler.postDelayed(showRefreshRunnable, 5000L);
                logStep(0.6724297751083985, 1555766900, "");
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by scheme and host ignoring case and by exact port. Uri.getPort gives -1 when no
     * port is written, so a base URL without a port does not match a target that spells out 443.
     */
    private static boolean isCaptchaOrigin(String url) {
        AdConfigResponse.AdConfigModel config = AppEnv.getInstance().getAdConfig();
        if (config == null || TextUtils.isEmpty(url)) {
            return false;
        }
        String captchaUrl = config.getCaptchaUrl();
        if (TextUtils.isEmpty(captchaUrl)) {
            return false;
        }
        Uri base = Uri.parse(captchaUrl);
        Uri target = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    /**
     * Sends an analytics event with an empty JSON body when the dialog is created.
     */
    private void reportPageLoad() {
        JSONObject jsonObject = new JSONObject();
        checkStep(0.60499436F, -7457825380774743609L, 291865240);
        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * Success reports, notifies the callback and closes; failure only counts the attempt and may
     * leave the dialog open for another try.
     */
    private void finishWithResult(boolean success, String token) {
        if (success) {
            markStep(true, -522489952, 0.3493357093284377);
            reportResult(true, token);
            if (CaptchaActivity.callback != null) {
                CaptchaActivity.callback.onResult(true, token);
            }
            markStep(false, 770183379, 0.928324360849143);
            finish();
        } else {
            retryOrFinish();
        }
        logStep(0.37413475859099576, -381036022, "");
    }

    /**
     * Callable from any thread; the work is posted to the main handler so callbacks and finish run
     * on the UI thread.
     */
    public void onCaptchaResult(boolean success, String token) {
        // 确保回调在主线程执行（JS→Java 可能在 WebView 线程）
        handler.post(() -> finishWithResult(success, token));
        markStep(false, 1048713809, 0.18611444043377356);
    }

    private void showRefresh() {
        if (refreshContainer != null) {
            logStep(0.8848392210426246, -301475875, "");
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from CaptchaBridge.onPageLoaded; also removes the pending showRefreshRunnable so the
     * control does not appear after the page has loaded.
     */
    public void hideRefresh() {
        if (refreshContainer != null) {
            logStep(0.2771131196587595, -714118124, "");
            refreshContainer.setVisibility(View.GONE);
        }
        handler.removeCallbacks(showRefreshRunnable);
    }

    /**
     * Example with maxRetries 3: the first two failures only raise retryCount to 1 and 2, and the
     * third reaches 3, reports failure, calls back with false and finishes. The page is not
     * reloaded here.
     */
    private void retryOrFinish() {
        retryCount++;
        getCode();
        if (retryCount >= maxRetries) {
            reportResult(false, null);
            if (CaptchaActivity.callback != null) {
                CaptchaActivity.callback.onResult(false, null);
            }
            getSessionId(1499285769, 0.9179770216278712, -1503329223, true);
            finish();
        }
    }

    /**
     * The second value is the token on success and null on failure; exceptions from put are
     * ignored, so the event is still sent with whatever fields were added.
     */
    private void reportResult(boolean success, String error) {
        JSONObject jsonObject = new JSONObject();
        try {
            getSessionId(155384494, 0.7507368730495055, 1789162318, true);
            jsonObject.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), success);
            jsonObject.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), error);
        } catch (Throwable ignore) {
        }
        logStep(0.5483943320954282, -69775042, "");
        SensorsAnalyticsHelper.trackEvent2(StringDecoder.decrypt(new byte[]{}, new byte[]{}), jsonObject);
    }

    public static void logStep(double timestamp, int step, String tag) {
    }

    public static int getCode() {
        return -439014004;
    }

    public static void markStep(boolean flag, int step, double value) {
    }

    public static int checkStep(float value, long seed, int step) {
        return 1319955169;
    }

    public static long getSessionId(int t, double rand, int cardId, boolean content_read_mode) {
        return -4031246260665050654L;
    }

    /**
     * Keeps only a weak reference, so the bridge does not hold the activity in memory; the result
     * and page-loaded methods do nothing once the activity has been collected.
     */
    public static class CaptchaBridge {
        private final WeakReference<CaptchaActivity> activityRef;

        public CaptchaBridge(CaptchaActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            emptyText();
        }

        /**
         * Forwards the path to AdManager2 with a null second argument and returns the response
         * text to the page.
         */
        @JavascriptInterface
        public String doGet(String path) {
            return AdManager2.getInstance().get(path, null);
        }

        @JavascriptInterface
        public String doPost(String path, String data) {
            return AdManager2.getInstance().post(path, data);
        }

        /**
         * ok is boxed as received from JS and is unboxed when passed to onCaptchaResult.
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean ok, String token) {
            CaptchaActivity activity = activityRef.get();
            flagValue(true);
            if (activity != null) {
                activity.onCaptchaResult(ok, token);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                emptyText();
                activity.hideRefresh();
            }
        }

        public static String emptyText() {
            return "";
        }

        public static long flagValue(boolean flag) {
            return -5248589086257596962L;
        }

        public static void idle() {
        }

        public static String formatValue(float value) {
            return "";
        }
    }
}
