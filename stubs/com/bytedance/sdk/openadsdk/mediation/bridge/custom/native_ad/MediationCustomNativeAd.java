// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): the base of a custom network's native ad, which the app's adapters extend. The stand-in
// mediation loads no custom network adapters, so the call* reports reach no listener: they are
// kept as the state of the ad.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public abstract class MediationCustomNativeAd {
    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo nativeAdAppInfo;
    private boolean shown;
    private int clicks;
    private boolean rendered;
    private boolean destroyed;

    protected void setDescription(String description) {
        this.description = description;
    }

    protected void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    protected void setSource(String source) {
        this.source = source;
    }

    protected void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    protected void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    protected void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    protected void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    protected void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    protected void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    protected void setNativeAdAppInfo(MediationNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, List<View> mediaViews, MediationViewBinder viewBinder) {
    }

    public boolean hasDislike() {
        return false;
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    protected void callAdShow() {
        shown = true;
    }

    protected void callAdClick() {
        clicks++;
    }

    /**
     * The width and height are dropped and only the rendered flag is kept, whereas the SDK hands
     * the size on to the app's render callback.
     */
    protected void callRenderSuccess(float width, float height) {
        rendered = true;
    }

    protected void callVideoStart() {
    }

    protected void callVideoCompleted() {
    }

    /**
     * The code and message are dropped here, while the SDK passes them on to the app's video error
     * callback.
     */
    protected void callVideoError(int code, String message) {
    }

    protected void callVideoProgressUpdate(long playedMillis, long durationMillis) {
    }

    protected void callVideoPause() {
    }

    protected void callVideoResume() {
    }
}
