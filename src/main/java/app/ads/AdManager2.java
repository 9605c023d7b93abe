/*
 * Singleton that starts the ad layer, keeps the ad config in AppEnv and in an MMKV cache, and
 * leaves ad creation to the adapter that AdSdkRegistry returns. Start runs in a fixed order: a
 * cached config, if there is one, finishes start at once, then a server fetch overwrites both the
 * cache and AppEnv. Every HTTP answer goes from OkHttp's worker thread to the caller's
 * ResponseListener on the main looper. A null listener gets nothing. The OkHttpClient is built on
 * first use and shared by all later requests.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import ad.mediation.AdSdkRegistry;
import ads.config.activity.ActivityHolder;
import ads.config.model.AdConfigResponse;
import ads.config.model.AdParams;
import ads.config.model.MemberInfo;
import app.ads2.AppEnv;
import app.device.info.BaseReport;
import app.risk.AdRiskGuard;
import app.sdk.HostProvider;
import app.sdk.ServiceManager;
import app.sdk.core.ad.risk.RiskActivity;
import app.util2.AdConfigStore;
import app.util2.JsonUtils;
import listener.ResponseListener;

/**
 * The ad layer's core: it starts the layer with the app's request, keeps the ad config the server
 * sends, creates every kind of ad through the ad factory (AdSdkRegistry's RewardAdAdapter), holds
 * the signed-in member and talks to the app's server for the layer (config, reports, the GET/POST
 * that HttpRequest hands it).
 */
public class AdManager2 {
    /** The app's server answers the ad config and takes the layer's reports under these paths. */
    static final String CONFIG_PATH = "config";
    static final String REPORT_PATH = "report";
    /**
     * MMKV key of the raw JSON from the last server answer that held a model; showAd(true) reads
     * it back.
     */
    private static final String CONFIG_CACHE_KEY = "ad_manager_config";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created eagerly; getInstance, instance and getAdManager all return this same object.
     */
    private static final AdManager2 INSTANCE = new AdManager2();

    /**
     * OkHttp calls back on its own threads, so results and the warning dialog are posted through
     * this main-looper handler.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Null until enqueue's first request builds it; every later request reuses it.
     */
    private OkHttpClient client;
    /**
     * Set by start and cleared by finishStart. After a cache hit it is already false while the
     * refresh fetch is still running.
     */
    private boolean initializing;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static AdManager2 instance() {
        return INSTANCE;
    }

    public static AdManager2 getAdManager() {
        return INSTANCE;
    }

    /**
     * Can return null; getUserInfo checks for that before use.
     */
    public static SdkCoreApi getCoreApi() {
        return AdSdkRegistry.getQuaternaryAdapter();
    }

    /**
     * Looked up again on every create or build call below, not kept in a field.
     */
    private static AdFactory factory() {
        return AdSdkRegistry.getPrimaryAdapter();
    }

    // ─── start ──────────────────────────────────────────────────────────────

    /** Called once the app is up: the layer gets its context and the ad risk guard its store. */
    public static void init(Application app) {
        AppEnv.getInstance().setContext(app);
        AdRiskGuard.getInstance().init(app);
    }

    /** Starts the ad layer with the app's request and loads the ad config; the listener hears how it went. */
    public static void initialize(Application app, Request2 request, SkipListener listener) {
        // AppEnv receives the app, request and listener before init and before the config start
        // runs.
        AppEnv.getInstance().initWithOptions(app, request, listener);
        init(app);
        INSTANCE.start(listener);
    }

    /** Loads the ad config again with the request given at start. */
    public static void reinitialize(SkipListener listener) {
        // Swaps the listener kept in AppEnv, then takes the same start path as initialize.
        AppEnv.getInstance().setSkipListener(listener);
        INSTANCE.start(listener);
    }

    public boolean isInitializing() {
        return initializing;
    }

