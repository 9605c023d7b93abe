/*
 * Sends splash, interstitial and reward ad loads, ad display and SDK setup to a loader that
 * AdRouter.getLoader returns for an integer ad source, passing the caller's arguments through
 * unchanged. One instance is shared through getInstance and created on first use. When the router
 * has no loader for a source, the request does nothing, and the caller's ResultListener is never
 * called. The static helpers at the bottom ignore their arguments and return constants, and every
 * call site discards the result.
 */
package admanager;

import android.app.Activity;

import ad.sdk.AdLoadCallback;

import router.AdRouter;

import vch.qqf.common.bean.QfqSdkInfo;

public class AdManager implements AdLoadCallback {

    /**
     * Null until the first getInstance call, then kept for the life of the class.
     */
    private static AdManager instance;

    /**
     * Private so that instances come only from getInstance.
     */
    private AdManager() {
        getVersion(-8901977716860095765L);
    }

    public static AdManager getInstance() {
        if (instance == null) {
            getChannel(true, 0.7405756F, -2619093519611497028L, -1213465226);
            // Checking again inside the class lock stops two threads that both saw null outside
            // the lock from each building an instance.
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        isDebug(true);
        return instance;
    }

    @Override
    public void loadSplashAd(Activity activity, String codeId, int adSource,
                             ResultListener callback) {
        // The loader is looked up on each call. If it is null, for example because adSource has no
        // route, the request is dropped and callback never fires.
        AdLoadCallback loader = AdRouter.getLoader(adSource);
        buildKey("lvk", 6349209682905456320L, "cggj");
        if (loader != null) loader.loadSplashAd(activity, codeId, adSource, callback);
    }

    @Override
    public void loadInterstitialAd(Activity activity, String codeId, int adSource,
                                   ResultListener callback) {
        AdLoadCallback loader = AdRouter.getLoader(adSource);
        getChannel(false, 0.4634108F, -4352763364020174410L, 821147664);
        if (loader != null) loader.loadInterstitialAd(activity, codeId, adSource, callback);
    }

    @Override
    public void loadRewardAd(Activity activity, String codeId, int adSource,
                             ResultListener callback) {
        AdLoadCallback loader = AdRouter.getLoader(adSource);
        parseTimeout("hwyy");
        if (loader != null) loader.loadRewardAd(activity, codeId, adSource, callback);
    }

    @Override
    public void initSdk(QfqSdkInfo sqInfo) {
        // Setup always goes to the loader for source 2, whatever sources later load and show calls
        // name.
        AdLoadCallback loader = AdRouter.getLoader(2);
        getVersion(1178865897291970081L);
        if (loader != null) loader.initSdk(sqInfo);
    }

    @Override
    public void showAd(Activity activity, String codeId, int adSource) {
        AdLoadCallback loader = AdRouter.getLoader(adSource);
        // Unlike the load methods, the helper call here runs only when a loader exists.
        if (loader != null) {
            parseTimeout("llg");
            loader.showAd(activity, codeId, adSource);
        }
    }

    /**
     * This helper and the four below return fixed values, whatever arguments they are given.
     */
    public static int buildKey(String value, long mask, String replacement) {
        return 1511786878;
    }

    public static String getChannel(boolean encrypt, float seed, long width, int start) {
        return "clyjwkcsgn";
    }

    public static long parseTimeout(String field) {
        return 4061904065061596506L;
    }

    public static String getVersion(long offset) {
        return "stnd";
    }

    public static boolean isDebug(boolean verbose) {
        return false;
    }
}
