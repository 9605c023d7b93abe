// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): a placeholder feed ad.
// Express: render() makes the placeholder view and reports render success, then "shown" when the
// view reaches a window. Self-rendered: registerViewForInteraction() reports "shown" when the
// container reaches a window and clicks on the given views.
package com.bytedance.sdk.openadsdk;

import adstandin.StandInAds;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

class StandInFeedAd implements TTFeedAd {
    private final Context context;
    private final StandInManager manager;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private View view;

    StandInFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.manager = new StandInManager(slot);
    }

    @Override
    public int getInteractionType() {
        // Fixed values, not taken from a filled ad as the SDK's are.
        return 3;
    }

    @Override
    public String getButtonText() {
        return "Open";
    }

    @Override
    public int getImageMode() {
        return 3;
    }

    @Override
    public View getAdView() {
        return view;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return manager;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    /**
     * The view is built one main-thread turn later, so getAdView() returns null until then.
     * Rendering never fails in this stub.
     */
    @Override
    public void render() {
        StandInAds.post(() -> {
            view = StandInAds.placeholder(context, "Ad");
            view.setOnClickListener(v -> {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            });
            view.setOnLongClickListener(v -> {
                if (dislike != null) {
                    dislike.onShow();
                    dislike.onSelected(0, "Not interested", false);
                }
                return true;
            });
            if (renderListener != null) {
                renderListener.onRenderSuccess(view, view.getWidth(), view.getHeight(), true);
                StandInAds.onFirstAttach(view, () -> renderListener.onAdShow());
            }
        });
    }

    /**
     * directDownloadViews and binder go unused in this stub, whereas the SDK binds them. The click
     * listeners set here replace any the views already had.
     */
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           AdInteractionListener listener, IMediationViewBinder binder) {
        view = container;
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(clicked -> listener.onAdCreativeClick(clicked, this));
            }
        }
        StandInAds.onFirstAttach(container, () -> listener.onAdShow(this));
    }

    @Override
    public void destroy() {
        manager.destroy();
        view = null;
    }
}
