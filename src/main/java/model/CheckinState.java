/*
 * Public fields that Gson fills from the server's reply, with a few getters that read them;
 * canCheckIn, needsAd and isDouble derive flags from those fields.
 */
package model;

import java.util.List;

/**
 * The 7-day check-in state the server answers (Gson bean): which day is today, the coins of each
 * day, how many check-ins are left and how long until the next one, and how the check-in is
 * claimed (red packet, normal button, video, doubling).
 */
public class CheckinState {
    public boolean valid;
    public int day;
    public int currentDay;
    public List<Integer> dayRewards;
    /** Check-ins left today, in the two dialogs' words. */
    public int remainingDays;
    public int remaining;
    /** Seconds until the next check-in opens, in the two dialogs' words. */
    public long remainingSeconds;
    public int countdownElapsed;
    public boolean countdownEnabled;
    public boolean autoCountdown;
    public boolean redPacketEnabled;
    public boolean normalButtonEnabled;
    public boolean isVideo;
    public int bonusCoins;
    public int multiple;
    public int rewardType;
    public int adType;
    public int actionId;

    public boolean isValid() {
        return valid;
    }

    public long getRemainingSeconds() {
        return remainingSeconds;
    }

    /**
     * Returns countdownElapsed, not remainingSeconds.
     */
    public int getCountdownSeconds() {
        return countdownElapsed;
    }

    /** A check-in is left and no countdown runs. */
    public boolean canCheckIn() {
        // Both conditions must hold: remainingDays 1 with remainingSeconds 30 gives false until
        // the seconds reach 0.
        return remainingDays > 0 && remainingSeconds <= 0;
    }

    /** The check-in goes without the reward video (an interstitial only). */
    public boolean needsAd() {
        // Always the opposite of getAdKey, since both read isVideo.
        return !isVideo;
    }

    /** The check-in's reward is doubled by the video. */
    public boolean getAdKey() {
        return isVideo;
    }

    public boolean isDouble() {
        // Any positive multiple counts: 0 gives false, 2 gives true.
        return multiple > 0;
    }
}
