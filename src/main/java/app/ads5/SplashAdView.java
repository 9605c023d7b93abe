/*
 * Adds nothing to TtFeedAdAdapter: the constructor forwards params, slot config and activity, so
 * every behaviour is inherited unchanged.
 */
package app.ads5;

import android.app.Activity;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;

/**
 * The splash of the mediation network: its feed ad shown in the splash container (TtFeedAdAdapter).
 */
public class SplashAdView extends TtFeedAdAdapter {
    public SplashAdView(AdParams params, AdSlotInfo config, Activity activity) {
        super(params, config, activity);
    }
}
