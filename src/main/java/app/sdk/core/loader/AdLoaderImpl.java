/*
 * Routes every QfqAdLoader request to AdDispatcher, PromptManager or MixAdManager, and relays the
 * events they raise back to the caller's callback. Each video, interaction or feed call builds an
 * adapter: either a relay class or an anonymous listener. The adapter renames events on the way
 * back, for example onResponse becomes onFinish or onAdClose becomes onResponse(true, ...). Each
 * AdConfig-based entry point first checks isInvalid() and, if so, reports onResponse(false, null)
 * and returns without loading. loadVideo(AdConfig) chooses among the mix, fullscreen and rewarded
 * paths. The only instance state is TAG, so one loader can serve many requests at once.
 */
package app.sdk.core.loader;

import android.app.Activity;
import android.view.ViewGroup;

import app.sdk.core.ad.AdDispatcher;

import app.util.PromptManager;

import app.ads.DismissibleAd;
import app.ads.InterstitialAd;
import display.MixAdManager;

import app.ad.callback.VideoCallbackRelayOne;
import app.ad.callback.VideoCallbackRelayThree;
import app.ad.callback.VideoCallbackRelayTwo;

import app.build.StringDecoder;

import ads.AdListener;
import ads.AdListenerBase;
import ads.AdRequestConfig;
import ads.Metrics;
import ads.VideoShowListener;

