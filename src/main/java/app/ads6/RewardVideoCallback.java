/*
 * Receives a loaded reward video ad object from the ad SDK, or a failure code and message.
 */
package app.ads6;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoCallback extends AdCallback {
    void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd);

    void onFailure(int code, String msg);
}
