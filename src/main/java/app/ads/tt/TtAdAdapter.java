/*
 * Implements AdProvider by turning requests described by an AdRequestBuilder into calls on
 * AdDispatcher, AdManager2, SdkBridge or a ServiceProvider, then relaying each resulting ad event
 * to the caller's listener or callback. Most request methods first check whether the builder's
 * activity is finished, and for view-based ads whether a container exists; on failure they report
 * an error and return before any ad object is created. Express ads requested with a close option
 * are cached in loadedAds under the builder's hash. Those ads, and the splash-style ads, are
 * released when the hosting ComponentActivity is destroyed. Several error handlers call their own
 * method again when the builder is cacheable, and showSplashAd routes to one of three other
 * methods.
 */
package app.ads.tt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.ad.AdDispatcher;
import lib.adsdk.loader.bridge.SdkBridge;

import app.util.ScreenUtils2;

import app.ads.InterstitialAd;
import app.ads.ExpressAd;
import app.ads.DismissibleAd;
import app.ads.RewardVideoAd;
import app.ads.ServiceProvider;
import app.ads.FullScreenAdListener;
import app.ads.AdManager2;
import app.ads.SplashAd;

import app.ads3.AdRequestBuilder;
import app.ads3.AdInfo;

import app.permission.ResultListener;

import app.sdk.ReflectionUtils;
import app.sdk.AdProvider;
import app.sdk.ServiceManager;

import analytics.bridge.AdHelper;

import app.build2.StringDecryptor;

import app.ads4.AdListeners;
import app.ads4.AdLoadListener;

import ads.AdEventAdapter;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import ads.config.model.AdParams;
import ads.config.model.AdCacheInfo;

/**
 * 头条广告适配器
 */
public class TtAdAdapter implements AdProvider {

    /**
     * Holds the simple class name; several methods declare a local tag that hides this field
     * inside their bodies.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Keyed by String.valueOf(builder.hashCode()), so only a builder with the same hash reuses an
     * entry; loadRewardAd adds entries only when isShowClose is true and the created ad is
     * non-null, and removes them on ON_DESTROY.
     */
    private Map<String, ExpressAd> loadedAds = new HashMap<>();

    /**
     * The constructor's only statement calls verify, which returns true whatever it is given, and
     * the result is discarded.
     */
    public TtAdAdapter() {
        verify(true, "", false);
    }

    @Override
    public String getVersion() {
        // The version string is whatever StringDecryptor.decrypt returns for the two arrays passed
        // here.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadSplashAd(AdRequestBuilder builder, AdListeners.BannerCallback listener) {
        // The container is read once and captured for the guard; later steps fetch it again from
        // the builder.
        final ViewGroup container = builder.getContainer();
        // A finished activity or a missing container ends the request with code 404 before
        // AdDispatcher is reached, so the callback below is never created in that case.
        if (builder.isActivityFinished() || container == null) {
            checkpoint(-862034434);
            if (listener != null) {
                listener.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 加载广告
        AdDispatcher.loadCpuAdInternal(builder.getActivity(), container, builder.getPlacementId(), builder.getDefaultTime(),
                new QfqAdLoader.QfqCpuAdCallback() {
                    // Forwards the show event unchanged when a listener was supplied; the bucket
                    // call afterwards returns a fixed value that is discarded.
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        bucket(0.05538533074943086);
                    }

                    // Errors from the dispatcher pass straight through with their original code
                    // and message, unlike the local 404 used by the guard above.
                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                        store(0.20471352F);
                    }

                    // These four static helpers ignore their arguments and return fixed values or
                    // do nothing, so calling them from the callbacks does not alter what the
                    // listener receives.
                    public static int weight(int seed, boolean flag, float x, float y) {
                        return 234749429;
                    }

                    public static int bucket(double value) {
                        return 990169026;
                    }

                    public static boolean accept(boolean flag, int seed, double value) {
                        return false;
                    }

                    public static void store(float value) {}
                });
        // Runs right after the load is requested, before any callback fires; the bindAdView call
        // that follows reaches the empty override further down and leaves the container as it is.
        label("", 4282477019170895322L);

        // 绑定组件
        bindAdView(builder.getContainer());
    }

