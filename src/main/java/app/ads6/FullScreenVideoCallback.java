/*
 * Receives a loaded full-screen video ad object from the ad SDK, or a failure code and message.
 */
package app.ads6;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoCallback extends AdCallback {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd);

    void onFailure(int code, String msg);
}
