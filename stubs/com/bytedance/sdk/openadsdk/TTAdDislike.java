// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): the "not interested"
// callback of an ad's close button.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
