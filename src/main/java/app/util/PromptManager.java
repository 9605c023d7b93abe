/*
 * Every public method is a thin alias over two helpers. cache builds an ad object of a given kind
 * through AdManager2, with an accepted size of 1080x1920. cached asks AdSelector for the slot of
 * an ad code and kind, then asks AdCache whether that channel and ad id are stored. Several
 * aliases share a kind: showByKey and preloadFeed both load feeds, and prefetch and showForKey
 * both load interaction ads. The activity argument of the check methods is not read.
 */
package app.util;

import android.app.Activity;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;
import app.ads.AdLoadable;
import app.ads.AdManager2;
import app.ads5.AdCache;
import app.ads6.SimpleCallback;
import app.util2.AdSelector;

/**
 * Loads ads ahead of showing, by kind, and tells whether one is cached for an ad code. The kinds
 * are the ad layer's: 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward video, 5 full-screen video.
 */
public class PromptManager {
    /**
     * Shared do-nothing callback: the result of each load is dropped, and readiness is learned
     * later only through the cached checks.
     */
    private static final SimpleCallback NO_ONE = new SimpleCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String reason) {
        }
    };

    private static void cache(Activity activity, String adCode, int kind) {
        // A null activity or ad code makes the call return without reaching AdManager2.
        if (activity == null || adCode == null) {
            return;
        }
        // Every kind is requested with the same fixed 1080x1920 accepted size, whatever the
        // screen.
        AdParams params = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        AdManager2 manager = AdManager2.getInstance();
        Object ad;
        switch (kind) {
            case 0:
                ad = manager.createNativeAd(params, activity);
                break;
            case 1:
                ad = manager.createSplashAd(params, activity);
                break;
            case 2:
                ad = manager.buildBannerSimple(params, activity);
                break;
            case 3:
                ad = manager.createDismissibleAd(params, activity);
                break;
            case 4:
                ad = manager.createRewardAd(params, activity);
                break;
            // Every kind outside 0 to 4, not only 5, builds a full-screen video ad; kind 9, for
            // example, would do the same.
            default:
                ad = manager.createFullScreenVideoAd(params, activity);
                break;
        }
        // Only ads that implement AdLoadable get the callback. Others are created and left as they
        // are.
        if (ad instanceof AdLoadable) {
            ((AdLoadable) ad).setLoadCallback(NO_ONE);
        }
    }

    private static boolean cached(String adCode, int kind) {
        AdSlotInfo slot = AdSelector.loadAd(adCode, kind);
        // A null slot, meaning no ad is configured for that code and kind, counts as not cached.
        // The lookup runs AdSelector.loadAd, which on the priority route advances a stored
        // rotation index and makes random picks, so a check has side effects and can return
        // different slots on repeated calls.
        return slot != null && AdCache.isCached(slot.getChannel(), kind, slot.getAdId());
    }

    public static void showByKey(Activity activity, String adCode) {
        cache(activity, adCode, 0);
    }

    public static void preloadFeed(Activity activity, String adCode) {
        cache(activity, adCode, 0);
    }

    public static void loadByKey(Activity activity, String adCode) {
        cache(activity, adCode, 1);
    }

    public static void dismissByKey(Activity activity, String adCode) {
        cache(activity, adCode, 2);
    }

    public static void prefetch(Activity activity, String adCode) {
        cache(activity, adCode, 3);
    }

    public static void showForKey(Activity activity, String adCode) {
        cache(activity, adCode, 3);
    }

    public static void preload(Activity activity, String adCode) {
        cache(activity, adCode, 4);
    }

    public static void displayOnce(Activity activity, String adCode) {
        cache(activity, adCode, 5);
    }

    public static boolean isShown(Activity activity, String adCode) {
        return cached(adCode, 0);
    }

    public static boolean hasCached(Activity activity, String adCode) {
        return cached(adCode, 1);
    }

    public static boolean isRecorded(Activity activity, String adCode) {
        return cached(adCode, 2);
    }

    public static boolean canShow(Activity activity, String adCode) {
        return cached(adCode, 3);
    }

    public static boolean isPending(Activity activity, String adCode) {
        return cached(adCode, 4);
    }

    public static boolean isReady(Activity activity, String adCode) {
        return cached(adCode, 5);
    }
}
