// Stand-in for the Baidu Mobads SDK (no registry serves it): the content (CPU) feed view. It shows a plain placeholder; requestData() reports the
// ad and content impressions once the view is in a window, and taps report clicks. No network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

import adstandin.StandInAds;

public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final CpuAdViewInternalStatusListener listener;

    /**
     * channelId and param are ignored in this stub, whereas the SDK uses them to pick the content
     * channel and landing-page settings; loadDataError is never called here.
     */
    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.listener = listener;
    }

    public void requestData() {
        removeAllViews();
        android.view.View content = StandInAds.placeholder(getContext(), "Ad");
        content.setOnClickListener(v -> {
            listener.onAdClick();
            listener.onContentClick();
        });
        addView(content);
        StandInAds.onFirstAttach(this, () -> {
            listener.onAdImpression(appSid);
            listener.onContentImpression(appSid);
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String errorInfo);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }
}
