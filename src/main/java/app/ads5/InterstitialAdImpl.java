/*
 * Shows an interstitial by asking the ad manager for a full-screen video ad for the ad code, or
 * for the backup code when the first yields none, and loading it with the adapter below. Events go
 * to the listener passed to show, or else the one set with setListener, and a close is reported
 * with the code that supplied the ad and the position that actually showed.
 */
package app.ads5;

import android.app.Activity;

import ads.AdEventAdapter;
import ads.config.model.AdCacheInfo;
import ads.config.model.AdParams;
import app.ads.AdManager2;
import app.ads.InterstitialAd;
import app.ads.RewardVideoAd;

/**
 * An interstitial for an ad code: the full-screen video the ad layer picks for it (or for the backup
 * code when the first has none), reported as an interstitial (shown, clicked, skipped, closed with
 * what showed).
 */
public class InterstitialAdImpl implements InterstitialAd {
    private final Activity activity;
    private final String adCode;
    private final String backupCode;
    private InterstitialListener listener;

    public InterstitialAdImpl(Activity activity, String adCode, String backupCode) {
        this.activity = activity;
        this.adCode = adCode;
        this.backupCode = backupCode;
    }

    @Override
    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(InterstitialListener listener, boolean immersive) {
        // A listener passed to show wins over the stored one; with both null the ad still loads
        // and only AdEventAdapter's own handling runs.
        InterstitialListener target = listener != null ? listener : this.listener;
        RewardVideoAd ad = create(adCode);
        String shown = adCode;
        // The backup is tried only when the first code gives no ad and the backup is non-empty;
        // shown then names the backup.
        if (ad == null && backupCode != null && !backupCode.isEmpty()) {
            ad = create(backupCode);
            shown = backupCode;
        }
        final String code = shown;
        if (ad == null) {
            if (target != null) {
                // The message names adCode even when the backup was tried too.
                target.onError(404, "no interstitial for " + adCode);
            }
            return;
        }
        ad.loadAd(new AdEventAdapter() {
            @Override
            public void onAdShow(String adPosId) {
                super.onAdShow(adPosId);
                if (target != null) {
                    target.onAdShow(code);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (target != null) {
                    target.onClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (target != null) {
                    target.onSkippedVideo();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (target != null) {
                    target.onError(code, msg);
                }
            }

            @Override
            public void onVideoComplete(String adPosId) {
                // Completion is reported as the close. For example, adCode A with no ad and backup
                // B gives cacheAdCode B, and realShowAdCodeId is whatever position id the SDK
                // passed.
                super.onVideoComplete(adPosId);
                if (target != null) {
                    AdCacheInfo info = new AdCacheInfo();
                    info.setCacheAdCode(code);
                    info.setRealShowAdCodeId(adPosId);
                    target.onAdClose(info);
                }
            }
        }, true);
    }

    private RewardVideoAd create(String code) {
        // Every code is requested at the same 1080 by 1920 accepted size.
        AdParams params = new AdParams.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
        return AdManager2.getInstance().createFullScreenVideoAd(params, activity);
    }
}
