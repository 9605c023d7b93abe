/*
 * Wraps a loaded NativeAd as a mediation express ad whose view comes from the ad source. The
 * constructor forwards shown and clicked events to callAdShow and callAdClick and ignores the
 * rest. render reports the win through adHolder, asks the NativeAd for its view and reports
 * success. onDestroy clears that view and destroys the ad, and both render and onDestroy post
 * their work through ThreadUtils2.runOnMainThread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import app.core.NoahHelper;
import app.util2.ThreadUtils2;

public class QfqNoahExpressAd extends MediationCustomNativeAd {
    private final Context context;
    private final NativeAd nativeAd;
    private final NoahHelper adHolder;
    // 主线程Handler
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until renderAd runs and again after destroyAd, so getExpressView returns null outside
     * that window.
     */
    private View expressView;
    public QfqNoahExpressAd(Context context, NoahHelper adHolder, NativeAd ad) {
        this.context = context;
        this.adHolder = adHolder;
        this.nativeAd = ad;
        ad.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdClicked() { callAdClick(); }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdEvent(int i, Object o) {

            }

            @Override
            public void onDownloadStatusChanged(int i) {

            }
        });
    }

    @Override
    public boolean hasDislike() {
        // Always reports dislike support, whatever the ad.
        return true;
    }

    @Override
    @Nullable
    public View getExpressView() {
        return expressView;
    }

    // 渲染广告
    @Override
    public void render() {
        super.render();
        // 在主线程中渲染
        ThreadUtils2.runOnMainThread(() -> {
            renderAd();
        });
    }

    private void renderAd(){
        if (nativeAd != null) {
            // The win is reported on every render call, before the view is built.
            if (adHolder != null) adHolder.notifyWin(nativeAd);

            // 使用广告平台SDK获取视图
            expressView = nativeAd.getView((Activity) context);
            // 回调渲染成功
            callRenderSuccess(0, 0);
        }
    }

    // 释放资源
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
        expressView = null;
        // 释放广告平台资源
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
