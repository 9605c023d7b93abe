/*
 * Static entry points that turn a slot code or an AdRequestConfig into AdParams, ask the ad
 * layer's AdManager2 or AdHelper for a matching ad object, connect its listener to the caller's
 * callback and tie cleanup to the activity lifecycle. Most public methods are thin overloads that
 * fill in defaults and fall through to a few internal loaders. Three static maps are shared across
 * all calls: cached dialogs, pending dialog callbacks and activity classes already observed. Every
 * video path ends in callback.onResponse(success, result), and a failure always passes (false,
 * null).
 */
package app.sdk.core.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.util.ScreenUtils2;
import app.util.ViewTracker;

import app.ads.AdManager2;
import app.ads.BannerAd;
import app.ads.DialogAd;
import app.ads.DismissibleAd;
import app.ads.ExpressAd;
import app.ads.FullScreenAdListener;
import app.ads.NativeAd2;
import app.ads.RewardVideoAd;
import app.ads.ServiceProvider;
import app.ads.SplashAd;


import analytics.bridge.AdHelper;

import app.util2.AdSelector;

import app.build.StringDecoder;

import ads.AdEventAdapter;
import ads.AdListener;
import ads.AdListenerBase;
import ads.AdRequestConfig;
import ads.FeedAdBinder;
import ads.FeedClickCallback;
import ads.ListenerWrapper;
import ads.ResultCallback;
import ads.RewardDialogBuilder;
import ads.RewardVideoCallback;
import app.util.PromptManager;
import ads.VideoShowListener;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

import ads.config.model.AdParams;

/**
 * 广告入口控制器
 * 
 * 封装广告调用细节，提供统一的入口方法
 */
public class AdDispatcher {

    private static final String emptyValue = "";
    
    /**
     * Dialogs kept for reuse. The key is the activity class name followed by the cache key, so
     * class a.Main with key home gives a.Mainhome. Entries are destroyed and removed when a screen
     * of that class is destroyed.
     */
    private static Map<String, DialogAd> cachedDialogs = new HashMap<>();
    /**
     * Pending dialog callbacks, keyed by cache key followed by config.hashCode(). An entry is
     * removed as soon as it has been called once.
     */
    private static Map<String, ResultCallback> callbacks = new HashMap<>();
    /**
     * Activity class names that already carry the cleanup observer, so only one observer is added
     * per class. The values are empty strings.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * Builds one JSON payload of reward details and hands it to a fresh provider. The caller hears
     * the outcome through callback: closing the dialog counts as success, and a result string
     * counts as failure.
     */
    private static void handleEvent(Activity context, int adType, int rewardAmount, String countdownText, 
                                    String dialogTitle, int displayCount, String implicitData,
                                    String interactiveConfig, String loadingMessage, final RewardVideoCallback callback) {
        String adLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        adLabel += countdownText;

        // A null context fails at once with (false, null), before any JSON is built.
        if (context == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        JsonObject envVars = new JsonObject();
        
        JsonObject currencyInfo = new JsonObject();
        // The currency block always holds three entries: a fixed 3, the reward amount and the
        // countdown text.
        currencyInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        currencyInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount);
        currencyInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownText);
        envVars.add(StringDecoder.decode(new byte[]{}, new byte[]{}), currencyInfo);

