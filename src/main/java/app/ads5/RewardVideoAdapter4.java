/*
 * Adds nothing to RewardVideoAdapter: the constructor forwards params, slot info and activity, so
 * every behaviour is inherited unchanged.
 */
package app.ads5;

import android.app.Activity;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;

/**
 * The reward video of the Vivo channel, played through the mediation SDK (RewardVideoAdapter).
 */
public class RewardVideoAdapter4 extends RewardVideoAdapter {
    public RewardVideoAdapter4(AdParams adParams, AdSlotInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity);
    }
}
