/*
 * Adds to RewardVideoCallback a notification, carrying the ad position id, for when a video shows.
 */
package ads;

public interface VideoShowListener extends RewardVideoCallback {
    /**
     * 视频展示
     */
    void onVideoShow(String adPosId);
}
