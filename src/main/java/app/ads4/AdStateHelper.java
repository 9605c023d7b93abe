/*
 * Static hooks for reward-video events, each taking a reward callback. Every body is empty, so the
 * callback's default methods, such as onVideoSkip or onRewardVerify, are not triggered from here;
 * computeCountdown returns a constant.
 */
package app.ads4;

public final class AdStateHelper {
    /**
     * Returns the same value for any timeout, including zero or negative ones.
     */
    public static int computeCountdown(float timeout) {
        return 759773934;
    }

    public static void notifyVideoStart(AdListeners.RewardCallback rewardCallback) {}
    public static void notifyVideoEnd(AdListeners.RewardCallback rewardCallback) {}
    /**
     * The string argument lines up with the placement id that RewardCallback.onVideoShow takes,
     * though here it is named userId.
     */
    public static void notifyVideoShow(AdListeners.RewardCallback rewardCallback, String userId) {}
    public static void notifyRewardVerified(AdListeners.RewardCallback rewardCallback) {}

    // The same empty steps under the other names the callbacks call them by.
    public static void notifyVideoSkipped(AdListeners.RewardCallback rewardCallback) {}
    public static void notifyVideoClick(AdListeners.RewardCallback rewardCallback) {}
    public static void notifyVideoBarClick(AdListeners.RewardCallback rewardCallback) {}
    public static void appForeground(AdListeners.RewardCallback rewardCallback) {}
    public static void adForeground(AdListeners.RewardCallback rewardCallback) {}
    public static void adBackground(AdListeners.RewardCallback rewardCallback) {}
    public static void onAdVideoBarClick(AdListeners.RewardCallback rewardCallback) {}
    public static void onRewardVerify(AdListeners.RewardCallback rewardCallback) {}
    public static void onVideoSkip(AdListeners.RewardCallback rewardCallback) {}
}
