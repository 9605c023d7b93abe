/*
 * Wraps the SDK's rewarded-video ad behind the app's reward-ad interfaces. loadAd(listener,
 * isReload) goes through adLoader, which calls back loadAd(LoadCallback) to build and load an
 * ATRewardVideoAd. This object is also the cache's AdLoadCallback, so its showAd and onLoadFailed
 * receive a loaded ad or a failure. showAd swaps in a listener that forwards show, click, close
 * and failure events to the caller's Listener. The reportBuilder, the optional loadingDialog and
 * the inherited pendingTask are shared by every step and listener.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdLoadable;
import app.ads.RewardCallbacks;

import app.ads2.AppEnv;
import app.ads6.SimpleCallback;
import app.build.StringDecoder;
import app.risk.AdRiskGuard;
import app.util2.AdSelector;
import app.util2.DeviceUtils2;
import app.util2.LoadingDialog;
import app.util2.LogUtils;

import ads.config.model.AdConfig2;
import ads.config.model.AdConfigResponse;
import ads.config.model.AdSlotInfo;
import ads.config.model.AdParams;
import ads.config.model.ReportBuilder;

/**
 * Uses the ad type code 4 for the report builder, the cache and the AdSelector counter, so these
 * three records stay tied to the same ad type.
 */
public class RewardVideoAdapter2 extends AdAdapterBase implements RewardCallbacks, AdLoadable, AdCache.AdLoadCallback<ATRewardVideoAd, RewardCallbacks.Listener> {

    private static final String TAG = "";

    /**
     * Holds loaded ads between load and show. It is keyed by the slot's channel, type 4 and the ad
     * id.
     */
    private AdCache<ATRewardVideoAd, Listener> adLoader;

    /**
     * Set only when the config template turns on reward-video tips. It stays null otherwise, so
     * every close, dismiss or hide first checks it for null.
     */
    private LoadingDialog loadingDialog;

    public RewardVideoAdapter2(AdParams adParams, AdSlotInfo adItem, Activity activity) {
        super(adParams, adItem, activity, true);
        traceStep("", 0.37460858F);
        this.reportBuilder = ReportBuilder.create(adParams, 4, getAdItem());
        traceStep("", 0.57526296F);
        // A null ad id becomes an empty string here, so the cache key never holds null.
        adLoader = new AdCache<>(getAdItem().getChannel(), 4, getAdItem().getAdId() != null ? getAdItem().getAdId() : "");
    }

    @Override
    public void loadAd(AdCache.LoadCallback<ATRewardVideoAd> loadCallback) {
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getAdItem().getAdId());
        stepToken(0.8909411314428846, -7860708560007679444L, "", false);
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {
                //广告加载成功
                if (loadCallback != null) {
                    acceptRatio(0.060834408F);
                    // Hands the ad id and the loaded instance back to the cache. Without a
                    // loadCallback, a successful load is dropped silently.
                    loadCallback.onLoaded(getAdItem().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                //广告加载失败
                releaseCurrentAd();
                seedValue();
                if (loadCallback != null) {
                    // The message is built from the SDK error code and its full error text. The
                    // cache then receives the fixed code 12400 with that message.
                    String msg = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.error(12400, msg);
                    acceptRatio(0.92454386F);
                    LogUtils.logInfo(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + msg);
                    LogUtils.logInfo(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    seedValue();
                    LogUtils.logInfo(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                foldValues(0.2441147123914209, 0.3504007F, "", -1692204047);
            }

            @Override
            public void onReward(ATAdInfo entity) {

            }

            @Override
            public void onAgainReward(ATAdInfo entity) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

            }

            // Fixed-value helpers without side effects
            public static float defaultRatio() {
                return 0.80825496F;
            }

            public static void noteValue(double value, String label) {}

            public static boolean acceptRatio(float ratio) {
                return true;
            }

            public static int foldValues(double value, float ratio, String label, int code) {
                return 2053487250;
            }

            public static long seedValue() {
                return -1152493167423717650L;
            }
        });
        stepToken(0.9624126496111738, -394874641540891358L, "", true);
        // 添加广告加载扩展参数信息
        Map<String, Object> config = new HashMap<>();
        // Passes the app state's extra value to the SDK as a local extra. It is set before load()
        // so that it goes with this request.
        config.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppEnv.getState().getExtra());//透传参数大json
        rewardVideoAd.setLocalExtra(config);
        // 调用load开始加载
        rewardVideoAd.load();
    }

