// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): a native ad and its
// interaction callback; only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

public interface TTNativeAd {
    int getInteractionType();

    String getButtonText();

    int getImageMode();

    View getAdView();

    MediationNativeManager getMediationManager();

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                    List<View> creativeViews, List<View> directDownloadViews,
                                    AdInteractionListener listener, IMediationViewBinder binder);

    void destroy();

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
