/*
 * Start and finish notices that FileDeleteTask posts through AdLoader's postToMain.
 */
package app.cleaner2;

public interface CleanCallback {
    void onStart();
    void onFinish();
}
