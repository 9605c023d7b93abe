// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): the base of a custom network's reward video loader, which the app's adapter extends. The
// stand-in mediation loads no custom network adapters, so the call* reports reach no listener:
// they are kept as the state of the loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

public abstract class MediationCustomRewardVideoLoader {
    private boolean loaded;
    private double price;
    private MediationRewardItem reward;
    private boolean closed;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public void onDestroy() {
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    protected void callLoadSuccess(double price) {
        this.loaded = true;
        this.price = price;
    }

    protected void callLoadFail(int code, String message) {
        this.loaded = false;
    }

    protected void callRewardVideoAdShow() {
    }

    protected void callRewardVideoAdClick() {
    }

    protected void callRewardVideoComplete() {
    }

    protected void callRewardVideoRewardVerify(MediationRewardItem item) {
        this.reward = item;
    }

    protected void callRewardVideoAdClosed() {
        this.closed = true;
    }
}