    private void start(SkipListener listener) {
        initializing = true;
        // On a cache hit the listener hears onLoaded now. Nulling it keeps the refresh fetch from
        // reporting a second time, whether that fetch succeeds or fails.
        if (showAd(true)) {
            // the kept config serves now; the server's answer replaces it when it comes
            finishStart(listener, 0, null);
            listener = null;
        }
        // Runs even after a cache hit, so a kept config is always refreshed from the server.
        fetchConfig(listener);
    }

    private void finishStart(SkipListener listener, int code, String msg) {
        initializing = false;
        // Checked on success and failure alike: a failed refresh after a cache hit still marks the
        // SDK initialized, because a config is present.
        if (isReady()) {
            AppEnv.getInstance().setSdkInitialized(true);
        }
        if (listener == null) {
            return;
        }
        // A null message is the only success signal; every failure path passes a non-null text.
        if (msg == null) {
            listener.onLoaded();
        } else {
            listener.onFailed(code, msg);
        }
    }

    // ─── ad config ──────────────────────────────────────────────────────────

    /** Whether the ad config is here. */
    public boolean isReady() {
        // Reads AppEnv's copy only; this class keeps no config field of its own.
        return AppEnv.getInstance().getAdConfigModel() != null;
    }

    /** Takes the ad config kept from the last start, if any; true when there was one. */
    public boolean showAd(boolean fromCache) {
        // With fromCache false nothing is read; it only reports whether a config is already set.
        if (!fromCache) {
            return isReady();
        }
        String json = MMKV.defaultMMKV().decodeString(CONFIG_CACHE_KEY);
        AdConfigResponse response = json == null ? null : JsonUtils.fromJson(json, AdConfigResponse.class);
        // Missing text, a null parse result and an answer without a model all count as no cache.
        if (response == null || response.getModel() == null) {
            return false;
        }
        // A cached model goes through setAdConfig as well, so AdConfigStore is written again along
        // with AppEnv.
        setAdConfig(response.getModel());
        return true;
    }

    /** Asks the app's server for the ad config. */
    public void loadAd() {
        // Passes no listener: the answer only updates the config and clears the initializing flag.
        fetchConfig(null);
    }

    private void fetchConfig(SkipListener listener) {
        HostProvider host = ServiceManager.getHostProvider();
        String baseUrl = host == null ? null : host.getBaseUrl();
        // Without a host provider or base URL, start ends at once with code -1 and no request is
        // sent.
        if (baseUrl == null || baseUrl.isEmpty()) {
            finishStart(listener, -1, "no server for the ad config");
            return;
        }
        // params is null, so the config request is a POST with the body {}; the listener below
        // runs on the main thread because enqueue posts there.
        post(baseUrl, CONFIG_PATH, null, new ResponseListener() {
            @Override
            public void onSuccess(String result) {
                AdConfigResponse response = JsonUtils.fromJson(result, AdConfigResponse.class);
                if (response != null && response.getModel() != null) {
                    // The raw text is cached only when it held a model, so a bad answer never
                    // replaces a good cache.
                    MMKV.defaultMMKV().encode(CONFIG_CACHE_KEY, result);
                    setAdConfig(response.getModel());
                    finishStart(listener, 0, null);
                } else {
                    finishStart(listener, -2, "no ad config in the answer");
                }
            }

            @Override
            public void onError(int code, String message, String data) {
                // An HTTP error gives its status code; a network failure or bad URL arrives with
                // -1.
                finishStart(listener, code, message == null ? "ad config request failed" : message);
            }
        });
    }

    public void setAdConfig(AdConfigResponse.AdConfigModel model) {
        // isReady reads only this AppEnv copy; AdConfigStore gets the same model as well.
        AppEnv.getInstance().setAdConfigModel(model);
        AdConfigStore.saveConfig(model);
    }

    /** The daily ad limit of the config is reached. */
    public boolean isLimited(boolean countShown) {
        // Always false whatever countShown is, so callers never see a limit here.
        return false;
    }

