/*
 * A holder for one static step that runs after a red packet is taken.
 */
package app.identify.module.ui.module.bodyscan.redpacket;

import android.app.Activity;

import app.checkin2.AppSession;

/**
 * What follows a taken red packet: the server already holds the coins, so the wallet is read again
 * and the scan screen under the result page, which observes it, shows the new balance.
 */
final class RedPacketNavigator {

    private RedPacketNavigator() {
    }

    /**
     * money and location are not read. The only effect is the balance refresh on AppSession;
     * nothing here starts or finishes a screen.
     */
    static void navigate(Activity activity, String money, int[] location) {
        AppSession.getInstance().refreshBalance();
    }
}
