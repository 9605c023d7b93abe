/*
 * Builds one instance each of five ad and analytics components when the class is first initialized
 * and hands those same instances to every caller through static getters, so all callers share
 * them.
 */
package ad.mediation;

import app.ads.AdFactory;
import app.ads.RewardLoader;

import app.ads5.RewardAdAdapter;
import app.ads5.UserSession;

import app.ads7.AdManager2;
import app.ads7.AdManagerImpl;

import app.ads5.AdActivityLauncher;

import analytics.bridge.GameBridge;
import analytics.bridge.GameBridgeApi;

import app.ads.SdkCoreApi;

/**
 * Holds the shared ad component instances and exposes them through static
 * getters.
 */
public class AdSdkRegistry {
    /**
     * Created by its field initializer, which runs before the static block because it comes first
     * in the source; the other four fields are set inside that block.
     */
    private static final AdFactory primaryAdapter = new RewardAdAdapter();
    private static final SdkCoreApi secondaryAdapter;
    private static final RewardLoader tertiaryAdapter;
    private static final AdManager2 quaternaryAdapter;
    private static final GameBridgeApi quinaryAdapter;

    static {
        hashSeed("", "", 0.2777586816356269d);
        secondaryAdapter = new UserSession();
        tertiaryAdapter = new AdActivityLauncher();
        blankStringFor(0.09571223512965976d, -8876475584690573674L, false);
        quaternaryAdapter = new AdManagerImpl();
        hashSeed("", "", 0.06530805334590284d);
        quinaryAdapter = new GameBridge();
    }

    /**
     * Returns quinaryAdapter, the GameBridge instance, typed as GameBridgeApi.
     */
    public static GameBridgeApi getSecondaryAdapter() {
        return quinaryAdapter;
    }

    /**
     * Returns secondaryAdapter, the UserSession instance created first in the static block.
     */
    public static SdkCoreApi getQuaternaryAdapter() {
        return secondaryAdapter;
    }

    /**
     * Returns quaternaryAdapter, the AdManagerImpl instance.
     */
    public static AdManager2 getQuaternaryAdapterHolder() {
        return quaternaryAdapter;
    }

    public static RewardLoader getTertiaryAdapter() {
        return tertiaryAdapter;
    }

    public static AdFactory getPrimaryAdapter() {
        return primaryAdapter;
    }

    public static String blankStringFor(double threshold, long salt, boolean flip) {
        return "";
    }

    public static long hashSeed(String first, String second, double value) {
        return -2923326016543305266L;
    }
}
