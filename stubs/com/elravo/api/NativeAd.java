// Stand-in for the Noah ad SDK (the package com.elravo.api; no registry serves it): a loaded native ad with placeholder assets. It reports shown when its view (or the view
// registered for it) reaches a window, and clicked on a tap. No network.
package com.elravo.api;

import android.app.Activity;
import android.view.View;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.Collections;
import java.util.List;

import adstandin.StandInAds;

public class NativeAd {
    private final NativeAssets assets = new NativeAssets();
    private IAdInteractionListener listener;
    private IVideoLifeCallback videoCallback;
    private boolean destroyed;

    NativeAd() {
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    public double getPrice() {
        return 0;
    }

    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        StandInAds.post(() -> callback.onDownloadApkInfo(assets.isAppAd() ? new DownloadApkInfo() : null));
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        this.videoCallback = callback;
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(clicked -> clicked());
        }
        StandInAds.onFirstAttach(adView, this::shown);
    }

    public View getView(Activity activity) {
        View view = StandInAds.placeholder(activity, "Ad");
        view.setOnClickListener(v -> clicked());
        StandInAds.onFirstAttach(view, this::shown);
        return view;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private void shown() {
        if (listener != null && !destroyed) {
            listener.onAdShown();
        }
    }

    private void clicked() {
        if (listener != null && !destroyed) {
            listener.onAdClicked();
        }
    }

    public interface DownloadApkInfoCallback {
        void onDownloadApkInfo(DownloadApkInfo info);
    }

    /** The placeholder's assets: a text-only page ad, no images, no app to download. */
    public static class NativeAssets {
        public String getDescription() {
            return "Ad";
        }

        public Image getIcon() {
            return null;
        }

        public String getSource() {
            return "stand-in";
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        public int getCreateType() {
            return 0;
        }

        public boolean isAppAd() {
            return false;
        }
    }
}
