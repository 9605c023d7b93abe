/*
 * Adapts a rewarded-video ad source to the mediation framework's custom reward-video loader. load
 * builds a NoahHelper from the slot and passes loadAd to ThreadUtils2.execute, and loadAd requests
 * the ad by the configured placement ID. One listener turns the ad's load, error, show, click,
 * video-end, reward and close events into the matching call* reports, and a successful load keeps
 * the ad in rewardedAd. showAd, onDestroy and receiveBidResult post their work through
 * ThreadUtils2.runOnMainThread, and showing before a successful load does nothing.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import app.core.NoahHelper;
import app.util2.ThreadUtils2;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader{
    /**
     * Set only in onAdLoaded and null until a load succeeds, so showRewardedAd and destroyAd do
     * nothing before then.
     */
    private RewardedVideoAd rewardedAd;
    /**
     * Rebuilt on every load call from that call's AdSlot, replacing any earlier holder; it reports
     * the win before showing and the loss after bidding.
     */
    private NoahHelper adHolder;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig){
        adHolder = new NoahHelper(adSlot);

        ThreadUtils2.execute(() -> {
            loadAd(serviceConfig, context, adSlot);
        });
    }

    /**
     * 向Noah请求激励视频广告
     * @param serviceConfig 服务端平台配置
     * @param context 上下文
     * @param adSlot 广告位配置
     */
    private void loadAd(MediationCustomServiceConfig serviceConfig, Context context, AdSlot adSlot){
        // A null or empty slot ID from the server config fails the load with code -1 without
        // contacting the ad source.
        String placementId = serviceConfig.getADNNetworkSlotId();
        if (TextUtils.isEmpty(placementId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        RewardedVideoAd.getAd(context, placementId, new RewardedVideoAd.AdListener(){
            @Override
            public void onAdLoaded(RewardedVideoAd rewardedVideoAd) {
                rewardedAd = rewardedVideoAd;
                // A negative price is reported as 0: getPrice() of -1.5 reaches callLoadSuccess as
                // 0.0, while 0 and positive prices pass unchanged.
                double price = rewardedVideoAd.getPrice();
                if (price < 0) {
                    price = 0;
                }
                callLoadSuccess(price);
            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onAdShown(RewardedVideoAd rewardedVideoAd) {
                callRewardVideoAdShow();
            }

            @Override
            public void onAdClicked(RewardedVideoAd rewardedVideoAd) {
                callRewardVideoAdClick();
            }

            // Video start is not forwarded; only the end is reported, as completion.
            @Override
            public void onVideoStart(RewardedVideoAd rewardedVideoAd) {

            }

            @Override
            public void onVideoEnd(RewardedVideoAd rewardedVideoAd) {
                callRewardVideoComplete();
            }

            @Override
            public void onRewarded(RewardedVideoAd rewardedVideoAd) {
                // The reward is always marked verified; amount and name come from the captured
                // AdSlot, falling back to 0 and null without a slot, and custom data is a new
                // empty map.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        return adSlot != null ? adSlot.getRewardAmount() : 0;
                    }

                    @Override
                    public String getRewardName() {
                        return adSlot != null ? adSlot.getRewardName() : null;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return new HashMap<>();
                    }
                });
            }

            @Override
            public void onAdClosed(RewardedVideoAd rewardedVideoAd) {
                callRewardVideoAdClosed();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils2.runOnMainThread(() -> {
            showRewardedAd();
        });
    }

    private void showRewardedAd(){
        // The win is reported just before show(), and only when an ad was loaded.
        if (rewardedAd != null) {
            // 通知竞价结果
            if (adHolder != null) adHolder.notifyWin(rewardedAd);
            rewardedAd.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 在主线程中执行销毁操作
        ThreadUtils2.runOnMainThread(() -> {
            destroyAd();
        });
    }

    /**
     * 释放广告资源
     */
    private void destroyAd() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double price, int loseReason, Map<String, Object> extra){
        // The superclass call runs first on the caller's thread; only the loss handling is posted
        // to the main thread.
        super.receiveBidResult(win, price, loseReason, extra);

        ThreadUtils2.runOnMainThread(() -> {
            handleBidResult(win);;
        });
    }

    /**
     * Only a lost bid reaches adHolder here; a win is reported in showRewardedAd instead.
     */
    private void handleBidResult(boolean win) {
        // 竞价失败时通知adHolder
        if (!win) {
            if (adHolder != null) adHolder.bindAd(rewardedAd);
        }
    }

}
