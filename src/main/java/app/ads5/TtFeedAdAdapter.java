/*
 * Loads one express (template) feed ad through TTAdSdk, renders it into a container passed in by
 * the caller, and reports load failures, impressions and clicks. The public entry points go
 * through the shared AdCache instance, which is given this adapter as its loader. loadAd fetches
 * the ad and wraps the first result in an AdHolder, and showAd binds that holder and starts
 * rendering. Rendering continues only when the ad has a mediation manager and is an express ad.
 * After that, SDK callbacks place the view, update the shared reportBuilder and bid tracking, and
 * notify the SplashListener.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.mediation.AdConfigCache;
import ad.mediation.EcpmBidTracker;
import ads.config.model.AdSlotInfo;
import ads.config.model.AdParams;
import ads.config.model.ReportBuilder;
import ads.config.error.AdErrorCode;
import app.ads.AdLoadable;
import app.ads.SplashAd;
import app.ads2.AppEnv;
import app.ads6.SimpleCallback;
import app.build.StringDecoder;
import app.risk.AdRiskGuard;
import app.util2.AdSelector;
import app.util2.DeviceUtils2;
import app.util2.MediationInfoHelper;
import app.util.ScreenUtils2;

/**
 * 穿山甲信息流模板广告适配器。
 *
 * - 负责加载、渲染、上报
 */
public class TtFeedAdAdapter extends AdSession implements SplashAd,AdLoadable, AdCache.AdLoadCallback<AdHolder<TTFeedAd>, SplashAd.SplashListener> {

    /**
     * Set on every load call and later read by the dislike, show and render-success callbacks, so
     * load must run before those callbacks fire.
     */
    private ViewGroup container;
    /**
     * Holds the ad last passed to showAd. release destroys it, and onAdShow uses it to find the
     * matching EcpmBidTracker instance.
     */
    private AdHolder<TTFeedAd> feedAd;

    // 统一缓存只负责“加载 + 存取”
    private final AdCache<AdHolder<TTFeedAd>,SplashAd.SplashListener> loader;

    /**
     * The cache is keyed by channel, 0 and the ad id. A null ad id is replaced, so the key is
     * never built from null.
     */
    public TtFeedAdAdapter(AdParams params, AdSlotInfo config, Activity activity) {
        super(params, config, activity, false);
        this.reportBuilder = ReportBuilder.create(params, 0, getConfig());
        String adId = getConfig().getAdId();
        this.loader = new AdCache<>(getConfig().getChannel(), 0, adId == null ? "" : adId);
    }

    // ---------------------------- 对外入口 ----------------------------

    @Override
    public void setLoadCallback(@NonNull SimpleCallback callback) {
        // Passes this adapter to the cache as its loader, so an ad can be fetched before any
        // container or listener exists.
        loader.preload(this, callback);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashListener listener) {
        // Calls load with cachePreload true, so an ad already preloaded through setLoadCallback
        // can be reused instead of fetched again.
        load(container, listener, true);
    }
    // ---------------------------- 加载流程 ----------------------------
    @Override
    public void load(ViewGroup container, @NonNull SplashAd.SplashListener listener, boolean cachePreload) {
        this.container = container; // 指定展示容器
        // 不使用缓存时先清除缓存
        if (!cachePreload) {
            loader.clear();
        }
        // This adapter is passed as the AdLoadCallback, so the cache calls back into loadAd to
        // fetch and into showAd to bind with this listener.
        loader.load(this, listener);

    }
    @Override
    public void release() {
        // 释放广告资源
        if (feedAd != null) {
            // A holder can exist with no ad in it, for example when showAd received an unfilled
            // one, so the value is checked separately.
            TTFeedAd value = feedAd.getValue();
            if (value != null) {
                value.destroy();
            }
        }

    }


    // ---------------------------- 错误上报 ----------------------------
    public void onLoadFailed(int code, String error, SplashAd.SplashListener listener) {
        // Records the failure through trackEvent before informing the listener. With a null
        // listener, the failure is still tracked.
        trackEvent(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        if (listener != null) {
            listener.onError(code, error);
        }
    }

    /**
     * 加载完成后绑定广告并开始渲染。
     */
    @Override
    public void showAd(AdHolder<TTFeedAd> adHolder, SplashListener listener) {
        this.feedAd = adHolder;
        TTFeedAd rawAd = adHolder.getValue();
        // An empty holder goes through onLoadFailed, so it is tracked. The two error branches
        // below only notify the listener.
        if (rawAd == null) {
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            onLoadFailed(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }
        // 获取聚合管理器
        MediationNativeManager mediationNativeManager = rawAd.getMediationManager();
        if (mediationNativeManager != null) {
            // 模板广告
            if (mediationNativeManager.isExpress()) {
                // 设置不感兴趣回调
                rawAd.setDislikeCallback(getActivity(), createDislikeCallback());
                // 设置渲染监听
                rawAd.setExpressRenderListener(createRenderListener(rawAd, listener));
                // 更新竞价
                EcpmBidTracker.getInstance(adHolder).updateEcpmInfo(mediationNativeManager.getBestEcpm(), mediationNativeManager.getCacheList());
                // 启动渲染
                rawAd.render();
            } else {
                // Non-express ads are rejected without rendering, and no listeners are attached to
                // them.
                AdErrorCode errorCode = AdErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
                }
            }

        } else {
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
            }
        }
    }

