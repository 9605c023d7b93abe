// Stand-in for the maker's vch.qqf framework (not served): its ad switchboard. Ads are not rebuilt;
// no ad position is switched off here.
package vch.qqf.common.ad;

public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Whether the ad position key is switched off by the ad service. */
    public boolean isIgnoreAd(String key) {
        return false;
    }
}
