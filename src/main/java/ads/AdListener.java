/*
 * Gives a video ad's outcome callbacks plus one more for when it starts showing.
 */
package ads;

/**
 * A video ad's outcome, and when it starts showing.
 */
public interface AdListener extends RewardVideoCallback {
    void onVideoShow();
}
