/*
 * Logs the user out of the shared AppSession by clearing its user info and then its logged-in
 * flag; the context argument is not read.
 */
package app.sdk.core.ui;

import android.content.Context;

import app.checkin2.AppSession;

/** Ends the session once the saved login is cleared: no account, logged out. */
public final class LogoutHelper {

    private LogoutHelper() {
    }

    public static void onLogout(Context context) {
        AppSession session = AppSession.getInstance();
        session.setUserInfo(null);
        session.setLoggedIn(false);
    }
}
