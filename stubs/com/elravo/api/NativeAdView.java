// Stand-in for the Noah ad SDK (the package com.elravo.api; no registry serves it): the view that holds a self-rendered native ad; it keeps the app's own ad layout as the
// ad's area (it does not take that layout in as a child).
package com.elravo.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View customView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
