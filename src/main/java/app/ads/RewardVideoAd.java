/*
 * Offers two loads: loadAd with an autoShow flag, and load with only the listener. The listener
 * keeps load failures (onLoadError) apart from playback errors (onError). Only onVideoError has a
 * default, which passes its message to onError with code -1.
 */
package app.ads;

/**
 * A full-screen video ad: load it and, with autoShow, play it as soon as it is loaded.
 */
public interface RewardVideoAd {
    void loadAd(RewardVideoListener listener, boolean autoShow);

    void load(RewardVideoListener listener);

    interface RewardVideoListener {
        void onAdShow(String adPosId);

        void onAdVideoBarClick();

        void onDownloadFinished();

        void onError(int code, String msg);

        void onInstalled();

        void onRewardVerify();

        void onSkippedVideo();

        void onLoadError(int code, String msg);

        /** The video finished and closed. */
        void onVideoComplete(String adPosId);

        default void onVideoError(String msg) {
            onError(-1, msg);
        }
    }
}
