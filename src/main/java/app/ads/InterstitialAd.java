/*
 * Interstitial contract: the listener can be set ahead of time or passed to show together with an
 * immersive flag, and onAdClose hands back an AdCacheInfo.
 */
package app.ads;

import ads.config.model.AdCacheInfo;

public interface InterstitialAd {

    void setListener(InterstitialListener listener);

    void show(InterstitialListener listener, boolean immersive);

    interface InterstitialListener {

        void onError(int code, String message);

        void onClick();

        void onAdShow(String type);

        void onAdClose(AdCacheInfo info);

        void onSkippedVideo();
    }
}
