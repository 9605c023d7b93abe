// Stand-in for the TopOn (AnyThink) ad SDK (no registry serves it): a splash ad. loadAd() reports loaded; show() puts a placeholder into the container,
// reports shown and, when the splash time is over, dismissed. No network.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

import adstandin.StandInAds;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;

    /**
     * fetchAdTimeout and defaultAdSourceConfig are ignored in this stub, so onAdLoadTimeout never
     * fires and onAdLoaded always gets false, unlike the SDK, which times out slow loads.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        StandInAds.post(() -> listener.onAdLoaded(false));
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(placementId);
        View view = StandInAds.placeholder(activity, "Ad");
        view.setOnClickListener(v -> listener.onAdClick(info));
        container.removeAllViews();
        container.addView(view);
        StandInAds.post(() -> listener.onAdShow(info));
        StandInAds.postDelayed(() -> {
            container.removeView(view);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        }, StandInAds.VIDEO_MILLIS);
    }
}
