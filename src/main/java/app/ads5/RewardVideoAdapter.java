/*
 * Loads, caches and plays rewarded video ads through the openadsdk mediation SDK, and reports each
 * ad's show, click, close and error events. Loading goes through AdCache, which receives this
 * adapter as its load callback; loadAd wraps each cached ad in a fresh AdHolder and hands it to
 * the cache's LoadCallback. showAd takes a holder, attaches one listener for the normal play and
 * one for the play-again play, then starts playback. Both listeners write the shared
 * playAgainActive flag and drive the shared tipsDialog, and onLoadFailed reads that flag to choose
 * which report builder receives an error.
 */
package app.ads5;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import app.ads.AdLoadable;
import app.ads.RewardVideoContract;

import app.build.StringDecoder;

import app.ads2.AppEnv;
import app.ads6.SimpleCallback;
import app.risk.AdRiskGuard;
import app.util2.AdSelector;
import app.util2.LoadingDialog;
import app.util2.MediationInfoHelper;
import app.util2.DeviceUtils2;

import ad.mediation.AdConfigCache;
import analytics.bridge.AdHelper;
import ad.mediation.EcpmBidTracker;

import ads.config.model.AdConfig2;
import ads.config.model.AdConfigResponse;
import ads.config.model.AdSlotInfo;
import ads.config.model.AdParams;
import ads.config.model.ReportBuilder;

import ads.config.error.AdErrorCode;
import ads.config.activity.ActivityHolder;

/**
 * 激励视频 SDK 适配器，桥接激励视频管理层与穿山甲聚合 SDK。
 *
 * <p>该类封装了激励视频的加载、缓存、展示、再看一个以及资源释放，
 * 同时负责竞价信息、风控记录以及展示/点击事件的统计上报。</p>
 */
