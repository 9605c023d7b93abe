/*
 * Adapts a reward callback to the web bridge by passing each answer straight to notifyResult.
 */
package app.jsbridge;

import app.ads4.AdListeners;

/** The mixed video the page asked for: its result goes back to the page through the bridge. */
public class IdentifyRecord implements AdListeners.RewardCallback {
    /**
     * The bridge is fixed at construction and reused for every answer.
     */
    private final AdWebBridge<?> bridge;

    public IdentifyRecord(AdWebBridge<?> bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResponse(boolean success, String error) {
        bridge.notifyResult(success, error);
    }
}
