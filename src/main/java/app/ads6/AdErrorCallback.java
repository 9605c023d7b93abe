/*
 * Callback that adds a single failure report, with a code and a message, to the marker type.
 */
package app.ads6;

public interface AdErrorCallback extends AdCallback {
    void onFailure(int code, String msg);
}
