// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): a full-screen video ad.
// The app only passes it through a callback type (app.ads6.FullScreenVideoCallback) and calls none
// of its members.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
}
