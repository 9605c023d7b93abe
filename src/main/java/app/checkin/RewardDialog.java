/*
 * Builds an AdInfo carrying the given reward amount and unit, both plain strings, and starts
 * CheckinResultDialog over the activity with it.
 */
package app.checkin;

import android.app.Activity;

import app.ads3.AdInfo;
import app.checkin.ui.CheckinResultDialog;

/**
 * The reward a doubled check-in gave (amount and unit), shown on the check-in result dialog,
 * which outlives the screen that asked for it.
 */
public final class RewardDialog {

    private RewardDialog() {
    }

    public static void show(Activity activity, String amount, String unit) {
        CheckinResultDialog.start(activity, new AdInfo().setRewardCount(amount).setRewardUnit(unit));
    }
}
