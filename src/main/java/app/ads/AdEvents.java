/*
 * Holds only the nested listener that reports one request's success or its error code and message.
 */
package app.ads;

/**
 * A preloaded ad set for an activity, and the listener of one ad request's outcome.
 */
public interface AdEvents {
    interface AdEventListener {
        void onSuccess();

        void onError(int code, String message);
    }
}
