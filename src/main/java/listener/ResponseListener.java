/*
 * A pair of callbacks that end a request; network.AdManager2 calls exactly one of them per
 * request, on the main thread.
 */
package listener;

/**
 * The answer of one request to the app's server: the body, or the error with what body came.
 */
public interface ResponseListener {
    void onSuccess(String result);

    void onError(int code, String message, String data);
}
