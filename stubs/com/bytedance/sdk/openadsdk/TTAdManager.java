// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);

    String getSDKVersion();
}
