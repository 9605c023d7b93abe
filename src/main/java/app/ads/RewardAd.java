/*
 * setCallback is only an alias for setListener. Listener requires onAdShow and onError, and every
 * other hook does nothing by default. Callback adds nothing to Listener, so either setter accepts
 * it.
 */
package app.ads;

/**
 * A reward video: setting the listener loads the ad and plays it, then reports what happened.
 */
public interface RewardAd {
    void setListener(Listener listener);

    default void setCallback(Listener callback) {
        setListener(callback);
    }

    interface Listener {
        void onAdShow(String info);

        void onError(int code, String msg);

        /** The video closed; also reported as onAdComplete. */
        default void onAdClose(String info) {
            // Overriding onAdClose replaces this forwarding; onAdComplete then runs only if the
            // override calls it.
            onAdComplete(info);
        }

        default void onAdComplete(String info) {
        }

        /**
         * Kept apart from onError: neither default calls the other, so an implementation reports
         * through whichever one the listener overrides.
         */
        default void onAdError(int code, String msg) {
        }

        default void onAdVideoBarClick() {
        }

        default void onSkippedVideo() {
        }

        default void onRewardVerify() {
        }

        default void onRewardFailed(int code, String msg) {
        }

        default void onDownloadFinished() {
        }

        default void onInstalled() {
        }

        default void onStatus(int code, String msg) {
        }

        /** The network placement that served the video. */
        default void onPlacement(String placementId) {
        }
    }

    interface Callback extends Listener {
    }
}
