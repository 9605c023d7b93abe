/*
 * Contract for a video plugin whose abstract operations each take an Activity and a video path,
 * with cacheMixVideo taking a second path. Every default method forwards its activity and key
 * unchanged to playVideo. An implementation's playVideo therefore receives all of these calls and
 * can tell them apart only by the key.
 */
package app.sdk;

import android.app.Activity;

/**
 * 视频类提供者接口
 */
public interface VideoProvider extends Plugin {

    /**
     * 播放视频
     */
    void playVideo(Activity dgViewPageActivity, String dgVideoPath);

    /**
     * 暂停视频
     */
    void pauseVideo(Activity dgViewPageActivity, String dgVideoPath);

    /**
     * 停止视频
     */
    void stopVideo(Activity dgViewPageActivity, String dgVideoPath);

    /**
     * 重放视频
     */
    void resumeVideo(Activity dgViewPageActivity, String dgVideoPath);

    /**
     * 静音视频
     */
    void seekVideo(Activity dgViewPageActivity, String dgVideoPath);

    /**
     * 释放视频
     */
    void releaseVideo(Activity dgViewPageActivity, String dgVideoPath);

    /**
     * 获取视频
     */
    void cacheMixVideo(Activity dgViewPageActivity, String dgVideoPath, String dgVideoPath2);

    /**
     * 获取名称
     */
    @Override
    String getName();

    // The names callers ask by: each shows the ad or page configured under the key, as
    // playVideo does.
    default void showVideo(Activity activity, String key) { playVideo(activity, key); }
    default void playRewardVideo(Activity activity, String key) { playVideo(activity, key); }
    default void showSplash(Activity activity, String key) { playVideo(activity, key); }
    default void showInterstitial(Activity activity, String key) { playVideo(activity, key); }
    default void showNative(Activity activity, String key) { playVideo(activity, key); }
    default void openWelfarePage(Activity activity, String key) { playVideo(activity, key); }
    default void openRewardPage(Activity activity, String key) { playVideo(activity, key); }
    /**
     * A null key passes through unchanged; any check on it is left to playVideo.
     */
    default void openTutorial(Activity activity, String key) { playVideo(activity, key); }
}