import ads.config.model.AdCacheInfo;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Set from getClass().getSimpleName(), so a subclass reports its own name; read inside the
     * mix-video close handler.
     */
    private final String TAG;

    public AdLoaderImpl() {
        recordLoadParam(0.14702925092319097D, 0.5670279F);
        TAG = getClass().getSimpleName();
    }

    /**
     * The translation of dispatcher events into QfqVideoCallback calls is left entirely to
     * VideoCallbackRelayOne.
     */
    @Override
    public void loadVideo(Activity activity, int adType, String poSid, final QfqVideoCallback callback) {
        AdDispatcher.showVideoAdByType(activity, adType, poSid, new VideoCallbackRelayOne(callback));
        recordLoadParam(0.775291221659924D, 0.615514F);
    }

    /**
     * Bridges AdListener to QfqVideoCallback2: onResponse becomes onFinish(switchHit) and drops
     * realPoId, and onVideoShow becomes onAdShow. Every forward is null-checked, so a null
     * callback still shows the ad.
     */
    @Override
    public void loadVideo(Activity activity, int adType, String poSid, final QfqVideoCallback2 callback) {
        AdDispatcher.showVideoAdByType(activity, adType, poSid, new AdListener() {
            @Override
            public void onVideoSkip() {
                // A skip is handed to Metrics with the listener itself and is never reported to
                // the caller's callback.
                Metrics.register(this);
            }

            @Override
            public void onResponse(boolean switchHit, String realPoId) {
                if (callback != null) {
                    markVideoResponse("", -177180675515473705L, 0.6605908563827918D, false);
                    callback.onFinish(switchHit);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback != null) {
                    videoShowRate(0.2605225089351487D);
                    callback.onAdShow();
                }
            }

            public static double videoWeight(int i, double d, String s, boolean z) {
                return 0.319994276451276D;
            }

            public static long videoSeed(boolean z) {
                return 5231043638402180706L;
            }

            public static double videoShowRate(double d) {
                return 0.11908159650445471D;
            }

            public static void markVideoResponse(String s, long l, double d, boolean z) {
            }

            public static int videoCode(long l, double d) {
                return -1849212311;
            }
        });
        computeLoadParam("", 0.19843854806540584D, -176529381, 0.67891324F);
    }

    /**
     * Legacy dialog form with a count and a unit; VideoCallbackRelayTwo adapts the events.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adName, String adIndex, int dialogType, String unit, final QfqVideoCallback callback) {
        AdDispatcher.showAdWithReport(activity, adType, adName, adIndex, dialogType, unit, new VideoCallbackRelayTwo(callback));
        recordLoadParam(0.6880389011148911D, 0.6251362F);
    }

    /**
     * Two-text dialog form; VideoCallbackRelayThree adapts the events. Compare with
     * loadVideoWithDialog(AdConfig, ...), which chooses between the two dispatcher calls by dialog
     * type.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adName, String adIndex, String adIndex2, final QfqVideoCallback callback) {
        AdDispatcher.showAdWithExtra(activity, adType, adName, adIndex, adIndex2, new VideoCallbackRelayThree(callback));
        getLoadSeed();
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String poSid, final QfqInteractionCallback callback) {
        // The true flag is passed straight to showInteractionOrDirect, which decides what it
        // controls.
        AdDispatcher.showInteractionOrDirect(activity, adType, poSid, true, new DismissibleAd.DismissListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                interactionScore("", 0.49792160780992667D, 0.60475F, "");
            }

            // Dismissal and error both end in the same callback.onFinish(), so the caller cannot
            // tell a closed ad from a failed one.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    isInteractionDismissed();
                    callback.onFinish();
                }
            }

            @Override
            public void onAdClicked() {
            }

            // errorCode and msg are not forwarded; the caller only learns that the ad finished.
            @Override
            public void onError(int errorCode, String msg) {
                if (callback != null) {
                    interactionScore("", 0.26417505074211545D, 0.98070025F, "");
                    callback.onFinish();
                }
            }

            public static int interactionScore(String s, double d, float f, String s1) {
                return 1299143763;
            }

            public static void resetInteraction() {
            }

            public static boolean isInteractionDismissed() {
                return true;
            }
        });
    }

    /**
     * This helper and the two below all pass success to onFinish only when the callback is
     * non-null. They differ only in the side call made before it.
     */
    public static void notifyVideoFinish(QfqVideoCallback callback, boolean success, String tag) {
        if (callback != null) {
            recordLoadParam(0.3316715306071377D, 0.285564F);
            callback.onFinish(success);
        }
    }

    public static void notifyVideoFinishQuiet(QfqVideoCallback callback, boolean success, String tag) {
        if (callback != null) {
            getLoadSeed();
            callback.onFinish(success);
        }
    }

    public static void notifyVideoFinishSafe(QfqVideoCallback callback, boolean success, String tag) {
        if (callback != null) {
            recordLoadParam(0.8540348272011917D, 0.43982393F);
            callback.onFinish(success);
        }
    }

    /**
     * The short form passes 0 for both width and height in dp to the full overload.
     * loadFeedAdWithOffset decides what a zero size means.
     */
    @Override
    public void loadNativeFeed(Activity activity, int x, ViewGroup adLayout, String adCode, QfqFeedCallback callback) {
        loadNativeFeed(activity, x, adLayout, 0, 0, adCode, callback);
        computeLoadParam("", 0.4390149860229051D, 887709493, 0.92919624F);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup adLayout, String adCode, QfqCpuAdCallback callback) {
        AdDispatcher.loadCpuAd(activity, adLayout, adCode, callback);
        getLoadSeed();
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        AdDispatcher.loadSplashAd(activity, container, adCode, callback);
        getLoadSeed();
    }

    /**
     * Maps the numeric ad type to one PromptManager call: 0 showByKey, 1 loadByKey, 3 prefetch, 4
     * preload, 5 displayOnce, 6 dismissByKey. For example, adType 3 with code "x" runs
     * prefetch(activity, "x"). Other types do nothing.
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 1:
                    PromptManager.loadByKey(activity, adCode);
                    recordLoadParam(0.35039481496598823D, 0.2451263F);
                    break;
                case 3:
                    PromptManager.prefetch(activity, adCode);
                    break;
                case 4:
                    recordLoadParam(0.40386807415469594D, 0.6203392F);
                    PromptManager.preload(activity, adCode);
                    break;
                case 0:
                    recordLoadParam(0.06937065423658173D, 0.73947954F);
                    PromptManager.showByKey(activity, adCode);
                    break;
                case 5:
                    PromptManager.displayOnce(activity, adCode);
                    recordLoadParam(0.10924817310998225D, 0.30180484F);
                    break;
                case 6:
                    PromptManager.dismissByKey(activity, adCode);
                    break;
                default: {
                    break;
                }
            }
        } catch (Throwable e) {
            StringDecoder.decode(new byte[] {}, new byte[] {});
            String b = StringDecoder.decode(new byte[] {}, new byte[] {}) + e;
            return;
        }
        computeLoadParam("", 0.9969179493703796D, 1760125569, 0.84331733F);

    }

    @Override
    public void cacheMixVideo(Activity activity, String adCode, String adCode2) {
        PromptManager.displayOnce(activity, adCode2);
        getLoadSeed();
        PromptManager.preload(activity, adCode);
    }

    /**
     * Uses the same type codes as cacheAd but asks a different readiness question per type, for
     * example 1 hasCached and 3 canShow. An unknown type or any thrown error yields false, so
     * false can also mean the lookup failed.
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 1:
                    return PromptManager.hasCached(activity, adCode);
                case 5:
                    getLoadSeed();
                    return PromptManager.isReady(activity, adCode);
                case 4:
                    return PromptManager.isPending(activity, adCode);
                case 0:
                    getLoadSeed();
                    return PromptManager.isShown(activity, adCode);
                case 3:
                    computeLoadParam("", 0.9311683031795148D, -503456500, 0.9812546F);
                    return PromptManager.canShow(activity, adCode);
                case 6:
                    return PromptManager.isRecorded(activity, adCode);
                default: {
                    getLoadSeed();
                    return false;
                }
            }
        } catch (Throwable e) {
            StringDecoder.decode(new byte[] {}, new byte[] {});
            String b = StringDecoder.decode(new byte[] {}, new byte[] {}) + e;
        }
        return false;
    }

    /**
     * An invalid config fails fast through onResponse(false, null) before the activity is read. A
     * null callback is tolerated here and in every listener method.
     */
    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            recordLoadParam(0.24065323037673247D, 0.7215432F);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        getLoadSeed();
        final Activity activity = config.getActivity();
        // isAutoCache feeds setEnabled and isAutoBackup feeds setLoaded. The fullscreen and
        // interaction paths use the same pairing, so changing it in one place makes the paths
        // inconsistent.
        AdRequestConfig adRequestConfig = new AdRequestConfig()
                .setSlotId(config.getAdCode())
                .setVertical(config.isVertical());
        recordLoadParam(0.45468015339821677D, 0.13074636F);
        // Shows directly rather than through loadRewardVideo; loadFullscreenVideo builds the same
        // request but takes that other dispatcher call.
        AdDispatcher.showRewardVideoDirect(activity, adRequestConfig.setEnabled(config.isAutoCache()).setLoaded(config.isAutoBackup()), new VideoShowListener() {

            // The listener forwards show, skip and response unchanged, with the same ad id the
            // dispatcher supplies.
            @Override
            public void onVideoShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }

                rewardShowWeight(-922692780, 0.9665915F, -1502482338, -1432792614130837547L);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }

                rewardSkipSeed(4875100094486605118L);
            }

            @Override
            public void onResponse(boolean isSuccess, String adId) {
                if (callback != null) {
                    callback.onResponse(isSuccess, adId);
                }
            }

            public static float rewardShowWeight(int i, float f, int i1, long l) {
                return 0.16638601F;
            }

            public static String rewardLabel(double d) {
                return "";
            }

            public static long rewardSkipSeed(long l) {
                return -6815447225649353868L;
            }

            public static int rewardCode(float f, boolean z, float f1) {
                return 1750988108;
            }

        });
        computeLoadParam("", 0.4425064921822047D, 67319490, 0.20384979F);
    }

    /**
     * Asks the shared MixAdManager for one interstitial built from both ad codes. A null result is
     * reported as onResponse(false, null) with nothing shown.
     */
    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                computeLoadParam("", 0.3351260173053542D, -623366793, 0.12251395F);
                callback.onResponse(false, null);
            }
            return;
        }
        String tag = StringDecoder.decode(new byte[] {}, new byte[] {}) + config.getAdCode();
        MixAdManager newInstance = MixAdManager.getInstance();
        InterstitialAd interstitialAd = newInstance.getInterstitial(config.getActivity(), config.getAdCode(), config.getAdCode2());
        recordLoadParam(0.4534438322402021D, 0.3881325F);
        if (interstitialAd == null) {
            StringDecoder.decode(new byte[] {}, new byte[] {});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        } else {
            getLoadSeed();
            // Maps interstitial events to video events: show to onVideoShow, click to
            // onAdVideoBarClick, close to onResponse(true, real shown code id), skip to
            // onVideoSkip, error to onResponse(false, null).
            InterstitialAd.InterstitialListener listener = new InterstitialAd.InterstitialListener() {

                @Override
                public void onAdShow(String str) {
                    if (callback != null) {
                        callback.onVideoShow(str);
                    }
                    markMixEvent(true, 539719179);
                }

                @Override
                public void onClick() {
                    if (callback != null) {
                        callback.onAdVideoBarClick();
                    }
                    markMixEvent(true, -318859698);
                }

                // Closing counts as success. info is converted to JSON and dereferenced for its
                // real shown code id, so a callback-bearing request expects a non-null info here.
                @Override
                public void onAdClose(AdCacheInfo info) {
                    String tag1 = TAG;
                    String tag = StringDecoder.decode(new byte[] {}, new byte[] {}) + QfqStringUtil.toJson(info);
                    markMixEvent(true, -2137326981);
                    if (callback != null) {
                        callback.onResponse(true, info.getRealShowAdCodeId());
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (callback != null) {
                        callback.onVideoSkip();
                    }
                    markMixEvent(false, 1976077657);
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                    markMixEvent(true, -1165529724);
                }

                public static void markMixEvent(boolean z, int i) {
                }
            };
            getLoadSeed();
            // The listener must be fully built before show, because show receives it together with
            // the auto-cache flag.
            interstitialAd.show(listener, config.isAutoCache());
        }
    }

    /**
     * Same validity check and request fields as loadRewardedVideo, but the request goes to
     * AdDispatcher.loadRewardVideo. All four config values are set in one chain.
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                recordLoadParam(0.04552999085742582D, 0.34858125F);
                callback.onResponse(false, null);
            }
            return;
        }
        final Activity activity = config.getActivity();

        AdRequestConfig adRequestConfig = new AdRequestConfig();
        getLoadSeed();
        AdDispatcher.loadRewardVideo(activity, adRequestConfig
                .setSlotId(config.getAdCode())
                .setVertical(config.isVertical())
                .setEnabled(config.isAutoCache())
                .setLoaded(config.isAutoBackup()), new VideoShowListener() {

            @Override
            public void onVideoShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
                fullscreenShowSeed(0.8826893466135022D);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                fullscreenSkipCode(248856456, true, "", 0.6492624704990253D);
            }

            @Override
            public void onResponse(boolean isSuccess, String adCode) {
                if (callback != null) {
                    callback.onResponse(isSuccess, adCode);
                }
                // Forwards every response, success or failure, with the code the dispatcher
                // reports.
                markFullscreenResponse(-453129621);
            }

            public static String fullscreenLabel(long l, String s, int i) {
                return "";
            }

            public static void markFullscreenResponse(int i) {
            }

            public static int fullscreenSkipCode(int i, boolean z, String s, double d) {
                return 229578115;
            }

            public static int fullscreenDefaultCode() {
                return -52552631;
            }

            public static long fullscreenShowSeed(double d) {
                return 9036303097646159398L;
            }
        });
    }

    /**
     * Sets the container instead of orientation and hands the caller's callback straight to
     * showAdByType. From this point, null handling of the callback rests with the dispatcher.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            getLoadSeed();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        computeLoadParam("", 0.692579515307382D, -193876345, 0.24248338F);
        final Activity activity = config.getActivity();

        AdRequestConfig adRequestConfig = new AdRequestConfig()
                .setSlotId(config.getAdCode())
                .setContainer(config.getContainer());
        computeLoadParam("", 0.9064831360397666D, 1828941863, 0.79024255F);
        AdDispatcher.showAdByType(activity, adRequestConfig.setEnabled(config.isAutoCache()).setLoaded(config.isAutoBackup()), callback);
    }

    /**
     * adType is not used; the request follows the same banner path as the four-argument loadFeed,
     * through loadBannerAd.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adType, String adCode, QfqFeedCallback callback) {

        AdDispatcher.loadBannerAd(activity, container, adCode, new AdListenerBase() {
            @Override
            public void onAdShow() {
                // The base listener runs first in both handlers, then the caller is told.
                super.onAdShow();
                markBannerEvent(0.8119995751992293D, "");
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                super.onError(errorCode, error);
                markBannerEvent(0.8820768588488068D, "");
                if (callback != null) {
                    // Errors keep their code and message when forwarded, unlike loadInteraction's
                    // error path.
                    callback.onAdError(errorCode, error);
                }
            }

            public static void markBannerEvent(double d, String s) {
            }
        });
        getLoadSeed();
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup adLayout, int loadAdWidthDp, int loadAdHeightDp,
            String adCode, QfqFeedCallback callback) {
        AdDispatcher.loadFeedAdWithOffset(activity, adType, adLayout, loadAdWidthDp, loadAdHeightDp, adCode, callback);
        getLoadSeed();
    }

    /**
     * Delegates with a null callback, which the banner listener's null checks allow.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adLayout, String adCode) {
        loadFeed(activity, adLayout, adCode, null);
        computeLoadParam("", 0.23740547498517284D, 461414420, 0.760914F);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adLayout, String adCode, QfqFeedCallback callback) {
        AdDispatcher.loadBannerAd(activity, adLayout, adCode, new AdListenerBase() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                feedWeight(0.99646425F, false, 0.5819502194980435D, "");
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                super.onError(errorCode, error);
                feedWeight(0.23862797F, false, 0.2688038839996686D, "");
                if (callback != null) {
                    callback.onAdError(errorCode, error);
                }
            }

            public static double feedWeight(float f, boolean z, double d, String s) {
                return 0.6969664882476336D;
            }

            public static String feedLabel(boolean z) {
                return "";
            }
        });
        recordLoadParam(0.5722799913696991D, 0.77900225F);
    }

    /**
     * Mix is checked before fullscreen, so a config with both flags set plays a mix video. Each
     * target repeats its own validity check, so none is needed here.
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isLoadMixVideo()) {
            getLoadSeed();
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            getLoadSeed();
            loadRewardedVideo(config, callback);
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Fails fast on an invalid config, like the other AdConfig paths.
        if (config.isInvalid()) {
            getLoadSeed();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // One listener serves both dialog forms below and forwards response, show and skip
        // unchanged.
        VideoShowListener listener = new VideoShowListener() {

            @Override
            public void onResponse(boolean isSuccess, String adId) {
                if (callback != null) {
                    callback.onResponse(isSuccess, adId);
                }
                dialogLabel(0.9488134702986823D, 0.07118126012579518D, 0.8613473046221657D, "");
            }

            @Override
            public void onVideoShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static boolean isDialogReady(double d, String s, String s1, long l) {
                return false;
            }

            public static String dialogLabel(double d, double d1, double d2, String s) {
                return "";
            }

            public static String dialogText() {
                return "";
            }

            public static String dialogRateLabel(double d, float f) {
                return "";
            }
        };
        // dialog type 1 shows a count with a unit, the others two lines of text
        if (config.getDialogType() == 1) {
            getLoadSeed();
            // Uses the same dispatcher call as the seven-argument legacy overload. Here the ad
            // code, pre-description and number fill the slots that overload calls adName, adIndex
            // and dialogType.
            AdDispatcher.showAdWithReport(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(),
                    config.getNumber(), config.getUnit(), listener);
        } else {
            AdDispatcher.showAdWithExtra(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(),
                    config.getText2(), listener);
        }
        computeLoadParam("", 0.052882019879983755D, 795205116, 0.67266065F);
    }

    public static void recordLoadParam(double d, float f) {
    }

    public static long getLoadSeed() {
        return 1070177880510283690L;
    }

    public static double computeLoadParam(String s, double d, int i, float f) {
        return 0.6207142635744951D;
    }
}