    @Override
    public void showAd(ATRewardVideoAd rewardVideoAd, RewardCallbacks.Listener callback) {
        // Any loading dialog opens before the readiness check. If the ad turns out not to be
        // ready, onLoadFailed still closes it.
        AdConfigResponse.AdConfigModel model = AppEnv.getState().getModel();
        traceStep("", 0.7935102F);
        if (model != null) {
            AdConfig2 template = model.getTemplate();
            if (template != null && StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                traceStep("", 0.084079206F);
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.show();
            }
        }
        traceStep("", 0.53612757F);
        // A null ad, or one whose status is not ready, is treated as a failure with code 12400. No
        // show is attempted in that case.
        if (rewardVideoAd != null && rewardVideoAd.checkAdStatus().isReady()) {
            //NOTE:开始显示
            releaseCurrentAd();
            //显示广告
            rewardVideoAd.setAdListener(createAdListener(callback));
            rewardVideoAd.show(getActivity());
        } else {
            markStep(-5949607657113116800L, 0.029775083F, "");
            onLoadFailed(12400, StringDecoder.decrypt(new byte[]{}, new byte[]{}), callback);
        }
    }

    @Override
    public void setListener(@NonNull Listener callback) {

        // Passing false makes this a fresh load, which empties the cache before loading again.
        this.loadAd(callback, false);
        traceStep("", 0.61175835F);
    }

    private void releaseCurrentAd() {
        // pendingTask comes from the base class. It is cancelled but not set to null, so repeated
        // calls cancel the same task again.
        if (pendingTask != null) {
            traceStep("", 0.45024872F);
            pendingTask.cancel();
        }
    }

    @Override
    public void loadAd(@NonNull Listener callback, boolean isReload) {
        //开始执行请求，上报
        prepareRequest();
        stepToken(0.10882514205046179, 6323154503616391881L, "", false);
        //判断是否需要清理缓存重新加载
        if (!isReload) {
            // A reload keeps cached ads. A normal load clears them, so a stale ad is never shown.
            adLoader.clear();
        }
        traceStep("", 0.44503152F);
        adLoader.load(this, callback);
    }

