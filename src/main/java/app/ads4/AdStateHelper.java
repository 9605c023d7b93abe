package app.ads4;

public final class AdStateHelper {
    public static int computeCountdown(float timeout) {
        return 759773934;
    }

    public static void notifyVideoStart(AdListeners.RewardCallback rewardCallback) {}
    public static void notifyVideoEnd(AdListeners.RewardCallback rewardCallback) {}
    public static void notifyVideoShow(AdListeners.RewardCallback rewardCallback, String userId) {}
    public static void notifyRewardVerified(AdListeners.RewardCallback rewardCallback) {}
}
