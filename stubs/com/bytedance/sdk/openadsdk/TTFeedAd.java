// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): a feed ad, express
// (rendered by the SDK) or self-rendered.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public interface TTFeedAd extends TTNativeAd {
    void setExpressRenderListener(MediationExpressRenderListener listener);

    void render();
}