        // Type 1 adds a nested block with the title, the display count and the implicit data.
        if (adType == 1) {
            JsonObject adInfo = new JsonObject();
            adInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogTitle);
            adInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), displayCount);
            adInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), implicitData);
            envVars.add(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
        }

        // Type 2 adds the interactive config and the loading message at the top level. Any other
        // type adds neither block.
        if (adType == 2) {
            envVars.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), interactiveConfig);
            envVars.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), loadingMessage);
        }

        JsonObject scoreInfo = new JsonObject();
        // The user's coins from AdManager2, or 0 with no user info. The format receives both the
        // count and the count divided by 10000, so 25000 coins give 2.5.
        int userScore = AdManager2.getInstance().getUserInfo() == null ? 0 : AdManager2.getInstance().getUserInfo().getCoin();
        scoreInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), 
                        userScore, userScore / 10000f));
        envVars.add(StringDecoder.decode(new byte[]{}, new byte[]{}), scoreInfo);

        // A new provider for each call. Both listener methods clear its listener before they
        // answer the caller.
        final ServiceProvider provider = AdHelper.createProvider();
        provider.loadAd(context, adType, envVars.toString(), new ServiceProvider.Listener() {
            @Override
            public void onResult(String result) {
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                        + result + StringDecoder.decode(new byte[]{}, new byte[]{});
                // A result from the provider is answered as failure. The callback gets (false,
                // null), and the result string itself is not passed on.
                provider.clearListener();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
            @Override
            public void onDialogClose() {
                provider.clearListener();
                // Closing the dialog is the success path and answers (true, null).
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
    }

    /**
     * 加载信息流广告
     */
    public static void loadFeedAdSimple(Activity activity, int flag, ViewGroup container, 
                                           boolean autoRemove, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // flag is passed as the type, and zero offsets make loadFeedAdInternal compute both sizes
        // from the screen width.
        loadFeedAdInternal(activity, flag, container, autoRemove, 0, 0, adCode, callback);
    }

    /**
     * 显示弹窗，并按页面缓存弹窗实例
     */
    public static void showDialog(Activity activity, String cacheKey, int type, 
                                     String config, ResultCallback callback) {
        DialogAd dialogAd;
        // Reuse needs a non-empty key and an existing entry for this activity class; otherwise
        // AdHelper creates a new dialog. The key uses the class name, so two live screens of one
        // class share a cached dialog.
        if (!TextUtils.isEmpty(cacheKey) && cachedDialogs.containsKey(activity.getClass().getName() + cacheKey)) {
            dialogAd = cachedDialogs.get(activity.getClass().getName() + cacheKey);
        } else {
            dialogAd = AdHelper.createFactory();
        }

        if (!TextUtils.isEmpty(cacheKey)) {
            final String activityName = activity.getClass().getName();
            final String key = activityName + cacheKey;
            // Only the first dialog stored under a key stays in the map. A reused dialog is
            // already there.
            if (!cachedDialogs.containsKey(key)) {
                cachedDialogs.put(key, dialogAd);
            }

            // The observer is added once per activity class, and only when the activity is a
            // ComponentActivity.
            if (!observedActivities.containsKey(activityName) && activity instanceof ComponentActivity) {
                observedActivities.put(activityName, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // On destroy the observer removes itself and forgets the class, so the
                            // next screen of that class registers a new observer.
                            source.getLifecycle().removeObserver(this);
                            observedActivities.remove(activityName);
                            Iterator<Map.Entry<String, DialogAd>> iterator = cachedDialogs.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogAd> entry = iterator.next();
                                // Every cached dialog whose key begins with this class name is
                                // destroyed, then removed through the iterator so the map can be
                                // changed during the loop.
                                if (entry.getKey().startsWith(activityName)) {
                                    entry.getValue().destroy();
                                    iterator.remove();
                                }
                            }
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedDialogs.size();
                        }
                    }
                });
            }
        }

        // The cache key is concatenated even when it is null. With key home and a config hashing
        // to 42 the result is home42, and with no key it is null42. config must not be null,
        // because hashCode is called on it.
        final String callbackKey = cacheKey + config.hashCode();
        // While an earlier call with the same key is pending, the first callback is kept and the
        // new one is never called.
        if (callback != null && !callbacks.containsKey(callbackKey)) {
            callbacks.put(callbackKey, callback);
        }

        final DialogAd dialogRef = dialogAd;
        dialogAd.showDialog(activity, type, config, new DialogAd.DialogListener() {
            @Override
            public void onResult(String data, String result) {
                // The data string goes to AdHelper.saveSession before the caller hears anything.
                AdHelper.saveSession(data);
                if (callbacks.containsKey(callbackKey)) {
                    // A null or empty result reaches the caller as the empty string. The entry is
                    // removed, so the callback fires only once.
                    callbacks.get(callbackKey).onResult(TextUtils.isEmpty(result) ? "" : result);
                    callbacks.remove(callbackKey);
                }
                String resultStr = StringDecoder.decode(new byte[]{}, new byte[]{}) 
                        + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey;
            }

            @Override
            public void onDialogClose() {
                if (callbacks.containsKey(callbackKey)) {
                    // Closing without a result also answers, with the empty string, unless
                    // onResult has already taken the entry.
                    callbacks.get(callbackKey).onResult("");
                    callbacks.remove(callbackKey);
                }

                // Only dialogs without a cache key are destroyed on close. Cached dialogs live
                // until their activity class is destroyed.
                if (TextUtils.isEmpty(cacheKey) && dialogRef != null) {
                    dialogRef.destroy();
                }

                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey;
            }
        });
    }

    /**
     * 加载内容联盟广告
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adCode, 
                                     QfqAdLoader.QfqCpuAdCallback callback) {
        // The fixed value 1022 fills loadCpuAdInternal's topOffset, which is passed on to the
        // CpuAdView.
        loadCpuAdInternal(activity, container, adCode, 1022, callback);
    }

    /**
     * 加载信息流广告(指定高度)
     */
    public static void loadFeedAdWithFlag(Activity activity, int type, ViewGroup container, 
                                                boolean autoRemove, int flag, String adCode, 
                                                QfqAdLoader.QfqFeedCallback callback) {
        // flag is passed as bottomOffset, so it sets the height, and the zero width is computed
        // from the screen.
        loadFeedAdInternal(activity, type, container, autoRemove, 0, flag, adCode, callback);
    }

    /**
     * 按弹窗配置显示弹窗
     */
    public static void showInterstitial(Activity activity, RewardDialogBuilder dialogBuilder) {
        // No cache key and no callback, so the dialog is created fresh, destroyed when it closes,
        // and nobody is told the result.
        showDialogAd(activity, null, dialogBuilder, null);
    }

    /**
     * 加载信息流广告
     */
    public static void loadFeedAdWithPosition(Activity activity, int type, ViewGroup container, 
                                                    int topOffset, String adCode, 
                                                    QfqAdLoader.QfqFeedCallback callback) {
        // The given topOffset lands in loadFeedAdWithOffset's bottomOffset slot, so it sets the
        // height. The width is computed, and a value of 0 or less becomes half the width.
        loadFeedAdWithOffset(activity, type, container, 0, topOffset, adCode, callback);
    }

    /**
     * 按类型显示视频广告，类型 5 为激励视频
     */
    public static void showVideoAdByType(Activity activity, int type, String code, 
                                            RewardVideoCallback callback) {
        // Type 5 maps to fullScreen true, which loads a reward video. Every other type loads a
        // full-screen video.
        showVideoAd(activity, type == 5, code, callback);
    }

    /**
     * 预加载广告
     */
    public static void preloadAd(Activity context, String adCode, boolean autoLoad) {
        // autoLoad is not read. Only the activity and the code reach PromptManager.preload.
        PromptManager.preload(context, adCode);
    }

    /**
     * 加载信息流广告
     */
    public static void loadFeedAdDefault(Activity activity, int type, ViewGroup container, 
                                             String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Both offsets are 0, so width and height are both computed from the screen.
        loadFeedAdWithOffset(activity, type, container, 0, 0, adCode, callback);
    }

    /**
     * 加载插屏广告
     */
    public static void loadInteractionAd(final Activity activity, final int interactionType,
                                             final AdRequestConfig request, 
                                             final DismissibleAd.DismissListener listener) {
        String code = request.getSlotId();
        AdParams params = new AdParams.Builder()
                .adCode(code)
                .interactionType(interactionType)
                .build();

        DismissibleAd ad;
        // A request marked as from cache uses the backup factory.
        if (request.isFromCache()) {
            ad = AdManager2.getInstance().createBackupDismissibleAd(params, activity);
        } else {
            ad = AdManager2.getInstance().createDismissibleAd(params, activity);
        }

        // Without an ad object the listener gets error 404 at once and nothing further happens.
        if (ad == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Show, click and dismiss are forwarded only when a listener was given.
        ad.setListener(new DismissibleAd.DismissListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
            @Override
            public void onError(int errorCode, String message) {
                // When the request reports isLoaded, its credentials are cleared and the whole
                // method runs again with the same arguments. That repeats on every error for as
                // long as isLoaded answers true.
                if (request.isLoaded()) {
                    request.clearCredentials();
                    loadInteractionAd(activity, interactionType, request, listener);
                } else if (listener != null) {
                    listener.onError(errorCode, message);
                }
            }
        });
    }

    /**
     * 显示插屏广告
     */
    public static void showInteractionAd(Activity activity, int type, String code, boolean useCache) {
        // useCache is passed as the flag, so true opens the typed page through AdHelper instead of
        // an ad. The listener passes nothing back to the caller.
        showInteractionOrDirect(activity, type, code, useCache, 
                new DismissibleAd.DismissListener() {
            @Override
            public void onAdShow() {
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            @Override
            public void onAdClicked() {
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            @Override
            public void onDismiss() {
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            @Override
            public void onError(int code, String message) {
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{}) 
                        + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            }
        });
    }

    /**
     * 显示激励视频广告
     */
    public static void showRewardVideo(Activity activity, String adCode, RewardVideoCallback callback) {
        // Wraps the code in a new AdRequestConfig that keeps its default settings apart from the
        // slot id.
        loadRewardVideo(activity, new AdRequestConfig().setSlotId(adCode), callback);
    }

    /**
     * 加载激励视频广告
     */
    public static void loadRewardVideo(final Activity activity, final AdRequestConfig request, 
                                          final RewardVideoCallback callback) {
        // A missing activity or request fails at once with (false, null).
        if (activity == null || request == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String code = request.getSlotId();
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
        // The accepted size is fixed at 1080 by 1920, and the request's vertical flag picks the
        // orientation.
        AdParams params = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getAppId())
                .orientation(request.isVertical() ? 
                        AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardVideoAd ad;
        // A request from cache uses createRewardVideoAd; otherwise the Default variant is used.
        if (request.isFromCache()) {
            ad = AdManager2.getInstance().createRewardVideoAd(params, activity);
        } else {
            ad = AdManager2.getInstance().createRewardVideoAdDefault(params, activity);
        }

        if (ad == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        ad.load(new AdEventAdapter() {
            @Override
            public void onAdShow(String info) {
                super.onAdShow(info);
                if (callback != null) {
                    // Showing is forwarded only to callbacks that also implement AdListener (with
                    // no argument) or VideoShowListener (with the info). AdListener wins when a
                    // callback implements both.
                    if (callback instanceof AdListener) {
                        ((AdListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow(info);
                    }
                }
            }

            @Override
            public void onVideoComplete(String result) {
                super.onVideoComplete(result);
                if (callback != null) {
                    // Completion is the success path and carries the ad's result string.
                    callback.onResponse(true, result);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    // A skip is reported through onVideoSkip alone; this listener does not add an
                    // onResponse for it.
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Same retry as the interaction ad: clear the credentials and reload with the same
                // request while isLoaded is true. Otherwise the caller gets (false, null).
                if (request.isLoaded()) {
                    request.clearCredentials();
                    loadRewardVideo(activity, request, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    public static void loadFeedAdWithOffset(Activity activity, int type, ViewGroup container, 
                                                  int topOffset, int bottomOffset, String adCode, 
                                                  QfqAdLoader.QfqFeedCallback callback) {
        // autoRemove is always true here, so a click clears the container.
        loadFeedAdInternal(activity, type, container, true, topOffset, bottomOffset, adCode, callback);
    }

    /**
     * 显示激励视频或全屏视频广告
     */
    public static void showVideoAd(Activity activity, boolean fullScreen, String adCode, 
                                      RewardVideoCallback callback) {
        // true goes to the reward video path through showRewardVideo, and false goes to the
        // full-screen video path through showRewardVideoByCode.
        if (fullScreen) {
            showRewardVideo(activity, adCode, callback);
        } else {
            showRewardVideoByCode(activity, adCode, callback);
        }
    }

    /**
     * 显示全屏视频广告
     */
    public static void showRewardVideoByCode(Activity activity, String code, RewardVideoCallback callback) {
        loadFullScreenVideo(activity, new AdRequestConfig().setSlotId(code), callback);
    }

    /**
     * 按请求类型显示视频广告，类型 5 为激励视频
     */
    public static void showRewardVideoDirect(Activity activity, AdRequestConfig request, RewardVideoCallback callback) {
        // Type 5 on the request picks the reward video. Every other type picks the full-screen
        // video, which receives the same request object.
        if (request.getAdType() == 5) {
            loadRewardVideo(activity, request, callback);
        } else {
            loadFullScreenVideo(activity, request, callback);
        }
    }

    /**
     * 显示奖励弹窗(类型 1)
     */
    public static void showAdWithReport(Activity activity, int rewardAmount, String countdownText, 
                                        String dialogTitle, int displayCount, String implicitData, 
                                        RewardVideoCallback callback) {
        // Type 1 carries a title, a count and implicit data. The two type-2 fields stay null.
        handleEvent(activity, 1, rewardAmount, countdownText, dialogTitle, 
                displayCount, implicitData, null, null, callback);
    }

    /**
     * 显示奖励弹窗(类型 2)
     */
    public static void showAdWithExtra(Activity activity, int rewardAmount, String countdownText, 
                                       String interactiveConfig, String loadingMessage, 
                                       RewardVideoCallback callback) {
        // Type 2 carries the interactive config and the loading message. The title and implicit
        // data are null and the count is 0.
        handleEvent(activity, 2, rewardAmount, countdownText, null, 0, null, 
                interactiveConfig, loadingMessage, callback);
    }

    /**
     * 在容器中加载广告
     */
    public static void loadBannerAd(Activity activity, ViewGroup container, String adCode, 
                                       AdListenerBase listener) {
        AdRequestConfig request = new AdRequestConfig();
        // A request holding the container and the code goes to loadBannerAdInternal.
        loadBannerAdInternal(activity, request.setContainer(container).setSlotId(adCode), listener);
    }

    /**
     * 显示插屏广告，或直接打开对应页面
     */
    public static void showInteractionOrDirect(Activity activity, int interactionType, String params, boolean flag, 
                                                   DismissibleAd.DismissListener listener) {
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + params;
        // flag true opens AdHelper's typed page with params as its argument. false treats params
        // as the slot id of an interaction ad.
        if (flag) {
            AdHelper.openTypedPage(activity, interactionType, params);
        } else {
            loadInteractionAd(activity, interactionType, new AdRequestConfig().setSlotId(params), listener);
        }
    }

    public static void loadBannerAdInternal(final Activity activity, final AdRequestConfig request, 
                                                    final AdListenerBase listener) {
        final ViewGroup container = request == null ? null : request.getContainer();
        // For a missing or finishing activity, or for no container, the method returns without
        // telling the listener.
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }

        String code = request.getSlotId();
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
        // An empty code falls back to the activity's simple class name. The width is the screen
        // width less 76dp: on a 1080px screen where 76dp is 228px it is 852. The height is 0.
        AdParams params = new AdParams.Builder()
                .adCode(TextUtils.isEmpty(code) ? activity.getClass().getSimpleName() : code)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F), 0)
                .userId(AdHelper.getAppId())
                .build();

        // A request from cache uses the variant factory.
        final SplashAd ad = request.isFromCache() 
                ? AdManager2.getInstance().createSplashAdVariant(params, activity)
                : AdManager2.getInstance().createSplashAd(params, activity);

        ListenerWrapper wrapper = new ListenerWrapper(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // When the request's muted flag is set, a click also empties the container.
                if (request.isMutedFlag()) {
                    container.removeAllViews();
                }
            }
            @Override
            public void onError(int code, String message) {
                // While isLoaded is true, an error clears the credentials and reloads into the
                // same container. Otherwise the wrapped listener hears it.
                if (request.isLoaded()) {
                    request.clearCredentials();
                    loadBannerAdInternal(activity, request, listener);
                } else {
                    super.onError(code, message);
                }
            }
        };

        if (ad == null) {
            // A missing ad is reported through the wrapper, so it retries when isLoaded is true
            // instead of reaching the listener directly.
            wrapper.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // isEnabled is passed to load as its third argument. ViewTracker then tracks the
        // container.
        ad.load(container, wrapper, request.isEnabled());
        ViewTracker.trackView(container);

        // The ad is released when the screen is destroyed, and the observer removes itself.
        // Activities that are not a ComponentActivity get no release.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        ad.release();
                    }
                }
            });
        }
    }

    /**
     * 按弹窗配置显示弹窗
     */
    public static void showDialogAd(Activity activity, String cacheKey, RewardDialogBuilder dialogBuilder, 
                                        ResultCallback callback) {
        // The builder's toString serves as the config, so its hash becomes part of the callback
        // key.
        showDialog(activity, cacheKey, dialogBuilder.getType(), dialogBuilder.toString(), callback);
    }

    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, 
                                        String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // This path sets no user id, unlike the other loaders.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // A BannerAd from buildBannerSimple is what fills the splash container.
        final BannerAd ad = AdManager2.getInstance().buildBannerSimple(params, activity);
        if (ad == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        // callback must not be null once an ad exists, because every listener method below calls
        // it without a check.
        ad.show(container, new BannerAd.BannerListener() {
            @Override
            public void onAdShow(String code, String bannerId) {
                // The adCode argument is passed on, not the code the ad reports.
                callback.onAdShow(adCode, bannerId);
            }
            @Override
            public void onAdClicked() {
                callback.onClick();
            }
            @Override
            public void onAdClose() {
                callback.onClose();
            }
            @Override
            public void onSkip() {
                // Skip, timeout and close all end in onClose, so the caller cannot tell them
                // apart.
                callback.onClose();
            }
            @Override
            public void onTimeout() {
                callback.onClose();
            }
            @Override
            public void onError(int code, String message) {
                callback.onError();
            }
        });

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // On destroy the observer removes itself and destroys the banner.
                        source.getLifecycle().removeObserver(this);
                        ad.destroy();
                        String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    /**
     * 加载模板广告
     */
    public static void loadExpressBanner(Activity activity, String adCode, ViewGroup container, 
                                                ExpressAd.ExpressListener expressListener) {
        // The full screen width with a height of 0.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AdHelper.getAppId())
                .build();

        final ExpressAd ad = AdManager2.getInstance().createExpressAd(params, activity);

        if (ad == null) {
            if (expressListener != null) {
                // Without an ad object the listener gets error 404 and nothing is shown.
                expressListener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The caller's listener is handed straight to the ad, with no wrapping.
        ad.show(container, expressListener);

        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // The ad is released when the screen is destroyed.
                        ad.release();
                    }
                }
            });
        }
    }

    /**
     * 显示全屏广告
     */
    public static void showAdByType(final Activity activity, final AdRequestConfig request, 
                                        final IAdCallback.IInteractionAdCallback callback) {
        // A missing activity or request fails at once with (false, null).
        if (activity == null || request == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String slotId = request.getSlotId();
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId;

        // The accepted size is fixed at 1080 by 1920, with no orientation set.
        AdParams params = new AdParams.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getAppId())
                .build();

        FullScreenAdListener ad = AdManager2.getInstance().createFullScreenAd(params, activity);
        if (ad == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        FullScreenAdListener.Listener adListener = new FullScreenAdListener.Listener() {
            @Override
            public void onAdShow(String adId) {
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId;
                if (callback != null) {
                    callback.onAdShow(adId);
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onComplete(String result) {
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    // Completion answers (true, result), and an error answers (false, null).
                    callback.onResponse(true, result);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    // A skip goes to onSkip alone, with no onResponse.
                    callback.onSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };

        // The listener is attached to the ad object; no other call is made on it here.
        ad.setListener(adListener);
    }

    /**
     * 加载全屏视频广告，失败时可按请求配置重试
     */
    public static void loadFullScreenVideo(final Activity activity, final AdRequestConfig request, 
                                              final RewardVideoCallback callback) {
        if (activity == null || request == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String code = request.getSlotId();
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
        AdParams params = new AdParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getAppId())
                .orientation(request.getOrientation())
                .build();

        RewardVideoAd ad;
        if (request.isFromCache()) {
            // A request from cache uses the Alt factory.
            ad = AdManager2.getInstance().createFullScreenVideoAdAlt(params, activity);
        } else {
            ad = AdManager2.getInstance().createFullScreenVideoAd(params, activity);
        }

        if (ad == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        AdEventAdapter adListener = new AdEventAdapter() {
            @Override
            public void onAdShow(String info) {
                super.onAdShow(info);
                if (callback != null) {
                    if (callback instanceof AdListener) {
                        ((AdListener) callback).onVideoShow();
                    } else if (callback instanceof VideoShowListener) {
                        ((VideoShowListener) callback).onVideoShow(info);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // The retry resets the request with resetState(null, null), where the reward
                // loader uses clearCredentials, and it runs while isLoaded stays true.
                if (request.isLoaded()) {
                    request.resetState(null, null);
                    loadFullScreenVideo(activity, request, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onLoadError(int code, String message) {
                // A load error answers (false, null) at once, without the retry that onError gets.
                super.onLoadError(code, message);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onVideoComplete(String result) {
                super.onVideoComplete(result);
                if (callback != null) {
                    callback.onResponse(true, result);
                }
            }
        };

        // isEnabled is passed to loadAd with the listener.
        ad.loadAd(adListener, request.isEnabled());
    }

    public static void loadCpuAdInternal(final Activity activity, final ViewGroup container, 
                                                 String adCode, int topOffset, 
                                                 final QfqAdLoader.QfqCpuAdCallback callback) {
        // A new random id for each call: the UUID has a decoded substring removed and is cut to
        // its first 16 characters. The cut needs at least 16 characters to remain.
        String customUserId = UUID.randomUUID().toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                .substring(0, 16);

        CPUWebAdRequestParam param = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();

        // topOffset is passed to the CpuAdView constructor as given.
        CpuAdView adView = new CpuAdView(activity, adCode, topOffset, param, 
                new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onContentImpression(String tag) {
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
            }

            @Override
            public void onContentClick() {
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onLpContentStatus(Map<String, Object> status) {
                // Collects the string fields and the integer fields found in the status map, each
                // after its own label. Values of any other type are left out.
                StringBuilder sb = new StringBuilder();
                if (status != null) {
                    Object actionSignal = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object taskId = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object creativeId = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object actionType = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    Object orderId = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object userId = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object planId = status.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (actionSignal instanceof String) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(actionSignal);
                    }

                    if (taskId instanceof String) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(taskId);
                    }

                    if (creativeId instanceof String) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(creativeId);
                    }

                    if (actionType instanceof Integer) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(actionType);
                    }

                    if (orderId instanceof Integer) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(orderId);
                    }

                    if (userId instanceof Integer) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(userId);
                    }

                    if (planId instanceof Integer) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(planId);
                    }
                    String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString();
                }
            }

            @Override
            public void onAdImpression(String adPlacement) {
                if (callback != null) {
                    // An impression is the only success signal passed to the caller. Clicks and
                    // content events are not forwarded.
                    callback.onAdShow();
                }
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlacement;
            }

            @Override
            public void onExitLp() {
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClick() {
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void loadDataError(String errorInfo) {
                if (callback != null) {
                    // Load errors reach the callback with code 0 and the error text.
                    callback.onAdError(0, errorInfo);
                }
                String info = emptyValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo;
            }
        });

        // Data is requested first. The container is then emptied and the view added, so the
        // container holds this ad view alone.
        adView.requestData();
        container.removeAllViews();
        container.addView(adView);
    }

    public static void loadFeedAdInternal(final Activity activity, final int type, 
                                                   final ViewGroup container, final boolean autoRemove, 
                                                   int topOffset, int bottomOffset, String adCode, 
                                                   final QfqAdLoader.QfqFeedCallback callback) {
        // For a missing or finishing activity the method returns without a callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // A width of 0 or less becomes the screen width less 76dp, and a height of 0 or less
        // becomes half the width: a width of 852 gives a height of 426.
        if (topOffset <= 0) {
            topOffset = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        }

        if (bottomOffset <= 0) {
            bottomOffset = topOffset / 2;
        }

        // An empty code falls back to the activity's simple class name.
        adCode = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;

        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(topOffset, bottomOffset)
                .userId(AdHelper.getAppId())
                .build();

        final NativeAd2 ad = AdManager2.getInstance().createNativeAd(params, activity);
        // Without an ad object the callback gets error 404.
        if (ad == null) {
            if (callback != null) {
                callback.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ad.setListener(new NativeAd2.NativeListener() {
            @Override
            public <T> void onAdShow(T response) {
                // The container is made visible before the ad view is bound into it.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The response is cast to TTFeedAd, so this native ad must deliver that type.
                FeedAdBinder.bindFeedView(activity, type, container, (TTFeedAd) response, ad, callback);
                AdSelector.addBannerToGroup(container);
                // callback is called without a null check here and in onError, so it must not be
                // null once an ad exists.
                callback.onAdShow();
                
                // Callbacks that also implement QfqNativeFeedCallback receive the raw response as
                // well.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(response);
                }
            }

            @Override
            public void onAdClicked() {
                // autoRemove clears the container on a click. FeedClickCallback implementers are
                // told about the click either way.
                if (autoRemove) {
                    container.removeAllViews();
                }
                if (callback instanceof FeedClickCallback) {
                    ((FeedClickCallback) callback).onFeedClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                callback.onAdError(code, message);
            }
        });
        // The container is tracked straight after the listener is set, before any ad has been
        // shown.
        ViewTracker.trackView(container);
    }

    /**
     * This getter and the two below return the live maps themselves, so changes a caller makes
     * alter the dispatcher's state.
     */
    public static Map getCachedDialogs() {
        return cachedDialogs;
    }

    public static Map getCallbacks() {
        return callbacks;
    }

    public static Map getObservedActivities() {
        return observedActivities;
    }

    public static String getEmptyValue() {
        return emptyValue;
    }

}
