/*
 * One shared instance hands interstitial requests to AdManager2, passing the main and backup ad
 * codes through unchanged, with the given Activity hosting the ad.
 */
package display;

import android.app.Activity;

import app.ads.AdManager2;
import app.ads.InterstitialAd;

/**
 * The mixed video: an interstitial of one ad code, with a second code to try when the first has no ad.
 */
public class MixAdManager {
    /**
     * Created as the class loads, so getInstance never returns null.
     */
    private static final MixAdManager INSTANCE = new MixAdManager();

    public static MixAdManager getInstance() {
        return INSTANCE;
    }

    public InterstitialAd getInterstitial(Activity activity, String adCode, String backupCode) {
        return AdManager2.getInstance().createInterstitialAd(activity, adCode, backupCode);
    }
}
