/*
 * Returns AdSdkRegistry's secondary adapter as the bridge on each call, keeping no copy here.
 */
package analytics.bridge;

import ad.mediation.AdSdkRegistry;

/**
 * Hands out the ad layer's bridge that AdSdkRegistry holds.
 */
public class SdkHolder {
    public static GameBridgeApi getBridge() {
        return AdSdkRegistry.getSecondaryAdapter();
    }
}
