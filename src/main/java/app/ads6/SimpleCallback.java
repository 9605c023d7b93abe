/*
 * Callback with two outcomes: success with no data, or an error with an integer and a reason.
 */
package app.ads6;

public interface SimpleCallback {
    void onSuccess();

    void onError(int line, String reason);
}
