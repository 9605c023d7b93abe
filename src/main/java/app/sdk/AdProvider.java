/*
 * Contract for an ad plugin covering SDK setup with an app id, preloading, showing and loading
 * several ad formats from an AdRequestBuilder with listener callbacks, binding a native view,
 * closing an ad, and showing one from an AdInfo into a container. Every default method just
 * forwards to one abstract method. The target is picked by the method and its callback type, not
 * by its name: loadAd, for instance, reaches showRewardAd with a SplashCallback, showSplashAd with
 * a RewardCallback and loadInterstitialAd with a NativeCallback.
 */
package app.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads3.AdInfo;
import app.ads3.AdRequestBuilder;
import app.ads4.AdListeners;
import app.ads4.AdLoadListener;

/**
 * 广告提供者接口
 */
public interface AdProvider extends Plugin {

    @Override
    String getName();

    /**
     * Besides direct calls, showInterstitial reaches this with its Activity as the Context and its
     * code as the appId.
     */
    void initAdSdk(Context context, String appId, AdListeners.InterstitialCallback xigExtBannerCallback);

    /**
     * loadInterstitial is the only default that forwards here.
     */
    void preloadAd(AdRequestBuilder adRequestBuilder, AdListeners.RewardCallback callback);

    /**
     * 显示激励广告
     */
    void showRewardAd(AdRequestBuilder adBuilder, AdListeners.SplashCallback callback);

    /**
     * 显示开屏广告
     */
    void showSplashAd(AdRequestBuilder adBuilder, AdListeners.RewardCallback callback);

    /**
     * Loads a content (CPU) ad into the builder's container.
     */
    void loadSplashAd(AdRequestBuilder adBuilder, AdListeners.BannerCallback callback);

    /**
     * 显示 Banner 广告
     */
    void showBannerAd(AdRequestBuilder adBuilder, AdListeners.BannerCallback callback);

    /**
     * 显示信息流广告
     */
    void showFeedAd(AdRequestBuilder adBuilder, AdListeners.RewardCallback callback);

    /**
     * 加载激励广告
     */
    void loadRewardAd(AdRequestBuilder adBuilder, AdListeners.InterstitialAdCallback callback);

    /**
     * 加载插屏广告
     */
    void loadInterstitialAd(AdRequestBuilder adBuilder, AdListeners.NativeCallback callback);

    /**
     * 加载 Banner 广告
     */
    void loadBannerAd(AdRequestBuilder adBuilder, AdListeners.RewardCallback callback);

    /**
     * Shows a dialog ad (the builder's dialog type, title, text, image and link).
     */
    void showDialogAd(AdRequestBuilder adBuilder, AdListeners.RewardCallback callback);

    /**
     * 加载原生广告
     */
    void loadNativeAd(AdRequestBuilder adBuilder, AdListeners.SplashCallback callback);

    /**
     * 绑定广告视图
     */
    void bindAdView(View mxNativeView);

    void closeAd(AdRequestBuilder buildRewardRequest);

    /**
     * The one show path that takes an AdInfo and a container id instead of a builder; the
     * two-argument showAd below is a separate overload.
     */
    void showAd(Activity context, String containerId, AdInfo adInfo, AdLoadListener adListener);

    // The names the callers use: an interaction ad (or the page it stands for), a full-screen ad,
    // a video ad chosen by the builder's flags, a full-screen video, a feed ad.

    default void showAd(AdRequestBuilder builder, AdListeners.SplashCallback callback) {
        // show, showInteractionAd, request, the SplashCallback loadAd and loadSplash forward here
        // just as this one does.
        showRewardAd(builder, callback);
    }

    default void show(AdRequestBuilder builder, AdListeners.SplashCallback callback) {
        showRewardAd(builder, callback);
    }

    default void showInteractionAd(AdRequestBuilder builder, AdListeners.SplashCallback callback) {
        showRewardAd(builder, callback);
    }

    default void request(AdRequestBuilder builder, AdListeners.SplashCallback callback) {
        showRewardAd(builder, callback);
    }

    default void loadAd(AdRequestBuilder builder, AdListeners.SplashCallback callback) {
        showRewardAd(builder, callback);
    }

    default void loadSplash(AdRequestBuilder builder, AdListeners.SplashCallback callback) {
        showRewardAd(builder, callback);
    }

    default void showSplash(AdRequestBuilder builder, AdListeners.SplashCallback callback) {
        // Unlike the similarly named defaults above, this goes to loadNativeAd; loadNative does
        // the same.
        loadNativeAd(builder, callback);
    }

    default void loadNative(AdRequestBuilder builder, AdListeners.SplashCallback callback) {
        loadNativeAd(builder, callback);
    }

    default void showRewardVideo(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        // showVideoAd, requestAd, the RewardCallback loadAd and loadReward also go to
        // showSplashAd.
        showSplashAd(builder, callback);
    }

    default void showVideoAd(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        showSplashAd(builder, callback);
    }

    default void requestAd(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        showSplashAd(builder, callback);
    }

    default void loadAd(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        showSplashAd(builder, callback);
    }

    default void loadReward(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        showSplashAd(builder, callback);
    }

    default void loadInterstitial(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        preloadAd(builder, callback);
    }

    default void showFullScreenVideo(AdRequestBuilder builder, AdListeners.RewardCallback callback) {
        // The only route to showFeedAd among the defaults.
        showFeedAd(builder, callback);
    }

    default void loadAd(AdRequestBuilder builder, AdListeners.NativeCallback callback) {
        // This loadAd overload is chosen only when the callback is a NativeCallback.
        loadInterstitialAd(builder, callback);
    }

    default void showInterstitial(Activity activity, String code, AdListeners.InterstitialCallback callback) {
        initAdSdk(activity, code, callback);
    }
}
