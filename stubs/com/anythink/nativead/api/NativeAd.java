// Stand-in for the TopOn (AnyThink) ad SDK (no registry serves it): a loaded native ad. renderAdContainer() draws a placeholder with a close button into
// the ad view; prepare() reports the impression once the view is in a window.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import adstandin.StandInAds;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        View content = selfRenderView != null ? selfRenderView : StandInAds.placeholder(view.getContext(), "Ad");
        content.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        });
        TextView close = new TextView(view.getContext());
        close.setText("Close");
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, info);
            }
        });
        view.removeAllViews();
        view.addView(content);
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.END | android.view.Gravity.TOP));
    }

    /**
     * prepareInfo is ignored because clicks were already wired to the whole content view in
     * renderAdContainer; the SDK takes the clickable views from prepareInfo instead.
     */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        StandInAds.onFirstAttach(view, () -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, info);
            }
        });
    }
}
