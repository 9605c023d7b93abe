// Stand-in for the TopOn (AnyThink) ad SDK (no registry serves it): the native ad loader. makeAdRequest() reports loaded; getNativeAd() hands the ad out
// once. No network.
package com.anythink.nativead.api;

import android.content.Context;

import java.util.Map;

import adstandin.StandInAds;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Empty body: the extras are dropped, while the SDK applies them to the ad request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        StandInAds.post(() -> {
            loaded = new NativeAd(placementId);
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
