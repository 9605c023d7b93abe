/*
 * Each overload null-checks the ad, then showEcpm null-checks its mediation manager, so a missing
 * ad or manager yields null instead of throwing. extractId picks the overload from the runtime
 * type and keeps only the request id.
 */
package app.util2;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * The mediation's record of the ad that showed: network, slot, eCPM and request id.
 */
public class MediationInfoHelper {
    private static MediationAdEcpmInfo showEcpm(MediationBaseManager manager) {
        return manager == null ? null : manager.getShowEcpm();
    }

    public static MediationAdEcpmInfo getEcpmInfo(TTRewardVideoAd ad) {
        return ad == null ? null : showEcpm(ad.getMediationManager());
    }

    public static MediationAdEcpmInfo getEcpmInfo(TTNativeAd ad) {
        return ad == null ? null : showEcpm(ad.getMediationManager());
    }

    /**
     * Returns the same result as getEcpmInfo for the same native ad.
     */
    public static MediationAdEcpmInfo getFeedEcpmInfo(TTNativeAd ad) {
        return getEcpmInfo(ad);
    }

    public static MediationAdEcpmInfo getMediationInfo(TTNativeExpressAd ad) {
        return ad == null ? null : showEcpm(ad.getMediationManager());
    }

    /** The request id of the shown ad behind an ad object, if it has one. */
    public static String extractId(Object ad) {
        MediationAdEcpmInfo info = null;
        // The checks run in this order, so an object matching more than one type takes the first
        // branch; any other type, or null, ends with null.
        if (ad instanceof TTRewardVideoAd) {
            info = getEcpmInfo((TTRewardVideoAd) ad);
        } else if (ad instanceof TTNativeAd) {
            info = getEcpmInfo((TTNativeAd) ad);
        } else if (ad instanceof TTNativeExpressAd) {
            info = getMediationInfo((TTNativeExpressAd) ad);
        }
        return info == null ? null : info.getRequestId();
    }
}
