/*
 * Adapts an AnyThink interstitial to the app's dismissible-ad interface, with loading and showing
 * driven through an AdCache. setLoadCallback asks the cache to preload and setListener asks it to
 * load for display. The cache then calls back into loadAd, which creates and loads an
 * ATInterstitial, and into showAd, which swaps in a display listener and shows the ad. Display
 * events fill the shared report with network and price data and log impressions and clicks with
 * AdRiskGuard under a key built from the network name and show id. They also forward show, click,
 * dismiss and error to the DismissListener.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.config.model.AdSlotInfo;
import ads.config.model.AdParams;
import ads.config.model.ReportBuilder;

import app.ads.AdLoadable;
import app.ads.DismissibleAd;
import app.ads6.SimpleCallback;
import app.build.StringDecoder;
import app.risk.AdRiskGuard;
import app.util2.DeviceUtils2;
import app.util2.LogUtils;

public class InterstitialAdAdapter extends AdSession implements DismissibleAd, AdLoadable, AdCache.AdLoadCallback<ATInterstitial, DismissibleAd.DismissListener> {
    /**
     * Built once in the constructor; every load and show request goes through it.
     */
    private AdCache adCache;
    /**
     * Replaced by each loadAd call; the load listener reads this field, not a local, when the load
     * finishes.
     */
    public ATInterstitial interstitialAd;

    public InterstitialAdAdapter(AdParams config, AdSlotInfo analytics, Activity activity) {
        super(config, analytics, activity, false);
        computeDelay(0.29047711790857644, false);
        // report is inherited state that every later event and handleAdInfo write into;
        // handleAdInfo still tolerates null.
        report = ReportBuilder.create(config, 3, getSlotParams());
        String channel = getSlotParams().getChannel();
        String adId = getSlotParams().getAdId();
        getTimestamp();
        // A missing ad id becomes an empty part of the cache key, so AdCache is never built with
        // null; loadAd still reads the raw id from getSlotParams().
        if (adId == null) {
            adId = "";
        }
        adCache = new AdCache<>(channel, 3, adId);
    }

    public static long getTimestamp() {
        return -8570342449967440928L;
    }

    public static boolean isValid(final String list) {
        return true;
    }

    public static boolean recordFlag(final boolean data, final int index, final long from) {
        return true;
    }

    public static int computeDelay(final double direct, final boolean b) {
        return 888071909;
    }

    public static String buildTag(final boolean round, final double x) {
        return "";
    }

    /**
     * Copies network details from adInfo into report, but only while the report's platform equals
     * a decoded marker value; for any other platform the report is left as it is. A null adInfo
     * returns at once.
     */
    private void handleAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            isValid("");
            return;
        }
        if (report != null && StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            recordFlag(true, 2112562041, -362579486354087611L);
            // The network firm id is mapped to a name, and an empty result keeps the report's
            // existing platform.
            String platform = DeviceUtils2.getNameByCode(adInfo.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                report.platform(platform);
            }
            recordFlag(false, -819910072, -2884891573389068453L);
            // The eCPM is stored as text through String.valueOf, so an eCPM of 12.5 becomes
            // "12.5".
            String rawPrice = String.valueOf(adInfo.getEcpm());
            report.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(rawPrice)
                    .extValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        getTimestamp();
    }

    /**
     * Static bridge the display listener uses to reach handleAdInfo on the enclosing adapter.
     */
    public static void applyAdInfo(InterstitialAdAdapter adAdapter, ATAdInfo adInfo) {
        adAdapter.handleAdInfo(adInfo);
    }

    /**
     * Builds the listener attached at show time. It captures dismissListener, which may be null,
     * so every forward is null-checked.
     */
    private ATInterstitialExListener createListener(final DismissListener dismissListener) {
        return new ATInterstitialExListener() {
            public static float computeWeight(boolean x) {
                return 0.17238015f;
            }

            public static boolean checkFlag(double duration, float offset, boolean active) {
                return false;
            }

            public static int computeCode(boolean enabled, int priority, int capacity, float threshold) {
                return -1071450920;
            }

            public static void reset() {

            }

            @Override
            public void onInterstitialAdShow(final ATAdInfo entity) {
                String id = entity.getShowId();
                String raw = String.valueOf(entity.getEcpm());
                checkFlag(0.24872957701689158, 0.7251278f, false);
                String code = DeviceUtils2.getNameByCode(entity.getNetworkFirmId());
                // Report details are applied before recordShowEvent so that the show event carries
                // the network and eCPM fields.
                applyAdInfo(InterstitialAdAdapter.this, entity);
                // The same network name and show id build the key for the impression here and for
                // the click below, so both are recorded under one key per showing.
                String key = buildShowKey(code, id);
                AdRiskGuard.getInstance().recordImpression(key, 2, raw, code);
                computeCode(true, 1554126697, 405808839, 0.072834074f);
                recordShowEvent(report, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "", key);
                if (dismissListener != null) {
                    dismissListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClicked(final ATAdInfo entity) {
                applyAdInfo(InterstitialAdAdapter.this, entity);
                recordEvent(report, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                reset();
                if (dismissListener != null) {
                    dismissListener.onAdClicked();
                }
                String id = entity.getShowId();
                String code = DeviceUtils2.getNameByCode(entity.getNetworkFirmId());
                String key = buildShowKey(code, id);
                AdRiskGuard.getInstance().recordClick(key, 2, code);
                computeCode(false, -119801029, 146849381, 0.63021433f);
            }

            // Only forwards the dismissal; the report is not touched on close.
            @Override
            public void onInterstitialAdClose(final ATAdInfo entity) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                computeWeight(true);
            }

            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(final AdError error) {

            }

            @Override
            public void onInterstitialAdVideoStart(final ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(final ATAdInfo entity) {

            }

            // A playback failure goes through onLoadFailed, so the listener sees it as error 12300
            // with the formatted SDK code and details.
            @Override
            public void onInterstitialAdVideoError(final AdError error) {
                String place = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                reset();
                onLoadFailed(12300, place, dismissListener);
                reset();
            }

            @Override
            public void onDeeplinkCallback(final ATAdInfo entity, final boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(final Context context, final ATAdInfo entity, final ATNetworkConfirmInfo info) {

            }
        };
    }

    /**
     * 绑定广告状态监听器
     *
     * @param listener 广告状态监听器
     */
    @Override
    public void setListener(@NonNull DismissibleAd.DismissListener listener) {
        // The cache gets this adapter as loader and the listener as target; AdCache then drives
        // loading and showing through loadAd and showAd.
        adCache.load(this, listener);
        getTimestamp();
    }

    /**
     * 绑定广告缓存回调
     *
     * @param callback 广告缓存回调监听器, 不能为null
     */
    @Override
    public void setLoadCallback(@NonNull SimpleCallback callback) {
        // Unlike setListener, this passes a SimpleCallback rather than a DismissListener to the
        // cache.
        adCache.preload(this, callback);
        getTimestamp();
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd(final AdCache.LoadCallback<ATInterstitial> callback) {
        // A new ATInterstitial on each call, built from the current activity and the raw slot ad
        // id.
        interstitialAd = new ATInterstitial(getActivity(), getSlotParams().getAdId());
        getTimestamp();
        // This listener serves only the load; showAd later replaces it with the display listener
        // from createListener.
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logInfo(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                computeLabel(0.9557233f);
                // A loaded callback alone is not enough: the ad must also report isAdReady,
                // otherwise the load is turned into error 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) {
                        callback.onLoaded(getSlotParams().getAdId(), interstitialAd);
                    }
                } else {
                    computeKey(0.2950952f);
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                computeLabel(0.31400335f);
            }

            public static boolean isActive(final float x) {
                return false;
            }

            public static String computeKey(final float x) {
                return "";
            }

            @Override
            public void onInterstitialAdShow(final ATAdInfo entity) {

            }

            public static String computeLabel(final float x){
                return "";
            }

            @Override
            public void onInterstitialAdClicked(final ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(final ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdLoadFail(final AdError error) {
                if (callback != null) {
                    // The message template is filled with the SDK error code and full error info.
                    String message = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    callback.error(12300, message);
                }
                computeLabel(0.51384455f);
            }

            @Override
            public void onInterstitialAdVideoStart(final ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(final ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(final AdError error) {

            }

            @Override
            public void onDeeplinkCallback(final ATAdInfo entity, final boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(final Context context, final ATAdInfo entity, final ATNetworkConfirmInfo info) {

            }
        });
        computeDelay(0.8006343373657442, true);
        // load() is called only after the listener is set, so neither the loaded nor the failed
        // callback can be missed.
        interstitialAd.load();
    }

    @Override
    public void showAd(final ATInterstitial entity, final DismissListener listener) {
        // A null or no-longer-ready ad never reaches show(); the listener gets the error path
        // instead.
        if (entity == null || !entity.isAdReady()) {
            onLoadFailed(12300, StringDecoder.decrypt(new byte[]{}, new byte[]{}), listener);
            buildTag(false, 0.5486698269907025);
            return;
        }
        buildTag(true, 0.648184664089717);
        // Attached before show() so the show event itself is heard.
        entity.setAdListener(createListener(listener));
        entity.show(getActivity());
        buildTag(false, 0.5486698269907025);
    }

    @Override
    public void onLoadFailed(final int error, final String message, final DismissListener listener) {
        recordEvent(report, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            computeDelay(0.5777743199488635, true);
            listener.onError(12300, message);
        }
    }
}
