/*
 * loadAd takes an activity, an int type and a config string. The Listener has separate hooks for
 * the result string and the dialog's close, and clearListener is the matching detach call.
 */
package app.ads;

import android.app.Activity;

/**
 * Shows a dialog ad (an intermission dialog, then a video or full-screen ad) and reports its end.
 */
public interface ServiceProvider {
    void loadAd(Activity activity, int type, String config, Listener listener);

    void clearListener();

    interface Listener {
        void onResult(String result);

        void onDialogClose();
    }
}
