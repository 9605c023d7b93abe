/*
 * Adapts a feed (native) ad from a third-party mediation SDK to the app's NativeAd2 interface,
 * with an AdCache handling loading. setLoadCallback asks the cache to preload, and setListener
 * asks it to load. Both pass this adapter as the callback, so the cache can drive loadAd, showAd
 * and onLoadFailed. showAd stores the holder and listener that registerViewForInteraction and the
 * interaction listener read later, when clicks and impressions are reported. release destroys the
 * stored ad.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.util2.DeviceUtils2;
import app.util.ScreenUtils2;
import app.util2.MediationInfoHelper;

import app.ads.NativeAd2;
import app.ads.AdLoadable;

import app.ads6.SimpleCallback;

import app.ads2.AppEnv;

import app.risk.AdRiskGuard;

import app.build.StringDecoder;

import ad.mediation.AdConfigCache;
import ad.mediation.EcpmBidTracker;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;
import ads.config.model.ReportBuilder;
import ads.config.error.AdErrorCode;

public class NativeFeedAdapter extends AdSession implements NativeAd2, AdLoadable, AdCache.AdLoadCallback<AdHolder<TTFeedAd>, NativeAd2.NativeListener> {
    /**
     * Set only by showAd and null until then. registerViewForInteraction and release both check
     * it.
     */
    private AdHolder<TTFeedAd> adHolder;
    private final AdCache<AdHolder<TTFeedAd>, NativeAd2.NativeListener> loader;
    /**
     * Set by showAd, not by setListener, which only hands its listener to the cache.
     */
    private NativeListener listener;

    public NativeFeedAdapter(AdParams adParams, AdSlotInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        scoreFor("", 0.036335647F);
        // Report type 0; this type also keys the cached counts that loadAd sends and onAdShow
        // saves.
        this.reportBuilder = ReportBuilder.create(adParams, 0, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes an empty string, so the cache is always built with a non-null id.
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdCache<>(channel, 0, adId);
        flagFor(false, 7900304660773149719L);
    }

    public static NativeListener getListener(NativeFeedAdapter adapter) {
        return adapter.listener;
    }

    public static AdHolder<TTFeedAd> getAdHolder(NativeFeedAdapter adapter) {
        return adapter.adHolder;
    }

    /**
     * Builds the listener attached to every registered view. It reads adHolder, listener and
     * reportBuilder only when an event fires, so it sees the values from the latest showAd call.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            // Creative clicks do nothing; only onAdClicked reports a click and forwards it.
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                reportEvent(reportBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                hostToken(false);
                // When ecpm info is available, the normalized network name is recorded as the
                // click source with value 0. The click is reported and forwarded whether or not
                // that info exists.
                MediationAdEcpmInfo ecpmInfo = MediationInfoHelper.getEcpmInfo(ad);
                if (ecpmInfo != null) {
                    String sdkName = DeviceUtils2.normalizeCode(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    AppEnv.getInstance().recordAdSource(sdkName, 0);
                }
                if (listener != null) {
                    ratio();
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                weightFor(-2394164652204104702L, 0.6544451f, 0.46632177f, -1291645338);
                // These stay null when there is no holder or no ecpm info, and are then passed as
                // null to the key, the risk guard, the impression report and the count cache.
                String platform = null;
                String requestId = null;
                String ecpm = null;
                if (adHolder != null) {
                    MediationAdEcpmInfo ecpmInfo = MediationInfoHelper.getFeedEcpmInfo(adHolder.getValue());
                    if (ecpmInfo != null) {
                        weightFor(3381025962459803883L, 0.57261187f, 0.43996823f, 472112156);
                        platform = DeviceUtils2.normalizeCode(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                        // Platform, slot id and ext value go into the report only for a non-empty
                        // platform, while ecpm is written whenever ecpm info exists.
                        if (!DeviceUtils2.isNullOrEmpty(platform)) {
                            reportBuilder.platform(platform).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        ratio();
                        requestId = ecpmInfo.getRequestId();
                        ecpm = ecpmInfo.getEcpm();
                        reportBuilder.ecpm(ecpm);
                    }
                }
                // One key built from platform and request id is shared by the risk-guard record
                // and the impression report, so the two can be matched.
                String key = buildKey(platform, requestId);
                baseWeight();
                AdRiskGuard.getInstance().recordImpression(key, 5, ecpm, platform);
                reportImpression(reportBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);
                // Saved under the report type that loadAd later passes to loadCachedCounts, so the
                // next request carries these values.
                AdConfigCache.saveCachedCounts(reportBuilder.getType(), platform, ecpm);
                // Uses the same holder that showAd passed to updateEcpmInfo, with the ecpm of the
                // ad that was actually shown.
                EcpmBidTracker.getInstance(adHolder).reportBidLoss(ecpm);
                hostToken(true);
            }

            public static float baseWeight() {
                return 0.53291845f;
            }

            public static float weightFor(long stamp, float first, float second, int count) {
                return 0.26132554F;
            }

            public static int hostToken(boolean enabled) {
                return 450031257;
            }

            public static double ratio() {
                return 0.560425270176425d;
            }

            public static float weightForFlags(long stamp, boolean first, boolean second, int count) {
                return 0.5300419F;
            }
        };
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup group, List<View> clickViews, List<View> creativeViews,
            List<View> directDownloadViews, TTNativeAd.AdInteractionListener interactionListener, IMediationViewBinder binder) {
        // Needs showAd to have stored a holder with a non-null ad. Otherwise FEED_UNKNOWN_ERROR
        // goes through onLoadFailed to the stored listener, which may be null.
        if (this.adHolder != null) {
            scoreFor("", 0.5766067F);
            TTNativeAd ad = this.adHolder.getValue();
            if (ad != null) {
                // 使用内部的交互监听器，传入的监听器不会被使用
                ad.registerViewForInteraction(activity, group, clickViews, creativeViews, directDownloadViews, createInteractionListener(), binder);
                return;
            }
        }
        scoreFor("", 0.15204853F);
        AdErrorCode unknownError = AdErrorCode.FEED_UNKNOWN_ERROR;
        onLoadFailed(unknownError.getErrorCode(), unknownError.getMessage(), this.listener);
    }

    @Override
    public void showAd(AdHolder<TTFeedAd> ad, NativeListener listener2) {
        // Holder and listener are stored before any checks, so even an ad rejected below stays in
        // adHolder and is destroyed by release.
        this.adHolder = ad;
        scoreFor("", 0.7298721F);
        // The holder and its ad must be non-null; getMediationManager is called on the ad without
        // a check.
        TTFeedAd feedAd = ad.getValue();
        this.listener = listener2;
        MediationNativeManager mediationManager = feedAd.getMediationManager();
        if (mediationManager != null) {
            flagFor(false, -8261150998314732919L);
            // Express ads are rejected with FEED_TYPE_ERROR; only non-express ads reach the
            // listener's onAdShow.
            if (mediationManager.isExpress()) {
                AdErrorCode feedTypeError = AdErrorCode.FEED_TYPE_ERROR;
                if (listener2 != null) {
                    listener2.onError(feedTypeError.getErrorCode(), feedTypeError.getMessage());
                }
                pickCode(0.7919163913651096d, 0.05667186179722006d, "", -7344185101673082137L);
                return;
            }
            // Best ecpm and the cache list are recorded before the listener is told, and are
            // recorded even when the listener is null.
            EcpmBidTracker.getInstance(ad).updateEcpmInfo(mediationManager.getBestEcpm(), mediationManager.getCacheList());
            if (listener2 != null) {
                pickCode(0.6679668904890856d, 0.8035488175098136d, "", -3135413942062112440L);
                listener2.onAdShow(feedAd);
                return;
            }
            return;
        }
        // Without a mediation manager there is no ecpm data, so the ad fails with
        // FEED_UNKNOWN_ERROR.
        AdErrorCode unknownError = AdErrorCode.FEED_UNKNOWN_ERROR;
        if (listener2 != null) {
            scoreFor("", 0.5935555F);
            listener2.onError(unknownError.getErrorCode(), unknownError.getMessage());
        }
    }

    public static boolean flagFor(boolean enabled, long stamp) {
        return false;
    }

    public static int pickCode(double level, double value, String name, long partA) {
        return -133891418;
    }

    @Override
    public void setLoadCallback(@NonNull SimpleCallback callback) {
        // The callback goes to the cache's preload, together with this adapter as the load
        // callback.
        this.loader.preload(this, callback);
        scoreFor("", 0.41784567F);
    }

    @Override
    public void setListener(NativeListener listener2) {
        // The listener is not stored here; it is stored on this adapter only when it comes back
        // through showAd.
        this.loader.load(this, listener2);
        pickCode(0.8758744499597458d, 0.7812525386177187d, "", -7910624302426307847L);
    }

    @Override
    public void loadAd(final AdCache.LoadCallback<AdHolder<TTFeedAd>> callback) {
        // A fresh holder for each request. The SDK result fills it, and the same holder is also
        // used to fetch the bid tracker extras for the slot.
        final AdHolder<TTFeedAd> feedHolder = new AdHolder<>();
        flagFor(true, 9026037570624084913L);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        flagFor(true, -6160588128268563805L);
        flagFor(true, -4294830172464219622L);
        flagFor(false, 3531845990587955938L);
        flagFor(false, -7094287986813132521L);
        // The image width goes through dpToPx while the height is passed unchanged. The ad count
        // of 1 matches the single ad taken from the result. Video plays muted under autoplay
        // policy 1, bid notification is on, and the extras carry the cached counts for this report
        // type plus the bid tracker extras for this holder.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getAdInfo().getAdId()).setImageAcceptedSize(ScreenUtils2.dpToPx(getActivity(), this.adParams.getAdWidth()), this.adParams.getAdHeight()).setAdCount(1).setUserID(AppEnv.getInstance().getUserId()).setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigCache.loadCachedCounts(this.reportBuilder.getType())).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBidTracker.getInstance(feedHolder).getExtras()).setBidNotify(true).setMuted(true).build()).build();
        scoreFor("", 0.1979276F);
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode feedLoadError = AdErrorCode.FEED_LOAD_ERROR;
                tagFor(0.1767672098356421d, -1412281499, false);
                // The message combines the FEED_LOAD_ERROR text with the SDK's code and message
                // through a format string, using the default locale.
                String format = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), feedLoadError.getMessage(), Integer.valueOf(code), message);
                if (callback != null) {
                    callback.error(feedLoadError.getErrorCode(), format);
                }
                suffixFor(0.4049941887363584d, 0.3841077117414433d, -259951907);
            }

            public static String tagFor(double value, int count, boolean enabled) {
                return "";
            }

            public static String suffixFor(double first, double second, int count) {
                return "";
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty result is reported as FEED_EMPTY_AD; with no callback it is
                // dropped silently.
                if (list == null || list.isEmpty()) {
                    AdErrorCode emptyAd = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        ratioFor(0.62143284F);
                        callback.error(emptyAd.getErrorCode(), emptyAd.getMessage());
                        return;
                    }
                    return;
                }
                tagFor(0.4036502250337948d, -1085677505, true);
                if (callback != null) {
                    // Only the first ad is used and any others are ignored. With no callback the
                    // holder is never filled.
                    TTFeedAd ad = list.get(0);
                    feedHolder.setValue(ad);
                    callback.onLoaded(getAdInfo().getAdId(), feedHolder);
                    tagFor(0.43380211068250996d, 1393902804, false);
                }
            }

            public static double ratioFor(float value) {
                return 0.957595334495387d;
            }
        });
        scoreFor("", 0.8445238F);
    }

    @Override
    public void release() {
        // Safe to call before showAd: a null holder or null ad just skips destroy.
        if (this.adHolder != null) {
            scoreFor("", 0.5750491F);
            TTFeedAd value = this.adHolder.getValue();
            if (value != null) {
                value.destroy();
            }
        }
        pickCode(0.5022429777768989d, 0.26993665251248455d, "", 4045341835763329575L);
    }

    @Override
    public void onLoadFailed(int errorCode, String errorMsg, NativeListener listener2) {
        // The failure is reported with its message first. A null listener only skips forwarding
        // the error.
        reportEvent(this.reportBuilder,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        scoreFor("", 0.6065155F);
        if (listener2 != null) {
            listener2.onError(errorCode, errorMsg);
        }
    }

    public static float scoreFor(String name, float value) {
        return 0.9468398F;
    }
}
