/*
 * Adds nothing to RewardVideoAdapter3: the constructor forwards params, slot info and activity, so
 * every behaviour is inherited unchanged.
 */
package app.ads5;

import android.app.Activity;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;

/**
 * The full-screen video of the second network, played like RewardVideoAdapter3's.
 */
public class RewardVideoAdapter5 extends RewardVideoAdapter3 {
    public RewardVideoAdapter5(AdParams adParams, AdSlotInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity);
    }
}
