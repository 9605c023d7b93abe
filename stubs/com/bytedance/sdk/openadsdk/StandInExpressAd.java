// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): a placeholder banner.
// Its view reports "shown" when it reaches a window; a tap reports a click, a long press the
// close ("not interested") choice.
package com.bytedance.sdk.openadsdk;

import adstandin.StandInAds;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

class StandInExpressAd implements TTNativeExpressAd {
    private final StandInManager manager;
    private final View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    StandInExpressAd(Context context, AdSlot slot) {
        manager = new StandInManager(slot);
        view = StandInAds.placeholder(context, "Ad");
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 2);
            }
        });
        view.setOnLongClickListener(v -> {
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "Not interested", false);
            }
            return true;
        });
        StandInAds.onFirstAttach(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, 2);
            }
        });
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    /**
     * Reports success on every call and never onRenderFail. The size passed is the view's current
     * one, which is 0 by 0 if the view has not been laid out yet.
     */
    @Override
    public void render() {
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        });
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return manager;
    }

    @Override
    public void destroy() {
        manager.destroy();
    }
}
