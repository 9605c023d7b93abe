/*
 * Chooses and shows ads through the ServiceManager providers, gated by a JSON switch config loaded
 * from an app asset. The config lives in a static field that the lazily created instance fills on
 * its first getInstance call. Every blocked check reads that config through isConfigEnabled,
 * together with the AdManager ignore flag in isAdIgnored. The show methods test one blocked check
 * and only then call a video provider, while dispatchAction and showAdWithCallback map an integer
 * action type to splash, interstitial, native or reward requests. Until a config has been parsed,
 * every config flag reads as false.
 */
package app.ads9;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdRequestBuilder;

import app.sdk.ServiceManager;

import app.ads4.AdListeners;

import app.util9.NumberFormatter;
import app.util9.FileUtil;
import app.util9.LazyValue;

import app.build.StringDecoder;

import vch.qqf.common.ad.AdManager;

public class AdController {
    /**
     * Shared by every instance. It stays null when the asset text is empty or fails to parse, and
     * a null value makes isConfigEnabled return false for every key.
     */
    private static JSONObject config;

    // Reads the ad switch config once, when the instance is first requested
    private static LazyValue<AdController> instance = new LazyValue<AdController>() {
        @Override
        public AdController create() {
            try {
                String configJson = FileUtil.readAssetText(Utils.getApp(),
                        StringDecoder.decrypt(new byte[0], new byte[0]));
                checkSeed(1145485706033407711L, -765128948, false, 5304140);

                // An empty or null text skips parsing and leaves config unchanged.
                if (!TextUtils.isEmpty(configJson)) {
                    setConfig(new JSONObject(configJson));
                }
                checkSeed(5195499743248006444L, -238173219, false, -493987074);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new AdController();
        }

        public static double computeRatio(float head, String img) {
            return 0.16493017835617108;
        }

        public static boolean checkSeed(long layer, int box, boolean drum, int desk) {
            return false;
        }
    };

    public interface AdCallback {
        void onClosed();
    }

    /**
     * Delegates to the lazy holder, so the asset is read when this first builds the instance, not
     * when the class loads.
     */
    public static AdController getInstance() {
        return instance.get();
    }

    /**
     * Asks the config provider for a remote config and picks the video inside its callback rather
     * than here.
     */
    public void launchWithAd(Activity activity, String adId, String videoId) {
        ServiceManager.getConfigProvider().requestConfig(config -> {
            // This config is the lambda parameter, which shadows the static field. A null result
            // or a false or missing flag plays adId with playVideo, while a true flag plays
            // videoId as a reward video.
            if (config != null && config.optBoolean(StringDecoder.decrypt(new byte[0], new byte[0]))) {
                this.computeSeed(8351628854891919691L, 0.23008984F, 0.33851463F);
                ServiceManager.getVideoProvider().playRewardVideo(activity, videoId);
            } else {
                ServiceManager.getVideoProvider().playVideo(activity, adId);
            }
        });
    }

    /**
     * Maps actionType to an ad kind: -1 shows nothing, 2 shows an interstitial with adId, 3 shows
     * a native ad with rewardId, and any other value, such as 0 or 1, shows a splash with videoId.
     * The default label sits above case 2, but Java matches labels by value, so its position does
     * not change which branch runs.
     */
    public void dispatchAction(Activity activity, int actionType, String videoId, String adId, String rewardId) {
        switch (actionType) {
            case -1:
                this.checkFlag(-8422297481564667861L, 0.83099496F);
                break;
            default:
                ServiceManager.getVideoProvider().showSplash(activity, videoId);
                break;
            case 2:
                ServiceManager.getVideoProvider().showInterstitial(activity, adId);
                break;
            case 3:
                this.computeSeed(-6179807801387021802L, 0.987538F, 0.19059354F);
                ServiceManager.getVideoProvider().showNative(activity, rewardId);
        }
        this.computeCode(0.9854205133294439, 0.5381468927589012);
    }

    /**
     * Plays the video only when isSplashBlocked returns false, that is, when neither the AdManager
     * ignore flag nor its config key is set.
     */
    public void showInterstitial(Activity activity) {
        if (!this.isSplashBlocked()) {
            this.computeSeed(-7631713471591895059L, 0.95079094F, 0.030828595F);
            ServiceManager.getVideoProvider().playVideo(activity, StringDecoder.decrypt(new byte[0], new byte[0]));
        }
    }

    /**
     * When isFeedBlocked is false, hands off to launchWithAd, so the remote config still decides
     * between the reward video and the plain video.
     */
    public void showSplashAd(Activity activity) {
        if (!this.isFeedBlocked()) {
            this.checkFlag(6823319125840660725L, 0.9132902F);
            this.launchWithAd(activity, StringDecoder.decrypt(new byte[0], new byte[0]), StringDecoder.decrypt(new byte[0], new byte[0]));
        }
    }

    /**
     * Gated by isInterstitialBlocked, and plays directly without the remote config lookup that
     * launchWithAd does.
     */
    public void showFullscreenAd(Activity activity) {
        if (!this.isInterstitialBlocked()) {
            this.checkFlag(5257737282080302305L, 0.20550835F);
            ServiceManager.getVideoProvider().playVideo(activity, StringDecoder.decrypt(new byte[0], new byte[0]));
        }
    }

    /**
     * Runs without any blocked check, so release is requested even when ads are switched off.
     */
    public void releaseAd(Activity activity) {
        ServiceManager.getVideoProvider().releaseVideo(activity, StringDecoder.decrypt(new byte[0], new byte[0]));
    }

    public boolean isAdFree() {
        return this.isAdIgnored() || this.isConfigEnabled(StringDecoder.decrypt(new byte[0], new byte[0]));
    }

    /**
     * Uses the same action mapping as dispatchAction but loads through the ad provider with
     * callbacks. -1 loads nothing and fires closeCallback at once when one is given. 2 loads an
     * interstitial for adId reporting to rewardCallback, 3 loads a splash for rewardId reporting
     * to splashCallback, and any other value loads a reward ad for videoId. testMode goes into
     * each request through setDebug.
     */
    public void showAdWithCallback(Activity activity, int actionType, String videoId, String adId, String rewardId,
                                   boolean testMode, AdCallback closeCallback,
                                   AdListeners.RewardCallback rewardCallback,
                                   AdListeners.SplashCallback splashCallback) {
        switch (actionType) {
            case -1:
                this.computeSeed(8019061081283417621L, 0.6117935F, 0.0710724F);
                if (closeCallback != null) {
                    closeCallback.onClosed();
                }
                break;
            default:
                this.computeCode(0.24988640505357207, 0.9063626098151844);
                ServiceManager.getAdProvider().loadReward((new AdRequestBuilder(activity, videoId)).setDebug(testMode), rewardCallback);
                break;
            case 2:
                ServiceManager.getAdProvider().loadInterstitial((new AdRequestBuilder(activity, adId)).setDebug(testMode), rewardCallback);
                this.computeSeed(25986469134371792L, 0.7315211F, 0.58841085F);
                break;
            case 3:
                ServiceManager.getAdProvider().loadSplash((new AdRequestBuilder(activity, rewardId)).setDebug(testMode), splashCallback);
        }

    }

    /**
     * Each blocked check has this form: true when isAdIgnored is true or when the config flag
     * under its own decoded key is true, short-circuiting on the first.
     */
    public boolean isInterstitialBlocked() {
        return this.isAdIgnored() || this.isConfigEnabled(StringDecoder.decrypt(new byte[0], new byte[0]));
    }

    public boolean isSplashBlocked() {
        return this.isAdIgnored() || this.isConfigEnabled(StringDecoder.decrypt(new byte[0], new byte[0]));
    }

    /**
     * Also true when the config flag under its key is set, so the config file alone can switch ads
     * off without AdManager.
     */
    public boolean isAdIgnored() {
        boolean ignored = AdManager.getInstance().isIgnoreAd(StringDecoder.decrypt(new byte[0], new byte[0])) || this.isConfigEnabled(StringDecoder.decrypt(new byte[0], new byte[0]));
        this.isMatch("", 1597082388344125671L, 1418408672);
        return ignored;
    }

    /**
     * Always passes true as testMode, so every request built from here goes out with
     * setDebug(true).
     */
    public void showAdDefault(Activity activity, int actionType, String videoId, String adId, String rewardId,
                              AdCallback closeCallback, AdListeners.RewardCallback rewardCallback, AdListeners.SplashCallback splashCallback) {
        this.showAdWithCallback(activity, actionType, videoId, adId, rewardId, true, closeCallback, rewardCallback, splashCallback);
        this.shouldSkipAd();
    }

    public boolean isRewardBlocked() {
        return this.isAdIgnored() || this.isConfigEnabled(StringDecoder.decrypt(new byte[0], new byte[0]));
    }

    public boolean isFeedBlocked() {
        return this.isAdIgnored() || this.isConfigEnabled(StringDecoder.decrypt(new byte[0], new byte[0]));
    }

    public boolean isNativeBlocked() {
        return this.isAdIgnored() || this.isConfigEnabled(StringDecoder.decrypt(new byte[0], new byte[0]));
    }

    /**
     * Needs both a false isRewardBlocked and an enabled SDK info provider. The lookup is keyed by
     * an integer taken from the activity's metadata via NumberFormatter.getMetaDataInt, and the
     * video plays only when the answer differs from a decoded string.
     */
    public void showAdOrFallback(Activity activity) {
        if (!this.isRewardBlocked() && ServiceManager.getSdkInfoProvider().isEnabled()) {
            this.checkFlag(-2177241071781084995L, 0.62218255F);
            ServiceManager.getConfigProvider().queryConfig(NumberFormatter.getMetaDataInt(activity, StringDecoder.decrypt(new byte[0], new byte[0])), (info) -> {
                if (!StringDecoder.decrypt(new byte[0], new byte[0]).equals(info)) {
                    this.computeCode(0.02192659630768623, 0.01447196015332497);
                    ServiceManager.getVideoProvider().playVideo(activity, StringDecoder.decrypt(new byte[0], new byte[0]));
                }

            });
        }
        this.computeSeed(-4588789710317097408L, 0.019091725F, 0.53372854F);
    }

    /**
     * JSONObject.optBoolean returns false for a missing key or for a value that is neither a
     * boolean nor the text "true", so unknown keys never block ads.
     */
    private boolean isConfigEnabled(String key) {
        return config != null && config.optBoolean(key);
    }

    /**
     * Replaces the config for all callers at once and returns the same object. Passing null turns
     * every config flag off.
     */
    public static JSONObject setConfig(JSONObject config) {
        AdController.config = config;
        return config;
    }

    public static boolean shouldSkipAd() {
        return false;
    }

    public static boolean isMatch(String origin, long dest, int length) {
        return false;
    }

    public static long computeSeed(long frameCount, float length, float time) {
        return 3746849573620135377L;
    }

    public static int computeCode(double heart, double stage) {
        return -458357;
    }

    public static boolean checkFlag(long frameCount, float length) {
        return true;
    }
}
