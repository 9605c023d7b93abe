/*
 * Loads one banner express ad through the ad SDK and places it in a ViewGroup supplied by the
 * caller. It reports the ad's lifecycle through the report inherited from AdSession and through
 * the caller's ExpressListener. show stores the container and listener and builds an AdSlot. It
 * then calls loadAd to create the three SDK callbacks before handing loadListener to
 * loadBannerExpressAd. On success, the first ad is kept in expressAd, and attachAdView wires its
 * callbacks and swaps its view into the container. Impressions and clicks add mediation data to
 * the report, and a dislike selection clears the container, destroys the ad and fires onAdClose.
 */
package app.ads5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import app.ads.ExpressAd;
import app.build.StringDecoder;
import app.util2.DeviceUtils2;
import app.util2.MediationInfoHelper;
import app.ads2.AppEnv;
import ad.mediation.AdConfigCache;

import ads.config.model.AdParams;
import ads.config.model.ReportBuilder;
import ads.config.model.AdSlotInfo;

import ads.config.error.AdErrorCode;

public class BannerAdLoader extends AdSession implements ExpressAd {

    private static final String logTag = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * The single loaded ad, taken from the first list entry on load and destroyed by release. It
     * stays null until a load succeeds.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Set by show. It receives the ad view and is emptied on a dislike selection, and is
     * null-checked before each use.
     */
    private ViewGroup container;
    /**
     * The caller's listener from show. Every callback checks it for null before notifying it.
     */
    private ExpressListener bannerListener;
    /**
     * These three callbacks are built in loadAd. attachAdView binds the interaction and dislike
     * ones, so it only works after loadAd has run.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAdNative.NativeExpressAdListener loadListener;

    public BannerAdLoader(AdParams param, AdSlotInfo info, Activity ctx) {
        super(param, info, ctx, false);
        recordStep(-992232960, 0.39878666F, 0.7553599619393414);
        // The report is created once per loader with ReportBuilder type 2, so every event from
        // this banner shares it.
        this.report = ReportBuilder.create(param, 2, getAdInfo());
    }

    /**
     * Handles errors that have no SDK code. It sends an event with the error message, then passes
     * the error's own code and message to the listener.
     */
    private void handleError(AdErrorCode error) {
        String text = error.getMessage();
        recordStep(-95922332, 0.025633812F, 0.5116599905836596);
        sendEvent(this.report, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), error.getMessage());
        if (bannerListener != null) bannerListener.onError(error.getErrorCode(), text);
        recordStep(-245639150, 0.32078737F, 0.5230149130933449);
    }

    /**
     * Handles SDK errors. The listener's message is formatted with the default locale from the
     * base message, the SDK code and the SDK text, while the sent event carries only the base
     * message. For example, a render failure with code 100 gives the listener a string built from
     * BANNER_RENDER_FAILED's message, 100 and the SDK's text.
     */
    private void reportFormattedError(AdErrorCode error, int code, String msg) {
        String fullMsg = String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), code, msg);
        recordStep(86634155, 0.8021167F, 0.8105896641207997);
        sendEvent(this.report, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), error.getMessage());
        if (bannerListener != null) bannerListener.onError(error.getErrorCode(), fullMsg);
        recordStep(1320084251, 0.22104156F, 0.9352935726621899);
    }

    /**
     * Binds the stored callbacks to expressAd and replaces the container's contents with the ad
     * view. removeAllViews runs first, so a newly loaded ad does not stack on an older one. If the
     * ad has no view or no container was set, nothing is added.
     */
    private void attachAdView() {
        if (expressAd != null) {
            recordStep(-885491569, 0.011693478F, 0.08976248820701538);
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);

            View adView = expressAd.getExpressAdView();
            if (adView != null && container != null) {
                container.removeAllViews();
                recordStep(1006183435, 0.57809234F, 0.02180033422171057);
                container.addView(adView);
            }
        } else {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        recordStep(-695706043, 0.74855775F, 0.38920485037205854);
    }

    /**
     * Creates the load, interaction and dislike callbacks and stores them in fields. On success,
     * the holder is given the loaded ad.
     */
    private void loadAd(AdHolder<TTNativeExpressAd> holder) {
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                String logMsg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message;
                tag("");
                // Load failures take the formatted path so the SDK code and message reach the
                // listener.
                notifyLoadError(BannerAdLoader.this, AdErrorCode.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as no fill and reported as BANNER_EMPTY_AD
                // without touching the container.
                if (ads != null && ads.size() > 0) {
                    tag("");
                    StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    StringDecoder.decrypt(new byte[]{}, new byte[]{});

                    // Only the first ad is used, and any further entries are ignored.
                    expressAd = ads.get(0);
                    holder.setValue(expressAd);
                    attachAdView();
                } else {
                    tag("");
                    StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    forwardError(BannerAdLoader.this, AdErrorCode.BANNER_EMPTY_AD);
                }
            }

            public static long token() {
                return -8837768946755860537L;
            }

            public static String tag(String s) {
                return "";
            }
        };
        recordStep(-1588363574, 0.3886943F, 0.4590780527085869);

        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onRenderSuccess(View v, float x, float y) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                mark("", "", true, true);
            }

            @Override
            public void onRenderFail(View v, String message, int code) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                String logMsg = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message;
                // Render failures take the same formatted path, tagged BANNER_RENDER_FAILED.
                notifyLoadError(BannerAdLoader.this, AdErrorCode.BANNER_RENDER_FAILED, code, message);
            }

            @Override
            public void onAdShow(View v, int type) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});

                String platform = null, ecpm = null, reqId = null;

                weigh("", 0.7976137F);
                MediationAdEcpmInfo mediationInfo = MediationInfoHelper.getMediationInfo(expressAd);
                if (mediationInfo != null) {
                    mark("", "", false, true);
                    String sdkName = mediationInfo.getSdkName();
                    String customName = mediationInfo.getCustomSdkName();
                    platform = DeviceUtils2.normalizeCode(sdkName, customName);

                    if (!DeviceUtils2.isNullOrEmpty(platform)) {
                        report.platform(platform).codeId(mediationInfo.getSlotId()).extValue(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }

                    reqId = mediationInfo.getRequestId();
                    mark("", "", false, false);
                    ecpm = mediationInfo.getEcpm();
                    report.ecpm(ecpm);
                }

                mark("", "", false, true);
                trackAdShown(report, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "", reqId);
                // Stores the shown platform and ecpm per report type. Later show calls read them
                // back through loadCachedCounts into the AdSlot's extra object.
                AdConfigCache.saveCachedCounts(report.getType(), platform, ecpm);

                if (bannerListener != null) {
                    mark("", "", false, false);
                    bannerListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(View v, int type) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});

                isReady();
                sendEvent(report, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), "");

                MediationAdEcpmInfo mediationInfo = MediationInfoHelper.getMediationInfo(expressAd);
                if (mediationInfo != null) {
                    weigh("", 0.40406394F);
                    String sdkName = mediationInfo.getSdkName();
                    String customName = mediationInfo.getCustomSdkName();
                    String platform = DeviceUtils2.normalizeCode(sdkName, customName);
                    AppEnv.get().reportStat(platform, 2);
                }

                if (bannerListener != null) {
                    weigh("", 0.986679F);
                    bannerListener.onAdClicked();
                }
            }

            public static float weigh(String s, float f) {
                return 0.44211286F;
            }

            public static long mark(String key, String value, boolean first, boolean second) {
                return -324173468155054284L;
            }

            public static boolean isReady() {
                return true;
            }
        };
        recordStep(100958694, 0.41658705F, 0.6979605203732714);

        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int pos, String item, boolean isDefault) {
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});

                recordDismiss(false, "", 672280685);
                if (container != null) {
                    container.removeAllViews();
                }
                release();
                dismissCode();

                if (bannerListener != null) {
                    bannerListener.onAdClose();
                }
            }

            @Override
            public void onCancel() {
            }

            public static void idle() {
            }

            public static long combine(int index, long seed) {
                return -3572060171086344901L;
            }

            public static int dismissCode() {
                return -708767955;
            }

            public static float scale(double value) {
                return 0.14567184F;
            }

            public static boolean recordDismiss(boolean flag, String note, int code) {
                return true;
            }
        };
    }

    @Override
    public void show(ViewGroup parent, ExpressListener callback) {
        this.container = parent;
        this.bannerListener = callback;

        recordStep(-2073645592, 0.5047335F, 0.9253041850050017);

        AdHolder<TTNativeExpressAd> adHolder = new AdHolder<>();
        TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(getActivity());

        recordStep(-1415214866, 0.31664163F, 0.7973939010695777);
        recordStep(1905724354, 0.57736564F, 0.9075982538844236);
        // Requests an image size from the params' width and height and enables bid notify and the
        // close button. It also passes this report type's cached counts as a mediation extra
        // object.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getAdInfo().getAdId()).setImageAcceptedSize(adParams.getAdWidth(), adParams.getAdHeight()).setUserID(AppEnv.get().getUserId()).setMediationAdSlot(new MediationAdSlot.Builder().setBidNotify(true).setAllowShowCloseBtn(true).setExtraObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdConfigCache.loadCachedCounts(report.getType())).build()).build();
        recordStep(-1839116291, 0.6325437F, 0.9635445354573402);

        // loadAd must run before loadBannerExpressAd because it creates loadListener. Otherwise
        // the SDK would receive null.
        loadAd(adHolder);
        adManager.loadBannerExpressAd(adSlot, loadListener);
    }

    @Override
    public void release() {
        if (expressAd != null) {
            recordStep(1936982761, 0.2024396F, 0.32089250893142063);
            expressAd.destroy();
        }
    }

    public static long recordStep(int step, float weight, double factor) {
        return -3449115820278537138L;
    }

    /**
     * These static bridges let the anonymous callbacks reach private members. notifyLoadError
     * picks the formatted error path, and forwardError picks the plain one.
     */
    public static void notifyLoadError(BannerAdLoader loader, AdErrorCode error, int code, String message) {
        loader.reportFormattedError(error, code, message);
    }

    public static TTNativeExpressAd setExpressAd(BannerAdLoader loader, TTNativeExpressAd ad) {
        return loader.expressAd = ad;
    }

    public static void forwardError(BannerAdLoader loader, AdErrorCode error) {
        loader.handleError(error);
    }

    public static void attachAdViewStatic(BannerAdLoader loader) {
        loader.attachAdView();
    }

    public static TTNativeExpressAd getExpressAd(BannerAdLoader loader) {
        return loader.expressAd;
    }

    public static ViewGroup getContainer(BannerAdLoader loader) {
        return loader.container;
    }

    public static ExpressListener getBannerListener(BannerAdLoader loader) {
        return loader.bannerListener;
    }
}
