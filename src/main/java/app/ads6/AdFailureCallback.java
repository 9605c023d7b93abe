/*
 * Callback that adds a failure report, with a code and a message, to the marker type.
 */
package app.ads6;

public interface AdFailureCallback extends AdCallback {
    void onFailure(int code, String msg);
}
