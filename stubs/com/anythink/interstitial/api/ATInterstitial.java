// Stand-in for the TopOn (AnyThink) ad SDK (no registry serves it): an interstitial. load() reports loaded; show() puts up a full-screen placeholder and
// reports shown, video start/end and, when its time is over, closed. No network.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import adstandin.StandInAds;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds after one main-thread post, so onInterstitialAdLoadFail never fires; the SDK
     * reports failed loads through it.
     */
    public void load() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        ATInterstitialExListener l = listener;
        StandInAds.showFullScreen(activity, () -> {
            if (l != null) {
                l.onInterstitialAdShow(info);
                l.onInterstitialAdVideoStart(info);
            }
        }, () -> {
            if (l != null) {
                l.onInterstitialAdClicked(info);
            }
        }, () -> {
            if (l != null) {
                l.onInterstitialAdVideoEnd(info);
            }
        }, () -> {
            if (l != null) {
                l.onInterstitialAdClose(info);
            }
        });
    }
}
