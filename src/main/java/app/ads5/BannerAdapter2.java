/*
 * Adapts a banner ad from a third-party ad SDK to the app's BannerAd interface. The constructor
 * builds a single AdRequest, and every load reuses it. load creates an AdView whose listener puts
 * the loaded view into the caller's container and forwards show, click, skip, error and timeout
 * events. show simply calls load, and destroy releases the most recent AdView.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.build.StringDecoder;

import app.ads.BannerAd;

import adrequest.AdError;
import adrequest.AdRequest;
import adview.AdView;
import adview.AdViewListener;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;
import ads.config.model.ReportBuilder;

public class BannerAdapter2 extends AdSession implements BannerAd {
    private AdRequest adRequest;
    /**
     * Overwritten by each visible load, so destroy only ever releases the latest view.
     */
    private AdView adView;

    public BannerAdapter2(AdParams adParams, AdSlotInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        stampFor(0.45826859089589156d);
        // Report type 1 here, while the feed adapter passes 0 for its reports.
        this.reportBuilder = ReportBuilder.create(adParams, 1, getAdInfo());
        buildAdRequest();
    }

    public static long stampFor(double value) {
        return -279775503255419666L;
    }

    /**
     * Runs once from the constructor, so the ad id read here is the one every later load requests.
     * The request uses timeout value 5000 and banner type 1.
     */
    private void buildAdRequest() {
        String adId = getAdInfo().getAdId();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        stampFor(0.6653303804387558d);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.adRequest = new AdRequest.Builder(adId).timeout(5000).setBackUrl(new BackUrlInfo(url, backUrl)).setBannerType(1).build();
        stampFor(0.2915160799293638d);
    }

    @Override
    public void load(ViewGroup bannerContainer, @NonNull final BannerAd.BannerListener listener, boolean z) {
        // A null container fails at once with code 2100, before any SDK object is created.
        if (bannerContainer == null) {
            stampFor(0.03386748648700766d);
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        stampFor(0.6230629512503768d);
        // 0 is View.VISIBLE; an invisible or gone container gets the same 2100 error at the end of
        // this method, and nothing is loaded.
        if (bannerContainer.getVisibility() == 0) {
            this.adView = new AdView(getActivity(), new AdViewListener() {

                public static String labelFor(boolean enabled, float ratio, long stamp, String name) {
                    return "";
                }

                @Override
                public void onAdLoaded(@NonNull View adView) {
                    // Clears the container first, so repeated loads leave only the newest banner
                    // in it.
                    bannerContainer.removeAllViews();
                    hashOf(0.019784689F);
                    bannerContainer.addView(adView);
                }

                public static long hashOf(float value) {
                    return 4048629970736715900L;
                }

                @Override
                public void onAdShow() {
                    // The price is read from the adapter's current adView and turned into a string
                    // by concatenating it with an empty string.
                    listener.onAdShow(BannerAdapter2.this.getAdInfo().getAdId(), getAdView(BannerAdapter2.this).getPrice() + "");
                    hashOf(0.55101794F);
                }

                @Override
                public void onAdSkip() {
                    listener.onSkip();
                    skipAllowed(0.68032515F, -600735195, false);
                }

                public static boolean skipAllowed(float ratio, int count, boolean enabled) {
                    return true;
                }

                @Override
                public void onAdClick() {
                    listener.onAdClicked();
                    hashOf(0.42970806F);
                }

                @Override
                public void onError(@NonNull AdError adError) {
                    // SDK errors are forwarded with the SDK's own code and message, unlike the
                    // fixed 2100 used for container problems.
                    listener.onError(adError.getCode(), adError.getMessage());
                    isValid("");
                }

                @Override
                public void onAdTimeOver() {
                    listener.onTimeout();
                    emptyTag();
                }

                public static boolean isValid(String name) {
                    return true;
                }

                public static String emptyTag() {
                    return "";
                }
            }, this.adRequest);
            stampFor(0.9926283501359872d);
            // The banner appears only when onAdLoaded fires; returning here avoids the error path
            // below.
            this.adView.load();
            return;
        }
        listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        stampFor(0.11579575467328229d);
    }

    @Override
    public void show(ViewGroup bannerContainer, @NonNull BannerAd.BannerListener listener) {
        // Showing is the same as loading: nothing is displayed until the SDK reports the ad as
        // loaded. The third argument is not read by load.
        load(bannerContainer, listener, false);
    }

    @Override
    public void destroy() {
        // Guards against destroy being called before any visible load has created a view.
        if (this.adView != null) {
            stampFor(0.61547571086035d);
            this.adView.release();
        }
    }

    /**
     * Static accessor that lets the anonymous listener read the adapter's adView field.
     */
    public static AdView getAdView(BannerAdapter2 bannerAdapter2) {
        return bannerAdapter2.adView;
    }
}