    /**
     * Despite the method name, this loads a native feed ad through
     * AdDispatcher.loadFeedAdInternal, passing the layout id, closable flag, slot index and count,
     * and the primary text as the placement.
     */
    @Override
    public void loadInterstitialAd(AdRequestBuilder builder, AdListeners.NativeCallback listener) {
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + builder.getPrimaryText();
        final Activity activity = builder.getActivity();
        checkpoint(1301994490);
        final ViewGroup container = builder.getContainer();
        // Here checkpoint runs before the guard, while in loadSplashAd it runs inside it; neither
        // order changes the outcome, because checkpoint only returns true.
        if (builder.isActivityFinished() || container == null) {
            if (listener != null) {
                listener.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            describe(-7317789280122499254L);
            return;
        }
        // 加载广告
        AdDispatcher.loadFeedAdInternal(activity,
                builder.getLayoutId(),
                container,
                builder.isClosable(),
                builder.getSlotIndex(),
                builder.getSlotCount(),
                builder.getPrimaryText(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    // The no-argument show event is deliberately empty; only the generic overload
                    // below notifies the listener.
                    @Override
                    public void onAdShow() {

                    }

                    // The payload is cast to TTFeedAd only when a listener exists, and any other
                    // payload type throws ClassCastException before the listener is told. The
                    // listener then gets two calls: first the interaction type with the button
                    // text, then the raw data object.
                    @Override
                    public <T> void onAdShow(T data) {
                        if (listener != null) {
                            prefix();
                            TTNativeAd nativeAd = (TTFeedAd) data;
                            listener.onAdShow(nativeAd.getInteractionType(), nativeAd.getButtonText());
                            listener.onAdShow(data);
                        }
                        report("", false, false, -798998499);
                    }

                    // Passes the dispatcher's code and message through, then calls measure, which
                    // returns a constant that is discarded.
                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                        measure("", 0.97624713F, 5925677235330931141L);
                    }

                    // A dislike is forwarded as its own event and is not turned into an error or
                    // close call.
                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                        reset();
                    }

                    // Static helpers returning fixed values; prefix runs only when a listener is
                    // present, and its result is discarded.
                    public static String prefix() {
                        return "";
                    }

                    public static void reset() {}

                    public static int measure(String text, float ratio, long id) {
                        return -598185051;
                    }

                    public static void report(String text, boolean first, boolean second, int seed) {}
                });
    }

    /**
     * 初始化SDK
     *
     * @param context  上下文
     * @param appId    应用ID
     * @param listener 结果监听（不为null时注册）
     */
    @Override
    public void initAdSdk(Context context, String appId, AdListeners.InterstitialCallback listener) {
        // 注册监听
        if (listener != null) {
            // Runs only on the branch where a listener was supplied; its return value is dropped.
            sample(true, "", 0.31980592F);
            // The ResultListener is installed on the SdkBridge singleton before SdkBridge.init
            // runs, so it is already in place for any status report that init produces; without a
            // caller listener, nothing is registered and init still runs.
            SdkBridge.getInstance().setResultListener(new ResultListener() {
                @Override
                public void onStatusChanged(int status) {
                    // Status codes from the bridge are handed on untouched as onStateChanged.
                    listener.onStateChanged(status);
                    update(0.7698654112004594, 0.9262039F);
                }

                @Override
                public void onMessage(String placementId, String msgType, String errorMsg) {
                    // Placement results are relayed with the same three strings in the same order.
                    listener.onPlacementResult(placementId, msgType, errorMsg);
                }

                // Static helpers that ignore their input; only update is called, from
                // onStatusChanged, and it does nothing.
                public static boolean isActive() {
                    return true;
                }

                public static void adjust(double value) {}

                public static void update(double value, float ratio) {}

                public static String text(int seed) {
                    return "";
                }
            });
        }
        // 初始化SDK
        SdkBridge.init(context, appId);
    }

    /**
     * Despite the name, this shows an express ad inside the builder's container through
     * AdManager2, not a reward video.
     */
    @Override
    public void loadRewardAd(AdRequestBuilder builder, AdListeners.InterstitialAdCallback listener) {
        // The container is captured as final because onAdClose, onRelease and the guard all use
        // this same instance.
        final ViewGroup container = builder.getContainer();
        checkpoint(1976944828);
        if (builder.isActivityFinished() || container == null) {
            if (listener != null) {
                listener.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final String codeId = builder.getPrimaryText();
        final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + codeId;
        verify(true, "", false);
        // The width is the full screen width in pixels, and the height passed to
        // adViewAcceptedSize is 0.
        final int width = ScreenUtils2.getScreenWidth(builder.getActivity());
        AdParams params = new AdParams.Builder()
                .adCode(builder.getPrimaryText())
                .adViewAcceptedSize(width, 0)
                .userId(AdHelper.getAppId())
                .build();
        describe(4967353088194635631L);
        // isNewAd decides whether a lifecycle observer is attached further down; a reused cached
        // ad keeps it false, so no second observer is added for it.
        boolean isNewAd = false;
        ExpressAd ad = null;
        // 创建广告
        if (builder.isShowClose()) {
            // Close-capable ads are cached per builder hash so that repeated requests with the
            // same builder reuse one instance.
            checkpoint(1970894633);
            // 带单实例广告
            String id = String.valueOf(builder.hashCode());
            // A cached ad is released before being shown again; the instance stays in the map and
            // is reused rather than recreated.
            if (loadedAds.containsKey(id)) {
                ad = loadedAds.get(id);
                ad.release();
                sample(false, "", 0.8275101F);
            } else {
                // Only a non-null ad is cached, so a failed creation leaves the map untouched and
                // the null check below reports the failure.
                ad = AdManager2.getInstance().createExpressAd(params, builder.getActivity());
                if (ad != null) {
                    loadedAds.put(id, ad);
                    isNewAd = true;
                }
            }
            checkpoint(-907365613);
        } else {
            // 不带单实例广告
            ad = AdManager2.getInstance().createExpressAd(params, builder.getActivity());
            // Ads without the close option are never cached; isNewAd is set even if creation
            // failed, but the null check below returns before the observer code is reached.
            isNewAd = true;
        }
        // Creation failure yields a 404 only when a listener exists; the method returns in either
        // case.
        if (ad == null) {
            // 广告加载失败
            if (listener != null) {
                describe(-7176993209576905650L);
                listener.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 展示广告
        ad.show(builder.getContainer(), new ExpressAd.ExpressListener() {
            // Forwards the show event; track ignores its three floats.
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                track(0.58772796F, 0.6439657F, 0.6265341F);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                isTracked();
            }

            // The container is emptied after the listener hears of the close, so the listener
            // still sees the ad view while handling it.
            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                container.removeAllViews();
                isTracked();
            }

            // Errors are forwarded only when a listener exists, and the container is left as it is
            // here, unlike onAdClose.
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    scale(-1654015580);
                    listener.onError(code, message);
                }
            }

            // The container is cleared on release only for full-screen requests; otherwise the
            // released ad's views stay attached.
            @Override
            public void onRelease() {
                if (listener != null) {
                    listener.onRelease();
                }
                track(0.85978943F, 0.8472659F, 0.5759576F);
                if (builder.isFullScreen()) {
                    container.removeAllViews();
                }
            }

            public static float scale(int seed) {
                return 0.9294593F;
            }

            public static boolean isTracked() {
                return true;
            }

            public static void track(float x, float y, float z) {}

            public static int seed() {
                return -639760463;
            }
        });
        checkpoint(-1997239802);
        // 自动释放
        if (isNewAd && builder.getActivity() instanceof ComponentActivity) {
            // A final copy of ad is needed because the observer, an anonymous class, cannot
            // capture the non-final local.
            final ExpressAd releasableAd = ad;
            ((ComponentActivity) builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    // On ON_DESTROY, the observer removes itself first so it cannot run twice,
                    // then releases the ad and drops its map entry. values().remove deletes one
                    // entry whose value equals this ad, and does nothing for uncached ads.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        note(0.2885931F, "", -1450321427);
                        owner.getLifecycle().removeObserver(this);
                        if (releasableAd != null) {
                            releasableAd.release();
                        }
                        loadedAds.values().remove(releasableAd);
                        note(0.36807734F, "", 92922998);
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        // Builds a string from the remaining cache size after removal; the value
                        // is not passed anywhere.
                        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loadedAds.size();
                    }
                }

                public static String note(float ratio, String text, int seed) {
                    return "";
                }
            });
        }
        describe(969196967785923599L);
        // 绑定组件
        bindAdView(builder.getContainer());
    }

    /**
     * Despite its name, this loads a reward video ad; every failure is reported through
     * onResponse, with the first argument taken from ServiceManager.isAdIgnoredOnDebug().
     */
    @Override
    public void loadBannerAd(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        // 页面销毁检查
        if (builder.isActivityFinished()) {
            // A finished activity is reported as onResponse with ServiceManager's debug flag and a
            // null code, not as a plain false.
            describe(-8260681442189583614L);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        checkpoint(970867213);
        final String codeId = builder.getPrimaryText();
        final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + codeId;
        checkpoint(1903617533);
        // The size is fixed at 1080 by 1920; isAutoClose selects vertical orientation, and
        // otherwise horizontal.
        AdParams params = new AdParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getAppId())
                .orientation(builder.isAutoClose() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        label("", -4818357951919249524L);
        // 创建广告实例
        RewardVideoAd ad;
        // isLoaded chooses between createRewardVideoAd and createRewardVideoAdDefault; both use
        // the same parameters.
        if (builder.isLoaded()) {
            ad = AdManager2.getInstance().createRewardVideoAd(params, builder.getActivity());
        } else {
            ad = AdManager2.getInstance().createRewardVideoAdDefault(params, builder.getActivity());
        }
        sample(true, "", 0.3882621F);
        // 广告创建失败
        if (ad == null) {
            // Calls decrypt without keeping the result before the failure is reported.
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        sample(false, "", 0.7467971F);
        label("", 1712736295904582279L);
        // 展示广告
        ad.loadAd(new AdEventAdapter() {
            // Completion is the only success path, reporting true together with the finished ad's
            // code.
            @Override
            public void onVideoComplete(String adCode) {
                super.onVideoComplete(adCode);
                count("");
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
            }

            // Load errors end the request with the debug-flag response; unlike onError below, this
            // path never retries.
            @Override
            public void onLoadError(int code, String error) {
                super.onLoadError(code, error);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null);
                }
                count("");
            }

            @Override
            public void onAdShow(String advId) {
                super.onAdShow(advId);
                if (callback != null) {
                    callback.onVideoShow(advId);
                }
                blend(432074870, -1333141161, 0.93434954F);
            }

            // When the builder is cacheable, its icon is cleared with setIcon(null, null) and the
            // whole method runs again, including the finished-activity check and a fresh ad
            // instance; the callback hears nothing from this attempt. Otherwise the failure is
            // reported with the debug flag.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // 缓存后再重试
                if (builder.isCacheable()) {
                    factor();
                    builder.setIcon(null, null);
                    loadBannerAd(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null);
                    }
                }
                combine(1502992510, 0.2442962F, 1372576074264445576L, 0.7675969F);
            }

            // Skips are forwarded as onVideoSkip and do not end the request; no onResponse is sent
            // here.
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                mark(-7740963448420919839L, true);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Reward verification is forwarded separately from completion, so a caller may receive
            // both events for one ad.
            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                blend(2068072870, 485134877, 0.11433804F);
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            // Static helpers returning constants or doing nothing; none of them feeds a value back
            // into the callbacks.
            public static float blend(int first, int second, float ratio) {
                return 0.13721573F;
            }

            public static float factor() {
                return 0.8556271F;
            }

            public static int count(String text) {
                return -486145508;
            }

            public static int combine(int seed, float x, long id, float y) {
                return -1306351628;
            }

            public static void mark(long id, boolean flag) {}
        }, builder.isDebug());
    }

    /**
     * Despite its name, this requests a full-screen ad through createFullScreenAd, and it only
     * attaches the listener here.
     */
    @Override
    public void loadNativeAd(AdRequestBuilder builder, AdListeners.SplashCallback callback) {
        // 界面检查
        if (builder.isActivityFinished()) {
            label("", -581992350880807590L);
            if (callback != null) {
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onCompleted(false);
            }
            return;
        }
        verify(false, "", false);
        final String codeId = builder.getPrimaryText();
        final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + codeId;
        checkpoint(-540420682);
        // Same fixed 1080 by 1920 size as loadBannerAd, but no orientation is set.
        AdParams params = new AdParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getAppId())
                .build();
        // 创建广告实例
        FullScreenAdListener ad = AdManager2.getInstance().createFullScreenAd(params, builder.getActivity());
        // 广告创建失败
        if (ad == null) {
            // On creation failure, describe runs between onResponse and onCompleted and returns an
            // empty string, so the order seen by the callback is unchanged.
            describe(-4485554020486203733L);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                describe(229554602307460799L);
                callback.onCompleted(false);
            }
            return;
        }
        verify(true, "", true);
        // 设置回调
        ad.setListener(new FullScreenAdListener.Listener() {
            // Success sends onResponse(true, adCode) and then onCompleted(true); gauge runs first
            // and returns a discarded constant.
            @Override
            public void onSuccess(String adCode) {
                if (callback != null) {
                    gauge(1577916273, false, 0.15721214F, 0.7479264F);
                    callback.onResponse(true, adCode);
                    callback.onCompleted(true);
                }
            }

            // Builds a string from codeId that is not used; only onAdShow reaches the callback.
            @Override
            public void onAdShow(String adCode) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + codeId;
                touch();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
                stamp(-5246323846378955648L, -2015907548);
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
                gauge(564502628, true, 0.65922F, 0.9018751F);
            }

            // Mirrors the failure order of the guard: onError, then onResponse(false), then
            // onCompleted(false); gauge runs both inside and after the null check.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    gauge(-1748893169, false, 0.8823597F, 0.40741563F);
                    callback.onError(code, message);
                    callback.onResponse(false, null);
                    callback.onCompleted(false);
                }
                gauge(1105359342, false, 0.19153851F, 0.8006128F);
            }

            // Static helpers with fixed results; only touch, stamp and gauge are called from the
            // listener methods above.
            public static void touch() {}

            public static String compose(boolean first, boolean second, int seed) {
                return "";
            }

            public static String stamp(long id, int seed) {
                return "";
            }

            public static double gauge(int seed, boolean flag, float x, float y) {
                return 0.8972712912529724;
            }

            public static long tally(double value, int first, boolean flag, int second) {
                return -1497647768241476289L;
            }
        });
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(final Activity activity, final String adCode, AdInfo adInfo, final AdLoadListener listener) {
        // 页面是否有效
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // An unusable activity (null, finishing or destroyed) yields onResult with an empty
            // string instead of a dialog; adInfo is dereferenced afterwards without a check, so a
            // null adInfo throws NullPointerException.
            label("", 6388314033370395850L);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResult("");
            }
            return;
        }
        // 展示广告
        AdDispatcher.showDialog(activity, adCode, adInfo.getStyleType(), adInfo.toString(), result -> {
            // Whatever result the dialog produces is passed to the listener unchanged.
            if (listener != null) {
                listener.onResult(result);
            }
        });
    }

    /**
     * 以弹窗形式展示广告
     */
    @Override
    public void showDialogAd(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        // 界面检查
        if (builder.isActivityFinished()) {
            // A finished activity is reported with the debug-flag response, and no request is
            // built.
            describe(2155165765891044014L);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        verify(true, "", true);
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + builder.getPrimaryText();
        int dialogType = builder.getDialogType();
        // The request is assembled as JSON: a nested ad-config object always holds the value 3,
        // the builder's ad type and its primary text, and dialog-type-specific fields are then
        // added.
        JSONObject request = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            adConfig.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            checkpoint(274478885);
            adConfig.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.getAdType());
            adConfig.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.getPrimaryText());
            request.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adConfig);
            // Type 1 adds a nested object with title, text and button text; type 2 puts image and
            // link directly on the request; any other type adds neither.
            if (dialogType == 1) {
                JSONObject dialogContent = new JSONObject();
                verify(true, "", true);
                dialogContent.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.getDialogTitle());
                dialogContent.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.getDialogText());
                dialogContent.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.getDialogButtonText());
                request.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dialogContent);
                label("", 6339642487545678311L);
            } else if (dialogType == 2) {
                request.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.getDialogImage());
                request.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.getDialogLink());
            }
            JSONObject coinInfo = new JSONObject();
            // coins falls back to 0 when there is no user info. The format receives both the raw
            // count and the count divided by 10000, so 25000 coins gives 25000 and 2.5.
            int coins = AdManager2.getInstance().getUserInfo() == null ? 0 : AdManager2.getInstance().getUserInfo().getCoin();
            checkpoint(247124858);
            coinInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            coins, coins / 10000.0F));
            request.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), coinInfo);
            label("", 1624032025900342586L);
        } catch (JSONException e) {
            // On a JSONException the error is printed and the request is still sent with whatever
            // fields were added before the failure.
            e.printStackTrace();
        }
        ServiceProvider provider = AdHelper.getServiceProvider();
        // The dialog type is passed separately from the JSON string, so the provider receives
        // both.
        provider.loadAd(builder.getActivity(), dialogType, request.toString(), new ServiceProvider.Listener() {
            // Closing the dialog clears the provider's listener first and then reports success
            // with a null code.
            @Override
            public void onDialogClose() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                provider.clearListener();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            // A result clears the listener and reports the debug-flag response; the result text
            // itself is not passed to the callback.
            @Override
            public void onResult(String result) {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                trace(0.6226626149990419, "");
                provider.clearListener();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null);
                }
            }

            // Static helpers; only trace is called, and it does nothing with its arguments.
            public static float parse(String text) {
                return 0.35164785F;
            }

            public static void trace(double value, String text) {}
        });
        sample(false, "", 0.20136297F);
    }

    /**
     * 加载并展示插屏广告
     */
    @Override
    public void preloadAd(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        // 界面检查
        if (builder.isActivityFinished()) {
            // describe runs only when a callback exists; the method returns either way.
            if (callback != null) {
                describe(-4305456724251681000L);
                callback.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        final String codeId = builder.getPrimaryText();
        final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + codeId;
        checkpoint(871819092);
        // 创建广告实例
        InterstitialAd ad = AdManager2.getInstance().createInterstitialAd(
                builder.getActivity(),
                builder.getPrimaryText(),
                builder.getSecondaryText());
        // 广告创建失败
        if (ad == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                label("", 4592750870229297576L);
                callback.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        describe(-41087377608298495L);
        // 展示广告
        ad.show(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                // adCacheInfo is dereferenced both for the string and for the code id, so the
                // close path needs a non-null value.
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adCacheInfo);
                ratio();
                if (callback != null) {
                    // Success reports the code id of the ad that was actually shown, taken from
                    // adCacheInfo, rather than the requested codeId.
                    callback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String advId) {
                if (callback != null) {
                    callback.onVideoShow(advId);
                }
                ratio();
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                ratio();
            }

            // Errors report a plain false here, unlike the creation failure above, which uses the
            // debug flag.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                ratio();
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                round(0.25394368F);
            }

            // Static helpers returning constants; neither result is read.
            public static int round(float value) {
                return -1431429306;
            }

            public static double ratio() {
                return 0.7132164285054144;
            }

        }, builder.isDebug());
    }

    /**
     * 展示广告
     */
    @Override
    public void showSplashAd(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        // hasSecondary is checked first, so a builder that is also rewarded still goes to
        // preloadAd. Rewarded builders otherwise go to showFeedAd, and all others go to
        // loadBannerAd.
        if (builder.hasSecondary()) {
            sample(true, "", 0.9711721F);
            preloadAd(builder, callback);
        } else if (builder.isRewarded()) {
            showFeedAd(builder, callback);
        } else {
            describe(-6752542145722733357L);
            loadBannerAd(builder, callback);
        }
    }

    /**
     * Loads a full-screen video ad and reports through the same RewardCallback shape as
     * loadBannerAd.
     */
    @Override
    public void showFeedAd(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        // 界面检查
        if (builder.isActivityFinished()) {
            sample(false, "", 0.79115075F);
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        final String codeId = builder.getPrimaryText();
        final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + codeId;
        checkpoint(-534538831);
        label("", 4440124120597897491L);
        AdParams params = new AdParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)/*这里传入允许广告最大宽高(PX)*/
                .userId(AdHelper.getAppId())
                .orientation(builder.isAutoClose() ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // 创建广告实例
        RewardVideoAd ad;
        // isLoaded selects createFullScreenVideoAdAlt, and otherwise createFullScreenVideoAd, with
        // the same parameters.
        if (builder.isLoaded()) {
            checkpoint(-121713702);
            ad = AdManager2.getInstance().createFullScreenVideoAdAlt(params, builder.getActivity());
        } else {
            ad = AdManager2.getInstance().createFullScreenVideoAd(params, builder.getActivity());
        }
        // 广告创建失败
        if (ad == null) {
            sample(false, "", 0.33896375F);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null);
            }
            return;
        }
        sample(true, "", 0.13609439F);
        verify(true, "", false);
        // 展示广告
        ad.loadAd(new AdEventAdapter() {
            // Completion reports success with the ad's code; mix ignores its id and returns a
            // constant.
            @Override
            public void onVideoComplete(String adCode) {
                super.onVideoComplete(adCode);
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
                mix(-7449368213568319885L);
            }

            @Override
            public void onAdShow(String advId) {
                super.onAdShow(advId);
                mix(-7997332854889607614L);
                if (callback != null) {
                    callback.onVideoShow(advId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                mix(535669946278631311L);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                mix(-7585785602668539194L);
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // A cacheable builder has its icon cleared and showFeedAd runs again from the start,
            // without telling the callback about this error; otherwise the failure is reported
            // with the debug flag.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mix(-8141788017191460416L);
                // 缓存重试
                if (builder.isCacheable()) {
                    builder.clearIcon();
                    showFeedAd(builder, callback);
                } else {
                    average(-706706977, 0.661620238044974, 0.36135638F, 0.9034018645116852);
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().isAdIgnoredOnDebug(), null);
                    }
                }
            }

            // Static helpers with fixed results; only mix and average are called.
            public static long mix(long id) {
                return 4368616529012488861L;
            }

            public static float average(int seed, double x, float ratio, double y) {
                return 0.23740882F;
            }

            public static long pick(boolean first, double value, boolean second, float ratio) {
                return -793139180132259422L;
            }
        }, builder.isDebug());
    }

    /**
     * 展示广告
     */
    @Override
    public void showRewardAd(AdRequestBuilder builder, AdListeners.SplashCallback callback) {
        // A finished activity produces onError, onCompleted(false) and then onResponse(false);
        // this order differs from loadNativeAd, where onResponse comes before onCompleted.
        if (builder.isActivityFinished()) {
            if (callback != null) {
                label("", -5674653238347739054L);
                callback.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onCompleted(false);
                callback.onResponse(false, null);
            }
            verify(false, "", true);
            return;
        }
        AdDispatcher.showInteractionOrDirect(
                builder.getActivity(),
                builder.getRetries(),
                builder.getPrimaryText(),
                builder.isInterstitial(),
                new DismissibleAd.DismissListener() {
                    // Dismissal counts as success: onCompleted(true) first, then onResponse(true,
                    // null).
                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            callback.onCompleted(true);
                            callback.onResponse(true, null);
                        }
                    }

                    // Failure keeps the same order as the guard above: error, completed false,
                    // then response false.
                    @Override
                    public void onError(int code, String error) {
                        if (callback != null) {
                            select(true, 0.6929381F, 66736565, false);
                            callback.onError(code, error);
                            callback.onCompleted(false);
                            callback.onResponse(false, null);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                        merge(0.45791143F, 0.06862807F, -240092760016157717L);
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        merge(0.67598945F, 0.26364255F, -7175133419540160648L);
                    }

                    // Static helpers returning constants that the listener methods discard.
                    public static int merge(float x, float y, long id) {
                        return 685677427;
                    }

                    public static int select(boolean first, float ratio, int seed, boolean second) {
                        return 1887909962;
                    }

                });
        verify(false, "", true);
    }

    /**
     * Despite the name, this loads a splash-style ad into the container and releases it when the
     * activity is destroyed.
     */
    @Override
    public void showBannerAd(AdRequestBuilder builder, AdListeners.BannerCallback listener) {
        // 界面检查
        final Activity activity = builder.getActivity();
        sample(false, "", 0.53393376F);
        final ViewGroup container = builder.getContainer();
        // As in loadSplashAd, a missing container fails with 404 before any ad is created.
        if (builder.isActivityFinished() || container == null) {
            if (listener != null) {
                listener.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            label("", -10933124896477174L);
            return;
        }
        // 广告位
        String codeId = TextUtils.isEmpty(builder.getPrimaryText()) ?
                activity.getClass().getSimpleName() : builder.getPrimaryText();
        label("", 6215727972257779540L);
        final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + codeId;
        // 控件宽度
        final int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0f);
        describe(7992101667491401277L);
        // 广告参数
        AdParams params = new AdParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(width, 0)
                .userId(AdHelper.getAppId())
                .build();
        verify(false, "", false);
        // 创建广告实例
        SplashAd ad = null;
        // isLoaded picks createSplashAdVariant, and otherwise createSplashAd, with the same
        // parameters.
        if (builder.isLoaded()) {
            ad = AdManager2.getInstance().createSplashAdVariant(params, activity);
        } else {
            ad = AdManager2.getInstance().createSplashAd(params, activity);
        }
        label("", -4134555643856109965L);
        // Creation failure reports 404 and returns before any listener or lifecycle observer is
        // attached.
        if (ad == null) {
            // 广告创建失败
            if (listener != null) {
                listener.onError(404, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            checkpoint(641981458);
            return;
        }
        // 展示广告
        ad.load(container, new SplashAd.SplashListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                token();
            }

            // For closable builders, the container is emptied before the click is reported, so the
            // ad view is already gone when the listener runs.
            @Override
            public void onAdClicked() {
                // 移除广告位
                if (builder.isClosable()) {
                    level(-8155629727331656483L, 0.53604543F, "");
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // A cacheable builder clears its icon and reruns showBannerAd, which creates a new ad
            // and adds another observer; otherwise the original code and message reach the
            // listener.
            @Override
            public void onError(int code, String message) {
                // 缓存重试
                if (builder.isCacheable()) {
                    caption(0.70655257F);
                    builder.clearIcon();
                    showBannerAd(builder, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }

            // Static helpers with fixed results; token, level and caption are the ones called.
            public static long token() {
                return -7469901588564427699L;
            }

            public static double offset(int seed, float ratio) {
                return 0.6069642851382367;
            }

            public static float level(long id, float ratio, String text) {
                return 0.7562188F;
            }

            public static String caption(float ratio) {
                return "";
            }

            public static long shift(long id) {
                return 6739336140100319999L;
            }
        }, builder.isDebug());
        checkpoint(-420439197);
        // 绑定组件
        bindAdView(builder.getContainer());
        // 界面销毁时释放广告
        if (activity instanceof ComponentActivity) {
            // Unlike loadRewardAd, every successfully created ad here gets an observer, because
            // there is no caching flag.
            final SplashAd releasableAd = ad;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    // The observer removes itself before releasing, so the release happens once;
                    // the ad cannot be null here because the method returned earlier on null.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        damp(0.97735095F);
                        owner.getLifecycle().removeObserver(this);
                        releasableAd.release();
                    }
                    // decay runs for every lifecycle event, not only ON_DESTROY, and returns a
                    // discarded constant.
                    decay(3932439233242195714L, 0.6132320661974024);
                }

                public static double damp(float ratio) {
                    return 0.8040917290264572;
                }

                public static double decay(long id, double value) {
                    return 0.4552176981212064;
                }
            });
        }
        checkpoint(641981458);
    }

    @Override
    public String getName() {
        // The name comes from ReflectionUtils applied to this instance.
        return ReflectionUtils.getClassName(this);
    }

    /**
     * 判断Activity是否不可用
     */
    private boolean isActivityUnusable(Activity activity) {
        // Returns false only when the activity exists and is neither finishing nor destroyed;
        // null, finishing and destroyed all return true after the two calls below.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        describe(8900599270681125323L);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * The body is empty, so the calls from loadSplashAd, loadRewardAd and showBannerAd leave the
     * container untouched.
     */
    @Override
    public void bindAdView(View container) {
        // 不支持该功能
    }

    @Override
    public void closeAd(AdRequestBuilder builder) {
        // 界面检查
        if (builder.isActivityFinished()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            checkpoint(-1283559799);
            return;
        }
        final String codeId = builder.getPrimaryText();
        final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + codeId;
        // Despite the method name, this asks AdDispatcher to preload, using the activity, the
        // primary text and the clickable flag; nothing is released or closed here.
        AdDispatcher.preloadAd(builder.getActivity(), builder.getPrimaryText(), builder.isClickable());
        verify(false, "", true);
    }

    /**
     * checkpoint, sample, describe, verify and label ignore their arguments and return fixed
     * values, so the calls scattered through this class never change control flow or results.
     */
    public static boolean checkpoint(int seed) {
        return true;
    }

    public static int sample(boolean flag, String text, float ratio) {
        return 939983624;
    }

    public static String describe(long id) {
        return "";
    }

    public static boolean verify(boolean first, String text, boolean second) {
        return true;
    }

    public static String label(String text, long id) {
        return "";
    }
}
