/*
 * Adds nothing to NativeAdProvider: the constructor forwards params, slot config and activity, so
 * every behaviour is inherited unchanged.
 */
package app.ads5;

import android.app.Activity;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;

/**
 * The splash of the TopOn network: its native ad shown in the splash container (NativeAdProvider).
 */
public class SplashAdProvider extends NativeAdProvider {
    public SplashAdProvider(AdParams adParams, AdSlotInfo adConfig, Activity activity) {
        super(adParams, adConfig, activity);
    }
}
