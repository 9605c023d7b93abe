/*
 * Deprecated callback that takes a success flag, a percentage and a message.
 */
package app.support;

@Deprecated
public interface ProgressCallback {
    void onProgress(boolean success, float percent, String message);
}
