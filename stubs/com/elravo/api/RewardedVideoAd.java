// Stand-in for the Noah ad SDK (the package com.elravo.api; no registry serves it): a reward video. getAd() reports loaded; show() reports shown and video start (over a
// full-screen placeholder when it was loaded with an Activity), then after the video time video
// end, reward and closed. No network.
package com.elravo.api;

import android.app.Activity;
import android.content.Context;

import adstandin.StandInAds;

public class RewardedVideoAd {
    private final Context context;
    private final AdListener listener;
    private boolean destroyed;

    private RewardedVideoAd(Context context, AdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static void getAd(Context context, String placementId, AdListener listener) {
        RewardedVideoAd ad = new RewardedVideoAd(context, listener);
        StandInAds.post(() -> listener.onAdLoaded(ad));
    }

    public double getPrice() {
        return 0;
    }

    public void show() {
        if (destroyed) {
            return;
        }
        Runnable shown = () -> {
            listener.onAdShown(this);
            listener.onVideoStart(this);
        };
        Runnable finished = () -> {
            listener.onVideoEnd(this);
            listener.onRewarded(this);
        };
        Runnable closed = () -> listener.onAdClosed(this);
        if (context instanceof Activity) {
            StandInAds.showFullScreen((Activity) context, shown, () -> listener.onAdClicked(this), finished, closed);
        } else {
            StandInAds.post(shown);
            StandInAds.postDelayed(() -> {
                finished.run();
                closed.run();
            }, StandInAds.VIDEO_MILLIS);
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);
    }
}