    /** Ads are locked after the risk guard stopped them. */
    public boolean isLocked() {
        // Always false; isPaused and isRestricted below are also always false.
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public boolean isRestricted() {
        return false;
    }

    // ─── ads ────────────────────────────────────────────────────────────────

    public BannerAd buildBanner(AdParams params, String source, Activity activity) {
        // The builders below only delegate to the factory. Some names cross over:
        // createRewardVideoAd and createFullScreenVideoAdAlt both use createVideoAd, and
        // createRewardVideoAdDefault and createFullScreenVideoAd both use createFullVideoAd.
        return factory().createBannerAdWithId(params, source, activity);
    }

    public BannerAd buildBannerSimple(AdParams params, Activity activity) {
        return factory().createBannerAd(params, activity);
    }

    public ExpressAd createExpressAd(AdParams params, Activity activity) {
        return factory().createExpressAd(params, activity);
    }

    public RewardVideoAd createRewardVideoAd(AdParams params, Activity activity) {
        return factory().createVideoAd(params, activity);
    }

    public RewardVideoAd createRewardVideoAdDefault(AdParams params, Activity activity) {
        return factory().createFullVideoAd(params, activity);
    }

    public RewardVideoAd createFullScreenVideoAd(AdParams params, Activity activity) {
        return factory().createFullVideoAd(params, activity);
    }

    public RewardVideoAd createFullScreenVideoAdAlt(AdParams params, Activity activity) {
        return factory().createVideoAd(params, activity);
    }

    public FullScreenAdListener createFullScreenAd(AdParams params, Activity activity) {
        // Returns the factory's feed ad under the FullScreenAdListener type.
        return factory().createFeedAd(params, activity);
    }

    public SplashAd createSplashAd(AdParams params, Activity activity) {
        return factory().createSplashAd(params, activity);
    }

    public SplashAd createSplashAdVariant(AdParams params, Activity activity) {
        return factory().createSplashAdAlt(params, activity);
    }

    public InterstitialAd createInterstitialAd(Activity activity, String adId, String adType) {
        return factory().createInterstitialAd(activity, adId, adType);
    }

    /**
     * Despite the name, this only creates the ad, exactly as createDismissibleAd does; nothing is
     * shown here.
     */
    public DismissibleAd show(AdParams params, Activity activity) {
        return factory().createDismissibleAd(params, activity);
    }

    public DismissibleAd createDismissibleAd(AdParams params, Activity activity) {
        return factory().createDismissibleAd(params, activity);
    }

    public DismissibleAd createBackupDismissibleAd(AdParams params, Activity activity) {
        return factory().createDismissibleAdAlt(params, activity);
    }

    public RewardAd createRewardAd(AdParams params, Activity activity) {
        return factory().createPlaybackAd(params, activity);
    }

    /**
     * Same factory call as createRewardAd; getVideoAd and getInterstitialAd likewise share
     * createPlaybackAdAlt.
     */
    public RewardAd getRewardAd(AdParams params, Activity activity) {
        return factory().createPlaybackAd(params, activity);
    }

    public RewardAd getVideoAd(AdParams params, Activity activity) {
        return factory().createPlaybackAdAlt(params, activity);
    }

    public RewardAd getInterstitialAd(AdParams params, Activity activity) {
        return factory().createPlaybackAdAlt(params, activity);
    }

    public NativeAd2 createNativeAd(AdParams params, Activity activity) {
        return factory().createNativeAd(params, activity);
    }

    /** Shows the interstitial of this ad code over the activity. */
    public void showInterstitial(Activity activity, String adCode, boolean immersive) {
        // The ad type is passed as null, leaving the choice to the factory.
        InterstitialAd ad = createInterstitialAd(activity, adCode, null);
        // A null ad from the factory is skipped without any report.
        if (ad != null) {
            ad.show(null, immersive);
        }
    }

    /** The ad risk guard's warning: with forceExit the risk screen closes the app. */
    public void showTip(boolean forceExit, String title, String content) {
        // Posted to the main looper so the warning can be raised from any thread.
        main.post(() -> {
            Activity activity = ActivityHolder.getInstance().getCurrentActivity();
            // With no live activity no dialog appears; only a forced exit still opens the risk
            // screen, started from the app context.
            if (activity == null || activity.isFinishing()) {
                if (forceExit) {
                    RiskActivity.launchFromWarning(AppEnv.getInstance().getContext());
                }
                return;
            }
            // With forceExit the dialog cannot be cancelled, so OK is the only way out, and OK
            // opens the risk screen.
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(content)
                    .setCancelable(!forceExit)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (forceExit) {
                            RiskActivity.launchFromWarning(activity);
                        }
                    })
                    .show();
        });
    }

    // ─── user ───────────────────────────────────────────────────────────────

    public MemberInfo getUserInfo() {
        SdkCoreApi api = getCoreApi();
        // A null adapter gives a null member rather than an exception.
        return api == null ? null : api.getMemberInfo();
    }

    // ─── server ─────────────────────────────────────────────────────────────

    public void report(BaseReport report) {
        sendReport(report);
    }

    public void sendReport(BaseReport report) {
        HostProvider host = ServiceManager.getHostProvider();
        String baseUrl = host == null ? null : host.getBaseUrl();
        // A null report, or no server, drops the report silently.
        if (report == null || baseUrl == null || baseUrl.isEmpty()) {
            return;
        }
        // The callback is null, so the server's answer is read and then discarded.
        post(baseUrl, REPORT_PATH, report.toJsonObj(), null);
    }

    /** Whether requests to this URL go with an encoded body: the layer encodes none. */
    public boolean shouldEncode(String url) {
        // Always false, whatever the URL.
        return false;
    }

    /** GET baseUrl + path with the params as query; the answer reaches the callback on the main thread. */
    public void get(String baseUrl, String path, JSONObject params, ResponseListener callback) {
        HttpUrl url = HttpUrl.parse(baseUrl + (path == null ? "" : path));
        if (url == null) {
            // A URL that HttpUrl cannot parse is reported like a network error, with code -1 on
            // the main thread.
            deliverError(callback, -1, "bad url " + baseUrl + path);
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns every value into text, so a nested object goes into the query as
                // its JSON text.
                builder.addQueryParameter(key, params.optString(key));
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    /** POST the params as JSON to baseUrl + path; the answer reaches the callback on the main thread. */
    public void post(String baseUrl, String path, JSONObject params, ResponseListener callback) {
        HttpUrl url = HttpUrl.parse(baseUrl + (path == null ? "" : path));
        if (url == null) {
            deliverError(callback, -1, "bad url " + baseUrl + path);
            return;
        }
        // A null params object still sends a JSON body, {}.
        String body = params == null ? "{}" : params.toString();
        enqueue(new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build(), callback);
    }

    private void enqueue(Request request, ResponseListener callback) {
        if (client == null) {
            client = new OkHttpClient();
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The exception's message may be null; the code is always -1.
                deliverError(callback, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the null-callback check, so it is consumed and closed
                // even when nobody listens.
                String body = response.body() == null ? null : response.body().string();
                if (callback == null) {
                    return;
                }
                // isSuccessful means a 2xx status. Any other status reaches onError with its code,
                // reason text and body.
                if (response.isSuccessful()) {
                    main.post(() -> callback.onSuccess(body));
                } else {
                    int code = response.code();
                    String message = response.message();
                    main.post(() -> callback.onError(code, message, body));
                }
            }
        });
    }

    private void deliverError(ResponseListener callback, int code, String message) {
        // A null callback makes every error disappear silently.
        if (callback != null) {
            main.post(() -> callback.onError(code, message, null));
        }
    }
}
