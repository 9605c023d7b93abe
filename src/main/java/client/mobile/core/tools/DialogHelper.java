/*
 * Shows the session's coin count as a bare message with no buttons; each call reads the count
 * anew.
 */
package client.mobile.core.tools;

import android.app.AlertDialog;
import android.content.Context;

import app.checkin2.AppSession;

/** The debug tools' dialogs: the coins the session holds. */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void showCoinDialog(Context context) {
        new AlertDialog.Builder(context).setMessage(String.valueOf(AppSession.getInstance().getCoin())).show();
    }
}