    @Override
    public void loadAd(AdCache.LoadCallback<AdHolder<TTFeedAd>> callback) {
        // The holder is created before the request, so the EcpmBidTracker extras built below and
        // the ad stored on success share the same holder.
        AdHolder<TTFeedAd> adHolder = new AdHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The width is converted from dp to pixels, the height passed is 0, and a single ad is
        // requested.
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(getConfig().getAdId())
                .setExpressViewAcceptedSize(ScreenUtils2.dpToPx(getActivity(), params.getAdWidth()), 0)
                .setAdCount(1)
                .setUserID(AppEnv.session().getUserId());
        // The mediation slot carries three extras: a muted-autoplay video option using policy 1,
        // the counts cached for this report type by earlier impressions, and the tracker's bid
        // extras. Bid notification is enabled.
        AdSlot adSlot = slotBuilder
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigCache.loadCachedCounts(reportBuilder.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBidTracker.getInstance(adHolder).getExtras())
                        .setBidNotify(true).build()
                )
                .build();

        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                AdErrorCode errorCode = AdErrorCode.FEED_LOAD_ERROR;
                // Combines the adapter's own error message with the SDK code and message using the
                // default locale.
                String combinedMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, message);
                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), combinedMessage);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null list and an empty list are both reported as FEED_EMPTY_AD.
                if (ads == null || ads.isEmpty()) {
                    AdErrorCode errorCode = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                    }
                } else {
                    // Only the first ad is kept. When no callback is given, the loaded ad is
                    // dropped without being stored.
                    if (callback != null) {
                        TTFeedAd ttFeedAd = ads.get(0);
                        adHolder.setValue(ttFeedAd);
                        callback.onLoaded(getConfig().getAdId(), adHolder);
                    }
                }
            }
        });
    }


    // ---------------------------- 交互回调 ----------------------------
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason clears the whole container. Cancel and show are
                // ignored.
                if (container != null) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }


    // ---------------------------- 渲染监听 ----------------------------
    private MediationExpressRenderListener createRenderListener(TTFeedAd cacheAd, SplashListener listener) {
        return new MediationExpressRenderListener() {

            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdErrorCode errorCode = AdErrorCode.FEED_RENDER_FAILED;
                // Render failures reach only the listener and are not tracked. When the listener
                // is null, the failure is lost.
                String combinedMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, msg);
                if (listener != null) {
                    listener.onError(errorCode.getErrorCode(), combinedMessage);
                }
            }

            @Override
            public void onAdClick() {
                String type = null;
                String requestId = null;
                // Without mediation info, type and requestId stay null and buildKey receives
                // nulls.
                MediationAdEcpmInfo ecPm = MediationInfoHelper.getEcpmInfo(cacheAd);
                if (ecPm != null) {
                    requestId = ecPm.getRequestId();
                    type = DeviceUtils2.normalizeCode(ecPm.getSdkName(),ecPm.getCustomSdkName());
                }
                String transId = buildKey(type, requestId);
                AdRiskGuard.getInstance().recordClick(transId, 5, type);
                trackEvent(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AppEnv.session().onClick(type,0);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // The container is added to the banner group before any reporting takes place.
                AdSelector.addBannerToGroup(container);
                String type = null;
                String requestId = null;
                String ecpm = null;
                String showId = "";
                MediationAdEcpmInfo ecPm = MediationInfoHelper.getEcpmInfo(cacheAd);
                if (ecPm != null) {
                    type = DeviceUtils2.normalizeCode(ecPm.getSdkName(),ecPm.getCustomSdkName());
                    if (!DeviceUtils2.isNullOrEmpty(type)) {
                        // reportBuilder is shared by the whole adapter, so the platform, code id
                        // and ecpm set here carry over to every later event it reports, including
                        // clicks.
                        reportBuilder.platform(type)
                                .codeId(ecPm.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                    requestId = ecPm.getRequestId();
                    ecpm = ecPm.getEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // Impressions and clicks build transId the same way, from type and requestId, so
                // AdRiskGuard can match a click to its impression.
                String transId = buildKey(type, requestId);
                AdRiskGuard.getInstance().recordImpression(transId, 5, ecpm, type);
                trackShow(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), showId,transId);
                // The counts saved here are what loadAd reads back through loadCachedCounts for
                // the same report type on the next request.
                AdConfigCache.saveCachedCounts(reportBuilder.getType(),type,ecpm);
                // 竞败上报
                EcpmBidTracker.getInstance(feedAd).reportBidLoss(ecpm);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpressAd) {
                // The view passed to the callback is ignored, and the ad's own getAdView result is
                // shown instead.
                View adView = cacheAd.getAdView();
                if (adView != null) {
                    // 先从原父容器中移除，避免重复添加
                    ViewParent parent = adView.getParent();
                    // Android's addView throws IllegalStateException for a view that already has a
                    // parent, so the view is detached first.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    // 移除已有视图后添加广告视图
                    container.removeAllViews();
                    // container is not null-checked here, so a render success that arrives before
                    // load has set it would fail.
                    container.addView(adView);
                }
            }
        };
    }
}
