/*
 * Implemented by the screen hosting a web page, so the page's bridge can reach its activity and
 * hand back outcomes of ads, dialogs, page settings and captcha. Only declarations live here:
 * threading and timing are left to implementers and callers.
 */
package app.bridge;

import android.app.Activity;

/**
 * The screen a page's JS bridge (app.webbridge.JsBridge) acts on: it hands the bridge its activity
 * and tells the page what the bridge's ads, dialogs and page settings came to.
 */
public interface ActivityHost {

    Activity currentActivity();

    /** Shows the coin or gift intermission the page asks for (1 reward video, 2 interstitial), then its ad. */
    void notifyUser(int type, String adConfigJson);

    /** Applies a page-config JSON to the screen (toolbar, status bar, buttons). */
    void navigateTo(String configJson);

    /** A video ad finished: its result and what its show reported, for the page. */
    void showMessage(String result, String showResult);

    /** No ad could be shown: the page is told. */
    void dismiss();

    void reload2();

    /** The captcha's result, for the page. */
    void updateState(boolean success, String token);

    /** The page reports it is ready. */
    void finishHost();
}
