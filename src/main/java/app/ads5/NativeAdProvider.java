/*
 * Loads and shows a native ad through the ATNative SDK classes, serving as both a splash ad and a
 * banner ad. load stores the container and passes this provider, as its AdLoadCallback, to
 * AdCache. This class implements that callback with three methods: loadAd makes a fresh ATNative
 * request, showAd sizes, attaches and renders the shared ATNativeAdView, and onLoadFailed reports
 * the error. Banner calls reuse the splash path through asSplashListener. The event listeners
 * installed by showAd update the shared report, record impressions and clicks with AdRiskGuard,
 * and then notify the caller.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.util2.DeviceUtils2;
import app.util.ScreenUtils2;

import app.ads.AdLoadable;
import app.ads.BannerAd;
import app.ads.SplashAd;

import app.ads6.SimpleCallback;

import app.build.StringDecoder;

import app.risk.AdRiskGuard;

import ads.config.model.AdSlotInfo;
import ads.config.model.AdParams;
import ads.config.model.ReportBuilder;

public class NativeAdProvider extends AdSession implements SplashAd, BannerAd, AdLoadable, AdCache.AdLoadCallback<NativeAd, SplashAd.SplashListener> {
    /**
     * Replaced by each loadAd call, and the load callback reads the ad from whichever instance
     * this field holds when it fires.
     */
    public ATNative atNative = null;
    /**
     * Holds the ad last fetched in onNativeAdLoaded, which is the same ad handed to the cache
     * callback.
     */
    public NativeAd nativeAd;
    /**
     * Set by every load call, and showAd adds the ad view to it, so load must run before showAd.
     */
    private ViewGroup container;
    private AdCache adHelper;
    /**
     * A single view is created here and reused for every shown ad, and showAd clears its children
     * instead of making a new one.
     */
    private ATNativeAdView adView;

    public NativeAdProvider(AdParams adParams, AdSlotInfo adConfig, Activity activity) {
        super(adParams, adConfig, activity, false);
        this.nativeAd = null;
        // The report built here is shared by onLoadFailed, the impression and click handlers, and
        // updateAdInfo.
        this.report = ReportBuilder.create(adParams, 0, this.getParams());
        this.adView = new ATNativeAdView(this.getActivity());
        String platform = this.getParams().getChannel();
        // A null ad id becomes an empty string only for the cache, while loadAd still passes
        // getAdId() unchanged to ATNative.
        String adUnitId = this.getParams().getAdId() != null ? this.getParams().getAdId() : "";
        this.adHelper = new AdCache<>(platform, 0, adUnitId);
    }

    @Override
    public void setLoadCallback(@NonNull SimpleCallback listener) {
        // The preload goes through the cache with this provider as the loader, and the outcome
        // goes to the SimpleCallback.
        this.adHelper.preload(this, listener);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashListener listener) {
        // Calling load with isShowNow false clears any cached ad, so show always asks for a fresh
        // one.
        this.load(container, listener, false);
    }

    @Override
    public void release() {

    }

    // As a banner: the same native ad, its events told to the banner listener.

    @Override
    public void load(ViewGroup container, @NonNull BannerListener listener, boolean isShowNow) {
        load(container, asSplashListener(listener), isShowNow);
    }

    @Override
    public void show(ViewGroup container, @NonNull BannerListener listener) {
        show(container, asSplashListener(listener));
    }

    @Override
    public void destroy() {
        release();
    }

    private static SplashListener asSplashListener(BannerListener listener) {
        return new SplashListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdShow() {
                // The banner listener's show event takes two values, but none are available here,
                // so both are null.
                listener.onAdShow(null, null);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        };
    }

    @Override
    public void load(ViewGroup container, @NonNull SplashListener listener, boolean isShowNow) {
        this.container = container;
        // When isShowNow is true the cache keeps what it holds, so a preloaded ad can be shown,
        // and when it is false the cache is emptied first.
        if (!isShowNow) {
            this.adHelper.clear();
        }
        this.adHelper.load(this, listener);
    }

    @Override
    public void showAd(NativeAd nativeAd, SplashListener listener) {
        if (this.adView != null) {
            this.adView.removeAllViews();
            // The view is attached only when it has no parent, so repeated shows into the same
            // container do not add it twice.
            if (this.adView.getParent() == null) {
                int width = ScreenUtils2.getScreenWidth(this.getActivity()) - ScreenUtils2.dpToPx(this.getActivity(), 76.0F);
                // The height is 0.8 of the width, truncated by the int cast: a screen 1080 px wide
                // with a 76dp margin of 228 px gives a width of 852 and a height of 681.
                this.container.addView(this.adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }
        // Listeners are set before the view is rendered and prepared.
        this.setAdListeners(nativeAd, listener);
        try {
            nativeAd.renderAdContainer(this.adView, null);
        } catch (Exception e) {
            this.adView.setVisibility(View.VISIBLE);
            nativeAd.prepare(this.adView, null);
            return;
        }
        this.adView.setVisibility(View.VISIBLE);
        nativeAd.prepare(this.adView, null);
    }

    @Override
    public void onLoadFailed(int code, String msg, SplashListener listener) {
        // The failure is reported with the SDK message before the listener sees the error.
        this.reportEvent(this.report, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void loadAd(final AdCache.LoadCallback<NativeAd> callback) {
        this.atNative = new ATNative(this.getActivity(), this.getParams().getAdId(), new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {
                // If the field is null when the load callback arrives, the load is reported as
                // error 12000, the same code used for SDK load failures.
                if (NativeAdProvider.this.atNative != null) {
                    NativeAdProvider.this.nativeAd = NativeAdProvider.this.atNative.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(NativeAdProvider.this.getParams().getAdId(), NativeAdProvider.this.nativeAd);
                    }
                } else if (callback != null) {
                    callback.error(12000, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The SDK error code and full error info are formatted into the message sent with
                // code 12000.
                String log = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.error(12000, log);
                }
            }
        });
        // Requested size: screen width minus a 76dp margin, height at 0.8 of the width
        int width = ScreenUtils2.getScreenWidth(this.getActivity()) - ScreenUtils2.dpToPx(this.getActivity(), 76.0F);
        Map<String, Object> localParams = new HashMap<>();
        localParams.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), width);
        localParams.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), (int) (width * 0.8));
        localParams.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The extras are set before makeAdRequest so the request carries the requested size.
        this.atNative.setLocalExtra(localParams);
        this.atNative.makeAdRequest();
    }

    private void setAdListeners(NativeAd nativeAd, final SplashListener listener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView nativeAdView, ATAdInfo atAdInfo) {
                String adUnitId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platform = DeviceUtils2.getNameByCode(atAdInfo.getNetworkFirmId());
                // This runs before reportEvent so the report already holds this impression's
                // platform, placement id and eCPM.
                updateAdInfo(atAdInfo);
                // The impression is keyed by platform name and show id, and clicks use the same
                // key so the two can be matched.
                String adId = buildShowKey(platform, adUnitId);
                AdRiskGuard.getInstance().recordImpression(adId, 5, ecpm, platform);
                reportEvent(report, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView nativeAdView, ATAdInfo atAdInfo) {
                // The report is updated first for the same reason as on impression, so the click
                // event carries the serving network's details.
                updateAdInfo(atAdInfo);
                reportEvent(report, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String adUnitId = atAdInfo.getShowId();
                String platform = DeviceUtils2.getNameByCode(atAdInfo.getNetworkFirmId());
                String adId = buildShowKey(platform, adUnitId);
                // The click is recorded after the listener is told, using the fixed value 5 that
                // impressions also use.
                AdRiskGuard.getInstance().recordClick(adId, 5, platform);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean success) {
            }
        });

        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {

            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo) {
                // Closing empties the whole container, removing the ad view and any other
                // children.
                if (NativeAdProvider.this.container != null) {
                    NativeAdProvider.this.container.removeAllViews();
                }
            }
        });
    }

    private void updateAdInfo(ATAdInfo atAdInfo) {
        // A null ad info leaves the report unchanged.
        if (atAdInfo == null) {
            return;
        }
        // The report is filled in only while its platform matches a fixed value, so once the
        // platform is replaced below, later events no longer change it.
        if (this.report != null && StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(this.report.getPlatform())) {
            String platform = DeviceUtils2.getNameByCode(atAdInfo.getNetworkFirmId());
            // An empty or null network name keeps the report's current platform, but the placement
            // id and eCPM are still written.
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                this.report.platform(platform);
            }
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            this.report.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