public class RewardVideoAdapter extends AdAdapterBase implements RewardVideoContract,
        AdLoadable, AdCache.AdLoadCallback<AdHolder<TTRewardVideoAd>, RewardVideoContract.Listener> {

    /**
     * “再看一个”流程使用的上报构建器
     *
     * <p>用于将二次播放的指标数据与普通激励视频数据进行区分。</p>
     */
    private final ReportBuilder playAgainSlot;

    /**
     * 激励视频加载与缓存的广告缓存实例
     */
    private final AdCache<AdHolder<TTRewardVideoAd>, RewardVideoContract.Listener> adCache;

    /**
     * 二次播放（再看一个）流程专用的奖励回调
     */
    private RewardVideoContract.Listener playAgainListener;
    /**
     * 广告展示后置为 true，决定错误上报使用哪个上报构建器
     */
    private boolean playAgainActive;

    /**
     * Stays null until showAd creates one, because the template config asks for tips. Each
     * qualifying show replaces it, so every callback checks it for null before use.
     */
    private LoadingDialog tipsDialog;

    /**
     * 构建激励视频适配器，使用前需提前初始化穿山甲聚合 SDK。
     *
     * @param reqConfig 行业配置
     * @param adLoadConfig 广告加载配置
     * @param actContext 宿主 Activity 上下文
     */
    public RewardVideoAdapter(AdParams reqConfig, AdSlotInfo adLoadConfig, Activity actContext) {
        super(reqConfig, adLoadConfig, actContext, true);
        // 普通播放与再看一个分别使用独立的上报构建器（类型代码 4 为激励视频）
        normalSlot = ReportBuilder.create(reqConfig, 4, getAdInfo());
        // Both builders start from the same params and ad info; only the playAgain(true) mark
        // tells the second play's reports apart from the first.
        playAgainSlot = ReportBuilder.create(reqConfig, 4, getAdInfo()).playAgain(true);
        // 初始化广告缓存结构并限制类型为激励视频（类型代码 4）
        adCache = new AdCache<>(getAdInfo().getChannel(), 4, getAdInfo().getAdId() == null ? "" : getAdInfo().getAdId());
    }

    /**
     * 创建 TTRewardVideoAd 的交互监听器，并绑定上报、风控及生命周期回调。
     *
     * @param reportInfo 本次广告播放对应的上报构建器
     * @param videoAdHolder TTRewardVideoAd 广告数据的持有容器
     * @param rwCallback 展示相关事件的外部回调
     * @return 已配置完成的 RewardAdInteractionListener 实例
     */
    private TTRewardVideoAd.RewardAdInteractionListener createRewardListener(final ReportBuilder reportInfo, final AdHolder<TTRewardVideoAd> videoAdHolder, final RewardVideoContract.Listener rwCallback) {
        // Both listeners built for one show capture this same ad, so either listener's close or
        // error destroys the same mediation manager.
        final TTRewardVideoAd rewardAd = videoAdHolder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {

            /**
             * 激励视频广告页面展示回调
             */
            @Override
            public void onAdShow() {
                // This runs for both the normal and the play-again listener, so after any show,
                // later errors go to playAgainSlot until onVideoError clears the flag on the
                // normal path.
                playAgainActive = true;
                MediationAdEcpmInfo ecpmInfo = MediationInfoHelper.getEcpmInfo(rewardAd);
                // If the SDK gives no eCPM info, these three values stay null and are passed on as
                // null to the request key, risk guard, cache counts and the onAdShow callback.
                String nameNorm = null;
                String reqId = null;
                String bestEcpm = null;
                // 整理平台渠道、请求标识、ECPM 等信息
                if (ecpmInfo != null) {
                    // 对齐平台相关编码
                    nameNorm = DeviceUtils2.normalizeCode(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Platform and code id are set only for a non-empty normalized name, while the
                    // eCPM on the next lines is set whenever eCPM info exists.
                    if (!DeviceUtils2.isNullOrEmpty(nameNorm))
                        // 初始化上报参数中的平台渠道及广告代码位 ID
                        reportInfo.platform(nameNorm).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    reqId = ecpmInfo.getRequestId();
                    bestEcpm = ecpmInfo.getEcpm();
                    reportInfo.ecpm(bestEcpm);
                }
                // Activity data is looked up under the platform just set, so it is collected after
                // the platform step.
                Activity currentAct = ActivityHolder.getInstance().getCurrentActivity();
                Map<String, Object> actData = AdHelper.getActivityData(currentAct, reportInfo.getPlatform());
                reportInfo.collectInfo(actData);
                // The tracker is looked up by the holder that showAd seeded with the best eCPM and
                // cache list, and it reports a loss against the eCPM that actually showed.
                EcpmBidTracker.getInstance(videoAdHolder).reportBidLoss(bestEcpm);

                // 构建请求键，用于风控记录
                String reqKey = buildRequestKey(nameNorm, reqId);
                // The same request key is later used by recordClick in onAdVideoBarClick, so
                // impression and click for one request match up.
                AdRiskGuard.getInstance().recordImpression(reqKey, 0, bestEcpm, nameNorm);

                reportShowSlot(reportInfo, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "", reqKey);

                // 缓存类型、平台、价格
                AdConfigCache.saveCachedCounts(reportInfo.getType(), nameNorm, bestEcpm);
                // Counts one more rewarded show, using the type code 4 the constructor uses for
                // rewarded video.
                AdSelector.incrementCount(4);

                if (rwCallback != null) {
                    rwCallback.onAdShow(bestEcpm);
                }
                if (tipsDialog != null) {
                    tipsDialog.onAdShow();
                }
            }

            /**
             * 激励视频广告关闭回调
             */
            @Override
            public void onAdClose() {
                reportSlot(reportInfo, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo adInfo = MediationInfoHelper.getEcpmInfo(rewardAd);
                // Falls back to an empty slot id when the SDK gives no eCPM info, so onAdClose
                // always receives a non-null string.
                String slotCode = "";
                if (adInfo != null) {
                    slotCode = adInfo.getSlotId();
                }
                // 向外部调用方回调广告关闭结果
                if (rwCallback != null) {
                    rwCallback.onAdClose(slotCode);
                }
                // The dialog is told about the close before the ad's manager is destroyed.
                if (tipsDialog != null) {
                    tipsDialog.onAdClose();
                }

                // 关闭后清理 TTRewardVideoAd 资源
                releaseAd(rewardAd);
            }

            /**
             * 视频播放底部按钮点击回调
             */
            @Override
            public void onAdVideoBarClick() {
                reportSlot(reportInfo, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                String reqId = null;
                String nameNorm = null;
                MediationAdEcpmInfo bestMediationAdEcpm = MediationInfoHelper.getEcpmInfo(rewardAd);
                if (bestMediationAdEcpm != null) {
                    reqId = bestMediationAdEcpm.getRequestId();
                    // 对齐平台相关编码
                    nameNorm = DeviceUtils2.normalizeCode(bestMediationAdEcpm.getSdkName(), bestMediationAdEcpm.getCustomSdkName());
                }
                // With no eCPM info, both parts are null, and the key is built from those nulls.
                String reqKey = buildRequestKey(nameNorm, reqId);
                // 记录点击事件
                AdRiskGuard.getInstance().recordClick(reqKey, 0, nameNorm);
                // Also records the bar click in app state under the normalized platform name and
                // the rewarded type code 4.
                AppEnv.getInstance().recordVideoBarClick(nameNorm, 4);

                if (rwCallback != null) {
                    rwCallback.onAdVideoBarClick();
                }
            }

            /**
             * 视频播放错误回调
             */
            @Override
            public void onVideoError() {
                // Only an error in the normal play clears the flag, so onLoadFailed reports it
                // against normalSlot. An error in the play-again play leaves it set and is
                // reported against playAgainSlot.
                if (normalSlot == reportInfo) {
                    playAgainActive = false;
                }

                // 播放异常时上报错误信息
                AdErrorCode adErrorCode = AdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // Show errors take the same reporting, dismiss and callback path as load failures.
                onLoadFailed(adErrorCode.getErrorCode(), adErrorCode.getMessage(), rwCallback);

                if (tipsDialog != null) {
                    tipsDialog.onVideoError();
                }

                // 异常流程下同样需要释放 SDK 资源
                releaseAd(rewardAd);
            }

            /**
             * 视频播放完成回调
             */
            @Override
            public void onVideoComplete() {
                // 播放完成后上报统计
                reportSlot(reportInfo, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
            }

            /**
             * 激励视频广告验证回调
             *
             * @param rewardVerify 奖励是否验证通过
             * @param rewardAmount 本次发放的奖励数量
             * @param rewardName   本次触发的奖励名称
             * @param type         验证状态码
             * @param errorMsg     验证失败时的错误信息
             */
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int type, String errorMsg) {

            }

            /**
             * 视频因用户操作被跳过
             */
            @Override
            public void onSkippedVideo() {
                reportSlot(reportInfo, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (rwCallback != null) {
                    rwCallback.onSkippedVideo();
                }
                // A skip closes the dialog outright, unlike a normal close, and does not release
                // the ad here.
                if (null != tipsDialog)
                    tipsDialog.close();
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // 奖励发放时通知外部回调
                if (isRewardValid && rwCallback != null) {
                    // Only valid rewards reach the caller. The onRewardVerify override is empty,
                    // so this is the only path that signals a grant.
                    rwCallback.onRewardVerify();
                }
            }
        };
    }

    /**
     * Any dismiss listener is told before a show starts and on every load or show failure; a null
     * listener is skipped.
     */
    private void notifyDismissed() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * 销毁激励视频广告的聚合管理器
     */
    private void releaseAd(TTRewardVideoAd ad) {
        // Destroying the mediation manager frees the SDK resources. A null ad or null manager is
        // ignored, so a second call on the same ad does no harm.
        if (ad != null) {
            MediationRewardManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }

    /**
     * 触发激励视频广告的展示流程
     *
     * @param request 包含启动激励视频广告展示的请求信息
     */
    @Override
    public void setLoadCallback(@NonNull final SimpleCallback request) {
        // Passes the request to the cache's preload path with this adapter as its load callback.
        adCache.preload(this, request);
    }

    /**
     * 加载激励视频广告的流程处理
     *
     * @param callback 涉及广告加载成功等事件的请求回调
     */
    @Override
    public void setListener(@NonNull RewardVideoContract.Listener callback) {
        // Loads through cacheAd with keepCache true, so entries already cached are kept.
        cacheAd(callback, true);
    }

    /**
     * 展示已缓存的激励视频广告
     *
     * @param videoAdHolder 缓存的激励视频广告持有对象
     * @param rwCallback    广告展示中事件触发的回调
     */
    @Override
    public void showAd(AdHolder<TTRewardVideoAd> videoAdHolder, final RewardVideoContract.Listener rwCallback) {
        // The dismiss listener is notified before any dialog or readiness check, even if the show
        // then fails.
        notifyDismissed();
        AdConfigResponse.AdConfigModel configModel = AppEnv.getInstance().getAdConfigModel();
        if (null != configModel) {
            AdConfig2 adConfig = configModel.getTemplate();
            if (null != adConfig) {
                // The dialog is created only when the template's reward-tips setting equals the
                // decoded value; a missing model or template skips it.
                if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(adConfig.getShowRewardVideoTips())) {
                    // 广告实际播放前展示提示弹窗
                    tipsDialog = new LoadingDialog(getActivity());
                    tipsDialog.show();
                }
            }
        }
        TTRewardVideoAd rewardAd = videoAdHolder.getValue();
        if (rewardAd != null) {
            MediationBaseManager mediationManager = rewardAd.getMediationManager();
            // A missing manager and a manager that is not yet ready both end in the not-ready
            // error below.
            if (mediationManager != null && mediationManager.isReady()) {
                // The holder's tracker is seeded with the best eCPM and the cache list before
                // playback, so onAdShow can report a bid loss against it.
                EcpmBidTracker.getInstance(videoAdHolder).updateEcpmInfo(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                // 分别为主播放流程和二次播放流程创建独立的监听器实例
                rewardAd.setRewardAdInteractionListener(createRewardListener(normalSlot, videoAdHolder, rwCallback));
                // 二次播放流程
                rewardAd.setRewardPlayAgainInteractionListener(createRewardListener(playAgainSlot, videoAdHolder, playAgainListener));
                // 通过 Activity 上下文拉起全屏激励视频播放器
                rewardAd.showRewardVideoAd(getActivity());
            } else {
                // 聚合管理器为空或广告未就绪
                AdErrorCode adErrorCode = AdErrorCode.REWARD_VIDEO_NOT_READY;
                onLoadFailed(adErrorCode.getErrorCode(), adErrorCode.getMessage(), rwCallback);
            }
        } else {
            // 未知错误，兜底处理
            AdErrorCode adErrorCode = AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            onLoadFailed(adErrorCode.getErrorCode(), adErrorCode.getMessage(), rwCallback);
        }
    }

    /**
     * 通过广告缓存加载激励视频广告。
     *
     * @param cbVideoResp 用于接收结果的回调
     * @param keepCache   是否保留已有缓存
     */
    @Override
    public void cacheAd(@NonNull final RewardVideoContract.Listener cbVideoResp, boolean keepCache) {
        // State is reset before the cache is cleared or loaded, so a new load does not start with
        // state from the last one.
        resetState();
        if (!keepCache) {
            // 不保留缓存时清空既有缓存
            adCache.clear();
        }
        // When keepCache is false, the clear above runs first, so this load starts from an empty
        // cache.
        adCache.load(this, cbVideoResp);
    }

    /**
     * 注册用户选择再看一个时触发的回调
     *
     * @param vcCallback 再看一个流程使用的回调
     */
    @Override
    public void setPlayAgainListener(RewardVideoContract.Listener vcCallback) {
        // This listener is only read when showAd builds the play-again listener, so it must be set
        // before showAd; a null value means play-again events reach no caller.
        this.playAgainListener = vcCallback;
    }

    /**
     * 加载激励视频广告
     */
    @Override
    public void loadAd(final AdCache.LoadCallback<AdHolder<TTRewardVideoAd>> adCacheCbListener) {
        // Each load gets its own holder, and the bid tracker is keyed by that holder, so extras
        // and eCPM data stay apart per ad.
        final AdHolder<TTRewardVideoAd> videoAdHolder = new AdHolder<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // 创建广告加载请求并配置相关扩展参数
        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder();
        // 透传缓存信息
        mediationSlotBuilder = mediationSlotBuilder.setExtraObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdConfigCache.loadCachedCounts(normalSlot.getType()));
        // 透传竞价相关的额外参数
        mediationSlotBuilder = mediationSlotBuilder.setExtraObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}), EcpmBidTracker.getInstance(videoAdHolder).getExtras());
        // 启用竞价通知
        mediationSlotBuilder.setBidNotify(true);
        // 静音播放，音量为 0
        mediationSlotBuilder.setMuted(true);
        // Muting is set twice over: the muted flag here and a volume of zero.
        mediationSlotBuilder.setVolume(0.0f);
        // 不使用 SurfaceView 渲染
        mediationSlotBuilder.setUseSurfaceView(false);

        // A reward amount of zero or below leaves both reward amount and name unset in the
        // request.
        if (adParams.getRewardAmount() > 0) {
            // 调用方配置了奖励值时，将其应用到广告请求中
            mediationSlotBuilder.setRewardAmount(adParams.getRewardAmount()).setRewardName(adParams.getRewardName());
        }

        AdSlot.Builder builder = new AdSlot.Builder();
        // Orientation 0 in the params maps to 1; any other value, for example 1, maps to 2.
        builder.setCodeId(getAdInfo().getAdId())
                .setOrientation(adParams.getOrientation() == 0 ? 1 : 2);
        builder.setUserID(AppEnv.getInstance().getUserId())
                .setMediationAdSlot(mediationSlotBuilder.build());

        ttAdNative.loadRewardVideoAd(builder.build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load error also notifies the dismiss listener, even when no cache callback is
                // given.
                notifyDismissed();
                if (adCacheCbListener != null) {
                    AdErrorCode adErrorCode = AdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    // The message is built from the error's base message plus the SDK's own code
                    // and text, formatted with the default locale.
                    String message = String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), adErrorCode.getMessage(), i, s);
                    adCacheCbListener.error(adErrorCode.getErrorCode(), message);
                }
            }

            // The no-argument cached callback and the load callback below do nothing; the cache
            // only hears of success from the overload that carries the ad.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // With no cache callback, the loaded ad is not stored in the holder and is
                // dropped.
                if (adCacheCbListener != null) {
                    // 缓存成功后把结果透传给广告缓存层
                    videoAdHolder.setValue(ttRewardVideoAd);
                    // The cache gets the ad id as key, with the holder now carrying the ad.
                    adCacheCbListener.onLoaded(getAdInfo().getAdId(), videoAdHolder);
                }
            }
        });
    }

    /**
     * 上报加载或展示错误并通知回调
     *
     * @param errorCode   错误码
     * @param errorMsg    错误描述
     * @param rwCallback 接收错误的回调
     */
    @Override
    public void onLoadFailed(int errorCode, String errorMsg, RewardVideoContract.Listener rwCallback) {
        // 上报异常，携带错误信息
        reportSlot(playAgainActive ? playAgainSlot : normalSlot, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        // The error above goes to playAgainSlot once any show has set the flag. After that, the
        // dismiss listener, the dialog and the caller's onError are told in that order.
        notifyDismissed();
        if (tipsDialog != null) {
            tipsDialog.close();
        }
        if (rwCallback != null) {
            rwCallback.onError(errorCode, errorMsg);
        }
    }
}
