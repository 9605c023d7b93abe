/*
 * Listener for ad playback events: reward verification, clicks, dismissal, display errors, and
 * video start, end, skip and playback errors.
 */
package app.ads6;

public interface AdEventListener {
    /**
     * 激励视频验证通过
     */
    void onRewardVerify();

    /**
     * 广告被点击
     */
    void onAdClicked();

    /**
     * 用户点击关闭按钮 关闭页面
     */
    void onPageDismiss();

    /**
     * 广告展示失败时
     */
    void onError(int code, String msg);

    /**
     * 视频开始播放
     */
    void onVideoPlayStart();

    /**
     * 视频播放完成
     */
    void onVideoPlayEnd();
    void onSkippedVideo();
    /**
     * Reports a video playback error as two integer codes, while onError takes a code and a
     * message.
     */
    void onVideoPlayError(int errorCode, int extraCode);
}
