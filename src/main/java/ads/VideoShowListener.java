package ads;

public interface VideoShowListener extends AdCallback {
    /**
     * 视频展示
     */
    void onVideoShow(String adPosId);
}
