// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): loads placeholder ads,
// answering on the main thread as the SDK does. No network.
package com.bytedance.sdk.openadsdk;

import adstandin.StandInAds;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

class StandInAdNative implements TTAdNative {
    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        StandInAds.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            // This always returns max(1, adCount) ads and never calls onError, while the SDK may
            // return fewer ads or fail.
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                ads.add(new StandInFeedAd(context, adSlot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        StandInAds.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            ads.add(new StandInExpressAd(context, adSlot));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        StandInAds.post(() -> {
            StandInRewardVideoAd ad = new StandInRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
