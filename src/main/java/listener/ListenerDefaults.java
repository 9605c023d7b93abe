/*
 * Holds static fallback behaviour for RedirectCountdownDialog.Listener in a class that cannot be
 * instantiated; onThinkAgain ignores both its listener and its type.
 */
package listener;

import app.scanner.identify.feature.identify.dialog.RedirectCountdownDialog;

/**
 * Default answers for the countdown dialog's listener.
 */
public final class ListenerDefaults {
    private ListenerDefaults() {
    }

    /**
     * "Think again": the dialog has closed itself and the screen stays as it was, nothing is sent.
     */
    public static void onThinkAgain(RedirectCountdownDialog.Listener listener, int type) {
    }
}
