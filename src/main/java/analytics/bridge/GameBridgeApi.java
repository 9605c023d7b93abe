/*
 * Defines the two queries the app puts to the ad layer's bridge.
 */
package analytics.bridge;

import ads.config.model.AdConfig2;

/**
 * What the app asks the ad layer's bridge: the layer's config template and whether it is busy
 * starting.
 */
public interface GameBridgeApi {
    AdConfig2 getConfig();

    boolean isBusy();
}
