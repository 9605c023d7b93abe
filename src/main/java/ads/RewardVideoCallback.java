package ads;

/**
 * The outcome of one video ad: done (with whether it was watched through) or skipped.
 */
public interface RewardVideoCallback {
    void onResponse(boolean success, String adCode);

    void onVideoSkip();
}
