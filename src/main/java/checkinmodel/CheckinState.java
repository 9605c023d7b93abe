/*
 * Gson fills the public fields but skips transient shownAt, so markShown must run when the state
 * arrives. valid and isVideo come from the parent model.CheckinState.
 */
package checkinmodel;

import android.os.SystemClock;

/**
 * What AppGateController loads from the server (Gson bean): the check-in state plus the newcomer
 * reward (amount, countdown, ads) and when to ask again.
 */
public class CheckinState extends model.CheckinState {
    public boolean success;
    public int status;
    public String message;
    public String taskId;
    public int amount;
    public boolean adEnabled;
    public boolean canClaim;
    public int attempt;
    public int retryAfterSec;
    public boolean hasPrompt;
    public boolean promptEnabled;
    public boolean requireLogin;
    public boolean hasCountdown;
    public boolean closeEnabled;
    public boolean hasRewardAd;
    private transient long shownAt;

    /** Records when this state arrived; waitSeconds counts from here. */
    public void markShown() {
        shownAt = SystemClock.elapsedRealtime();
    }

    /**
     * Example: retryAfterSec 30 with 12 s since markShown gives 18, and after 40 s the result
     * clamps to 0. Without markShown, shownAt is 0, so the time since boot counts and the result
     * is usually 0.
     */
    public int waitSeconds() {
        long passed = (SystemClock.elapsedRealtime() - shownAt) / 1000L;
        return (int) Math.max(0L, retryAfterSec - passed);
    }

    public boolean isCountingDown() {
        return hasCountdown && waitSeconds() > 0;
    }

    public boolean hasCloseButton() {
        return closeEnabled;
    }

    public boolean isRewarded() {
        return status > 0;
    }

    public int getAmount() {
        return amount;
    }

    /** A newcomer reward waits to be claimed. */
    public boolean isAvailable() {
        return valid && amount > 0;
    }

    public boolean isVideoOnly() {
        return isVideo;
    }

    /** The newcomer reward opens on the countdown screen. */
    public boolean needsLogin() {
        return requireLogin;
    }

    /** The newcomer reward opens on its own dialog. */
    public boolean needsUpgrade() {
        // needsLogin and needsUpgrade never both hold, because this requires requireLogin to be
        // false.
        return isAvailable() && !requireLogin;
    }
}
