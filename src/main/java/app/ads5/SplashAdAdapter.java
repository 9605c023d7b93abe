/*
 * Wraps an AnyThink ATSplashAd behind the app's BannerAd and AdLoadable interfaces, and uses an
 * AdCache to decide when to request an ad and when to show it. load logs a request event and
 * rejects a hidden container. It can clear the cache, then passes itself to AdCache as the
 * AdLoadCallback, whose loadAd, showAd and onLoadFailed this class implements. showAd uses
 * reflection to swap the ad's internal listener for one that forwards show, click and dismiss to
 * the caller's BannerListener. Along the way it fills the shared report and records events with
 * AdRiskGuard. The container and the loaded flag are shared state, so load must store the
 * container before loadAd's error paths or showAd use it.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.ads.AdLoadable;
import app.ads.BannerAd;
import app.ads.BannerAd.BannerListener;
import app.ads6.SimpleCallback;
import app.build.StringDecoder;
import app.risk.AdRiskGuard;
import app.util2.DeviceUtils2;
import app.util2.LogUtils;
import analytics.bridge.AdHelper;
import ads.config.model.AdSlotInfo;
import ads.config.model.AdParams;
import ads.config.model.ReportBuilder;

public class SplashAdAdapter extends AdSession implements BannerAd, AdLoadable, AdCache.AdLoadCallback<ATSplashAd, BannerListener> {

    /**
     * Set by load before the visibility check. Later used as the show target, as the view whose
     * post() moves load errors onto its thread, and as the source for view data on show. It stays
     * null until the first load.
     */
    private ViewGroup container;
    /**
     * Starts false and is set true by showAd after the first show. After that, showAd does
     * nothing, and onAdShow forwards to the listener only while this is true.
     */
    private boolean loaded = false; // 只能show一次
    /**
     * Keyed by the config channel, the type 1 and the ad id. A null ad id becomes an empty string.
     */
    private AdCache<ATSplashAd, BannerListener> loader;

    /**
     * Passed as the timeout argument of the ATSplashAd constructor in loadAd. 10000 ms is 10
     * seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Replaced by a new instance on every loadAd call. The load listener hands this field, not a
     * local, to the cache callback.
     */
    public ATSplashAd splashAd;

    /**
     * The report is built with type 1 from the params and the config. SDk_App_id is not read here.
     */
    public SplashAdAdapter(AdParams params, AdSlotInfo config, String SDk_App_id, Activity activity) {
        super(params, config, activity, false);
        report = ReportBuilder
            .create(params, 1, getConfig());
        loader = new AdCache<>(
            getConfig().getChannel(),
            1,
            getConfig().getAdId() == null ? "" : getConfig().getAdId());
    }

    /**
     * Static accessors let the anonymous listeners read the adapter's state through
     * SplashAdAdapter.this.
     */
    public static boolean isLoaded(SplashAdAdapter adapter) {
        return adapter.loaded;
    }

    public static ViewGroup getContainer(SplashAdAdapter adapter) {
        return adapter.container;
    }

    @Override
    public void destroy() {

    }

    /**
     * Installed by showAd once the ad has already loaded. That is why its load, timeout, deeplink
     * and download callbacks are empty and only show, click and dismiss do work.
     */
    private ATSplashExListener createExListener(BannerListener listener) {
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }
            @Override
            public void onAdLoaded(boolean b) {
            }
            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogUtils.logInfo(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                
                // The show id and network name are combined by createId into the id shared with
                // AdRiskGuard and logShow.
                String showId = atAdInfo.getShowId();
                String ecpmValue = String.valueOf(atAdInfo.getEcpm());
                String network = DeviceUtils2.getNameByCode(atAdInfo.getNetworkFirmId());
                
                // 上报
                handleAdInfo(SplashAdAdapter.this, atAdInfo);
                
                // 创建完整的分布式ID
                String distributedId = SplashAdAdapter.this.createId(network, showId);
                // Type 3 is passed with the impression. The click path uses the same id
                // construction, so the click matches this impression.
                AdRiskGuard.getInstance().recordImpression(
                    distributedId,
                    3,
                    ecpmValue,
                    network
                );
                
                // 收集视图数据
                Map<String, Object> viewData = AdHelper.collectViewData(
                        getContainer(SplashAdAdapter.this),
                        report.getPlatform()
                );

                // 将数据设置到上报对象中
                report.collectInfo(viewData);
                
                // 记录广告展示埋点
                logShow(report,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "",
                    distributedId);
                
                // 调用回调
                if (listener != null && isLoaded(SplashAdAdapter.this)) {
                    // Round-trips the ecpm through Double. For example, a getEcpm of 2 gives
                    // "2.0", which parses back to "2.0". Any parse failure falls back to "0.0", so
                    // the listener never gets an unparsable string.
                    String showEcpm;
                    try {
                        showEcpm = String.valueOf(Double.parseDouble(ecpmValue));
                    } catch (Exception e) {
                        showEcpm = String.valueOf(0.0);
                    }
                    listener.onAdShow(atAdInfo.getNetworkPlacementId(), showEcpm);
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                // Click handling fills the report and logs before telling the listener, then
                // records the click with AdRiskGuard.
                handleAdInfo(SplashAdAdapter.this, atAdInfo);
                logEvent(report,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "");
                
                if (listener != null) {
                    listener.onAdClicked();
                }
                
                // 创建完整的分布式ID并记录点击
                String showId = atAdInfo.getShowId();
                String clickNetwork = DeviceUtils2.getNameByCode(atAdInfo.getNetworkFirmId());
                // Built exactly as in onAdShow, from the network name and show id, so the click
                // and the impression share one id.
                String distributedId = SplashAdAdapter.this.createId(clickNetwork, showId);
                AdRiskGuard.getInstance().recordClick(
                    distributedId,
                    3,
                    clickNetwork
                );
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                // A dismissal is also reported with ecpm. It reaches the caller as onTimeout,
                // because no separate dismiss callback is used.
                LogUtils.logInfo(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // 点击关闭广告时也上报ecpm
                handleAdInfo(SplashAdAdapter.this, atAdInfo);
                
                // 记录广告关闭埋点
                logEvent(report,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "");
                
                if (listener != null) {
                    listener.onTimeout();
                }
            }
        };
    }

    /**
     * Ignores null info. The report changes only while its platform still equals a fixed decoded
     * value. In that case the network name replaces the platform unless it is null or empty, and
     * the code id, ecpm and an ext value are set. Otherwise the report is left as it is.
     */
    private void reportEcpm(ATAdInfo atAdInfo) {
        if (atAdInfo == null) return;
        if (report != null && StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String network = DeviceUtils2.getNameByCode(atAdInfo.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(network)) {
                report.platform(network);
            }
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            report.codeId(atAdInfo.getNetworkPlacementId())
                .ecpm(ecpm)
                .extValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A static entry point so the anonymous listeners can reach the private reportEcpm.
     */
    public static void handleAdInfo(SplashAdAdapter adapter, ATAdInfo atAdInfo) {
        adapter.reportEcpm(atAdInfo);
    }

    @Override
    public void showAd(ATSplashAd splashAd, BannerListener listener) {
        // Only the first call shows anything. Later calls with another ad or listener are ignored.
        if (!loaded) {
            // The field set here holds the listener given to the constructor in loadAd, which only
            // handles load outcomes. If the field is missing or inaccessible, the stack trace is
            // printed and the ad still shows, but show, click and dismiss will not reach the
            // caller.
            try {
                // 通过反射替换广告内部的监听器
                Field exListenerField = splashAd.getClass()
                    .getDeclaredField(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                exListenerField.setAccessible(true);
                exListenerField.set(splashAd, createExListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            
            LogUtils.logInfo(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Shows into the container stored by the last load, then marks the adapter so it
            // cannot show again.
            splashAd.show(getActivity(), container);
            loaded = true;
        }
    }

    @Override
    public void setLoadCallback(@NonNull SimpleCallback cb) {
        // Lets the cache preload with this adapter as the loader, reporting the outcome to cb.
        loader.preload(this, cb);
    }

    @Override
    public void load(ViewGroup container, @NonNull BannerListener listener, boolean isPreload) {
        // 记录开始请求埋点
        logEvent(report,
            StringDecoder.decrypt(new byte[]{}, new byte[]{}),
            StringDecoder.decrypt(new byte[]{}, new byte[]{}),
            "");
        
        // Stored first so loadAd's error callbacks and showAd can use it even on this call.
        this.container = container;
        // A container that is not VISIBLE fails at once with 12100. Nothing is loaded or cleared
        // in that case.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(12100, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // A direct show drops any cached ad so a fresh one is requested. A preload keeps what the
        // cache holds.
        if (!isPreload) {
            // 不是预加载才走预加载逻辑
            loader.clear();
        }
        loader.load(this, listener);
    }

    @Override
    public void show(ViewGroup container, @NonNull BannerListener cb) {
        // show is a non-preload load, so the cache is cleared before loading.
        load(container, cb, false);
    }

    @Override
    public void onLoadFailed(int errCode, String errMsg, BannerListener listener) {
        // 记录加载失败埋点
        logEvent(report,
            StringDecoder.decrypt(new byte[]{}, new byte[]{}),
            StringDecoder.decrypt(new byte[]{}, new byte[]{}),
            errMsg);
        
        // Every failure reaches the caller with code 12100 and the cache's message.
        if (listener != null) {
            listener.onError(12100, errMsg);
        }
    }

    @Override
    public void loadAd(AdCache.LoadCallback<ATSplashAd> callback) {
        LogUtils.logInfo(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Builds a new ATSplashAd on each call. Its listener only turns load results into cache
        // callbacks.
        splashAd = new ATSplashAd(getActivity(), getConfig().getAdId(), new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }

            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    // Reports the config ad id with the splashAd field, which is assigned before
                    // loadAd() runs.
                    callback.onLoaded(getConfig().getAdId(), splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // When a container exists, the error is posted to it so it runs on that view's
                // thread. With no container it is delivered directly.
                if (getContainer(SplashAdAdapter.this) != null) {
                    getContainer(SplashAdAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.error(12100, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.error(12100, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // The SDK error code and full error info are formatted into the message. All
                    // no-ad failures reach the cache as 12100.
                    String errMsg = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());

                    if (getContainer(SplashAdAdapter.this) != null) {
                        getContainer(SplashAdAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.error(12100, errMsg);
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.error(12100, errMsg);
                        }
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }
        }, TIMEOUT_MS, null);
        // Local extras carry the requested width and height from adParams and one flag set to
        // TRUE.
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adParams.getAdWidth());
        localExtras.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adParams.getAdHeight());
        localExtras.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Boolean.TRUE);
        splashAd.setLocalExtra(localExtras);
        // Starts the request. Its result comes back only through the listener above.
        splashAd.loadAd();
    }

}