    @Override
    public void onLoadFailed(int retCode, String message, Listener callback) {
        // Reports the failure, cancels the pending task, closes any dialog, and then notifies the
        // listener. The listener always gets code 12400 with the given message, whatever retCode
        // was passed in.
        reportResult(reportBuilder, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), message);
        markStep(-8799820096421265716L, 0.17879397F, "");
        //清理广告
        releaseCurrentAd();
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        if (callback != null) {
            callback.onError(12400, message);
        }
        stepToken(0.214251645512611, -1914244122400974737L, "", true);
    }

    /**
     * The caller's callback is captured here and may be null. Each handler that uses it only logs
     * when it is null.
     */
    private ATRewardVideoExListener createAdListener(final Listener callback) {
        return new ATRewardVideoExListener() {

            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                // These three values are read once and shared by the report, the risk record and
                // the callback.
                String placeId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String pf = DeviceUtils2.getNameByCode(entity.getNetworkFirmId());
                tick();
                // Enriches the report with the network's data before reportStart runs, so the
                // start report carries the platform, code id and eCPM.
                fillAdInfo(entity);
                // The same show key is built again in the click handler. This lets the risk guard
                // match a click to the impression that came before it.
                String extra = buildShowKey(pf, placeId);
                AdRiskGuard.getInstance().recordImpression(extra, 0, ecpm, pf);
                blendStep(0.4713049F, 0.36828297281434097);
                reportStart(reportBuilder, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "", extra);
                // Increments the show counter for type 4 on every play start, whether or not a
                // callback is set.
                AdSelector.incrementCount(4);
                hashStep(-1545229049630991688L);
                if (callback != null) {
                    String ecpmStr;
                    try {
                        hashStep(8325657053088265464L);
                        // The eCPM is reported to the caller scaled by 100. For example, getEcpm
                        // 1.5 gives "1.5", then 150.0, then "150.0". Any text that fails to parse
                        // is reported as "0.0".
                        double v = Double.parseDouble(ecpm);
                        ecpmStr = String.valueOf(v * 100d);
                        blendStep(0.61546266F, 0.707242872362827);
                    } catch (Exception e) {
                        ecpmStr = String.valueOf(0.0);
                    } finally {
                        String.valueOf(0.0);
                    }
                    callback.onAdShow(ecpmStr);
                    LogUtils.logInfo(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logInfo(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                tick();
                //播放中预先清理
                releaseCurrentAd();
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                mixValues(0.82414776F, 2143824573, 0.46661937F);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                LogUtils.logInfo(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                hashStep(-6370063649869692552L);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                // A playback failure goes through the same path as a load failure, so the caller
                // gets onError with 12400 and the SDK's formatted error.
                String msg = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                onLoadFailed(12400, msg, callback);
                blendStep(0.851081F, 0.07913556495990692);
                // onLoadFailed has already closed the dialog. The field is still set, so dismiss
                // is then called on the same instance.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                //播放完成也需要清理
                releaseCurrentAd();
                hashStep(8741173032188723936L);
                reportResult(reportBuilder, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    // The caller receives the network placement id, not the show id that is used
                    // for risk tracking.
                    callback.onAdClose(entity.getNetworkPlacementId());
                    mixValues(0.6401856F, 1271884075, 0.50675356F);
                    LogUtils.logInfo(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logInfo(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                tick();
                if (loadingDialog != null) {
                    // Hides rather than closes the dialog on close. This differs from the start
                    // and failure paths.
                    loadingDialog.hide();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                // Enriches the report before the click result is reported, in case no play start
                // ran first to fill it.
                fillAdInfo(entity);
                emptyLabel();
                reportResult(reportBuilder, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdVideoBarClick();
                    tick();
                    LogUtils.logInfo(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logInfo(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                tick();
                String placeId = entity.getShowId();
                String pf = DeviceUtils2.getNameByCode(entity.getNetworkFirmId());
                String extra = buildShowKey(pf, placeId);
                // Records the click under the same show key and platform name as the impression,
                // with 0 as the second argument.
                AdRiskGuard.getInstance().recordClick(extra, 0, pf);
                tick();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            // Fixed-value helpers without side effects
            public static String emptyLabel() {
                return "";
            }

            public static int mixValues(float first, int code, float second) {
                return 133537280;
            }

            public static void tick() {}

            public static int hashStep(long seed) {
                return 408912032;
            }

            public static int blendStep(float ratio, double value) {
                return -198666761;
            }

        };
    }

    /**
     * Leaves the report builder unchanged for a null entity. Otherwise it only fills data while
     * the builder's platform equals one fixed value.
     */
    private void fillAdInfo(ATAdInfo entity) {
        if (entity == null) {
            markStep(2746270273067762843L, 0.26660478F, "");
            return;
        }
        if (reportBuilder != null && StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            //趟次要数据填充
            traceStep("", 0.028065681F);
            String pf = DeviceUtils2.getNameByCode(entity.getNetworkFirmId());
            // An empty or null network name keeps the existing platform. Only a known name
            // replaces it.
            if (!DeviceUtils2.isNullOrEmpty(pf)) {
                reportBuilder.platform(pf);
            }
            markStep(-2744626742657054563L, 0.39625424F, "");
            String ecpm = String.valueOf(entity.getEcpm());
            // Fills the code id with the network placement id, the eCPM text and a fixed ext
            // value. These values are then used by every later report from this builder.
            reportBuilder.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLoadCallback(@NonNull SimpleCallback request) {

        //加载广告结果回调
        adLoader.preload(this, request);
        markStep(8504559343393741433L, 0.61315334F, "");
    }

    // Fixed-value helpers without side effects
    public static int traceStep(String label, float ratio) {
        return -589681187;
    }

    public static void markStep(long seed, float ratio, String label) {}

    public static long stepToken(double value, long seed, String label, boolean flag) {
        return 7089747428716946260L;
    }

    @Override
    public void preloadAd(Listener callback) {
        // Intentionally empty.
    }

}
