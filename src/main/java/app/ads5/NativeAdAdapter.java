/*
 * Adds nothing to BannerAdapter2: the constructor passes its three arguments straight up, so all
 * behaviour is the parent's.
 */
package app.ads5;

import android.app.Activity;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;

/**
 * The banner of the Vivo network (BannerAdapter2's banner view).
 */
public class NativeAdAdapter extends BannerAdapter2 {
    public NativeAdAdapter(AdParams adParams, AdSlotInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity);
    }
}
