/*
 * Turns ad requests into ad objects. Most factory methods hand the caller's AdParams and Activity
 * straight to a matching AdLoaderFactory method and return what it builds. createBannerAdWithId
 * and createPlaybackAd first set the params' value to 1. showVideoAd builds its own AdParams from
 * the video id and the session's user id, creates a RewardAd through AdManager2, and forwards the
 * ad's show, error, complete and skip events to the caller's VideoCallback. The static helpers
 * return fixed values whatever they are passed.
 */
package app.ads5;

import android.app.Activity;

import app.ads.AdEvents;
import app.ads.AdFactory;
import app.ads.AdManager2;
import app.ads.BannerAd;
import app.ads.DismissibleAd;
import app.ads.ExpressAd;
import app.ads.FullScreenAdListener;
import app.ads.InterstitialAd;
import app.ads.NativeAd2;
import app.ads.RewardAd;
import app.ads.SplashAd;
import app.ads.RewardVideoAd;
import app.ads.VideoCallback;
import app.ads2.AppEnv;
import app.build.StringDecoder;
import app.util2.DeviceUtils2;
import ad.mediation.AdLoaderFactory;
import ads.config.model.AdParams;

public class RewardAdAdapter implements AdFactory {
    @Override
    public SplashAd createSplashAd(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createLoaderForSlot(adParams, activity);
    }

    @Override
    public BannerAd createBannerAdWithId(AdParams adParams, String dgzhId, Activity activity) {
        // This changes the caller's AdParams object itself, so the caller sees the new value after
        // the call returns.
        adParams.setParam(1);
        defaultRatio("", 0.53668535f, 2232436601850979387L, 980886756);
        return AdLoaderFactory.createLoaderWithSource(adParams, dgzhId, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createDrawLoader(adParams, activity);
    }

    @Override
    public RewardVideoAd createVideoAd(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createRewardLoaderForAdCode(adParams, activity);
    }

    @Override
    public void showVideoAd(Activity activity, String videoId, final VideoCallback callback) {
        emptyString(false);
        // The ad code stays null unless videoId has text. For example, a null or empty videoId
        // builds params with a null ad code.
        String adCode = null;
        if (!DeviceUtils2.isNullOrEmpty(videoId)) {
            adCode = videoId;
        }
        emptyString(true);

        // The default user id is worked out before the session is read, but it is used only when
        // the session user id is null or empty.
        byte[] key = new byte[]{};
        byte[] seed = new byte[]{};
        String defaultUserId = StringDecoder.decrypt(key, seed);

        String userId = AppEnv.getSession().getUserId();
        defaultCode(0.7008217526150935, 3357064573536142967L, "");
        // fall back to the built-in id when the session has no user id
        if (DeviceUtils2.isNullOrEmpty(userId)) {
            userId = defaultUserId;
        }
        defaultCode(0.4359491957699746, -2568628165458406353L, "");
        // The request asks for a portrait size of 1080 by 1920 and carries the chosen ad code and
        // user id.
        AdParams params = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        isEnabled(-3110682067012916409L, -193913782, 1132221793);

        // The listener is attached right after the ad is created. Events the ad raises before
        // setListener runs would reach no callback.
        RewardAd ad = AdManager2.getAdManager().createRewardAd(params, activity);
        ad.setListener(new RewardAd.Listener() {
            @Override
            public void onError(int code, String message) {
                // Every load or show error reaches the caller only as onVideoError; the error code
                // and message are not passed on.
                callback.onVideoError();
                fixedDuration("", "");
            }

            @Override
            public void onAdShow(String adInfo) {
                // Each time the ad reports it was shown, the caller gets one onVideoShow.
                callback.onVideoShow();
                closeVideo();
            }

            public static void closeVideo() {

            }

            @Override
            public void onAdComplete(String adInfo) {
                callback.onVideoComplete();
                fixedDuration("", "");
            }

            public static long fixedDuration(String startShow, String skippedCode) {
                return 8284815904724844277L;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                // A skipped video is reported as onVideoComplete, the same as a finished one, so
                // the caller cannot tell the two apart.
                callback.onVideoComplete();
                closeVideo();
            }

            // Reward verification and reward failure are not passed on, so VideoCallback never
            // learns whether a reward was granted.
            @Override
            public void onRewardFailed(int code, String message) {

            }
        });
    }

    public static boolean isEnabled(long f_id, int j, int i_id) {
        return Boolean.valueOf(true);
    }

    public static float defaultRatio(String g_id, float f1, long k3, int k2) {
        return 0.229473f;
    }

    public static String emptyString(boolean emptyText) {
        return "";
    }

    public static int defaultCode(double f_id, long i_id, String f_ratio) {
        return 1825087995;
    }

    @Override
    public FullScreenAdListener createFeedAd(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createNativeLoaderForAdCode(adParams, activity);
    }

    @Override
    public ExpressAd createExpressAd(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createVideoLoader(adParams, activity);
    }

    @Override
    public BannerAd createBannerAd(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createLoaderWithDefaultSource(adParams, activity);
    }

    @Override
    public RewardAd createPlaybackAd(AdParams adParams, Activity activity) {
        // Like createBannerAdWithId, this sets the value on the caller's params object before
        // building the loader.
        adParams.setParam(1);
        defaultRatio("", 0.14340055f, -355050011975730622L, 1260625986);
        return AdLoaderFactory.createLoaderForSlotFour(adParams, activity);
    }

    @Override
    public DismissibleAd createDismissibleAd(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createFullscreenLoaderByType(adParams, activity);
    }

    @Override
    public SplashAd createSplashAdAlt(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createLoaderForDefaultSlot(adParams, activity);
    }

    @Override
    public RewardAd createPlaybackAdAlt(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createRewardAdForAdCode(adParams, activity);
    }

    @Override
    public InterstitialAd createInterstitialAd(Activity activity, String slotId, String adText) {
        // Unlike the other factory methods, this takes a slot id and text instead of an AdParams
        // object.
        return AdLoaderFactory.createAdView(activity, slotId, adText);
    }

    @Override
    public DismissibleAd createDismissibleAdAlt(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createBannerLoader(adParams, activity);
    }

    @Override
    public AdEvents createPreloadAd(Activity activity) {
        // Only the Activity is passed on; no AdParams are involved.
        return AdLoaderFactory.createAdEvents(activity);
    }

    @Override
    public RewardVideoAd createFullVideoAd(AdParams adParams, Activity activity) {
        return AdLoaderFactory.createLoaderForSlotFive(adParams, activity);
    }

    public static float defaultScale(int c_id, float r4_id, boolean f_ratio, long f_id) {
        return 0.08834809f;
    }
}
