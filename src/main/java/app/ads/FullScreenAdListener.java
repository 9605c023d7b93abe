/*
 * A full-screen ad has one setter. Its Listener chains the close callbacks by default: onSuccess
 * calls onDismiss, which calls onComplete. Overriding one link decides what the later links
 * receive.
 */
package app.ads;

/**
 * A full-screen interstitial ad: setting the listener loads and shows it.
 */
public interface FullScreenAdListener {
    void setListener(Listener listener);

    interface Listener {
        void onAdShow(String info);

        void onAdClicked();

        void onSkip();

        void onError(int code, String msg);

        /** The ad closed after it was shown; also reported as onDismiss and onComplete. */
        default void onSuccess(String info) {
            // An override of onSuccess that does not call the default cuts off onDismiss and
            // onComplete.
            onDismiss(info);
        }

        default void onDismiss(String info) {
            onComplete(info);
        }

        default void onComplete(String info) {
        }
    }

    interface FullScreenListener extends Listener {
        void onVideoError(String msg);
    }
}
