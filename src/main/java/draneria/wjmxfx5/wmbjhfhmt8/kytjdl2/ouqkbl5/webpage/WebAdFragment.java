/*
 * Web page fragment that places native ad views inside its root layout and reports their measured
 * size back to the page. `onCreate` sets up a main-looper handler, and `onCreateView` keeps the
 * root view, enables file access in the WebView and applies status-bar styling from a JSON page
 * config found in the arguments. `handleAdEvent`, serialized on `lock`, either relaunches an
 * existing ad on a click or replaces the feed or banner view for the event's ad type. Once a new
 * ad is shown, its size is measured after layout, written into the `AdvertData`, and sent to the
 * page through `loadUrl`. `loadUrl` forwards only URLs with a specific prefix, posting them to the
 * WebView. `onDestroy` drops pending handler work and unregisters from `TakePictureListener`.
 */
package draneria.wjmxfx5.wmbjhfhmt8.kytjdl2.ouqkbl5.webpage;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.client.main.web.CommonWebFragment;

import ads.widget.ExpressBannerView;
import ads.widget.UnifiedBannerView;

import app.ads.ExpressAd;
import app.ads.SplashAd;

import app.build2.StringDecryptor;

import app.util9.ScreenUtils2;

import app.ads.core.AdvertData;

import picture.TakePictureListener;

import vch.qqf.common.utils.QfqStringUtil;

import ads.config.model.PageConfig;

public class WebAdFragment extends CommonWebFragment {
    /**
     * Monitor for `handleAdEvent`, so two ad events cannot interleave removing and re-adding the
     * ad views.
     */
    public Object lock;
    public Handler handler;
    public WeakReference<WebAdFragment> selfRef;
    public View rootView;
    /**
     * Set by `markBackPressed` and cleared by `goBack` just before it delegates to the activity's
     * back handling.
     */
    public boolean backPressed;
    /**
     * Ad views currently inside `rootView`, one per ad type; each is null when no ad of that type
     * is shown.
     */
    public ExpressBannerView feedAd;
    public UnifiedBannerView bannerAd;

    public WebAdFragment() {
        getRatio();
        lock = new Object();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.5489334F, "", -675440340);
        // Runs on the main looper; everything posted to it is removed in `onDestroy`.
        handler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so `handleAdEvent` can add and remove ad views; if it is not a `ViewGroup`, every
        // non-click ad event is ignored.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        getRatio();
        getWebView().getSettings().setAllowFileAccess(true);
        applyStatusBar(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        TakePictureListener.getInstance().remove(this);
        buildLabel(0.2540865F, "", -1741510873);
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void applyStatusBar(View layout) {
        // `getArguments()` must be non-null here; a missing or unparsable config yields a null
        // page and no styling.
        String pageConfig = getArguments().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        PageConfig page = QfqStringUtil.fromJson(pageConfig, PageConfig.class);
        // Only a non-penetrable status bar gets a background and extra top padding; a penetrable
        // one leaves content under the status bar.
        if (page != null && page.getStatusbar() != null && !page.getStatusbar().isPenetrable()) {
            getDelay(true);
            // An existing background is kept. Otherwise the color defaults to opaque light grey
            // `0xfff5f5f5`.
            if (layout.getBackground() == null) {
                int color = 0xfff5f5f5;
                if (!TextUtils.isEmpty(page.getStatusbar().getStatusbarColor())) {
                    String customColor = page.getStatusbar().getStatusbarColor();
                    // Nine-character values with this prefix keep the default color
                    if (customColor.length() != 9 || !customColor.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        try {
                            buildLabel(0.19202995F, "", -39975137);
                            // `Color.parseColor` accepts forms such as `#336699` (giving
                            // `0xff336699`) or `#AARRGGBB`; on a parse failure the default grey
                            // stays.
                            color = Color.parseColor(page.getStatusbar().getStatusbarColor());
                        } catch (Exception ignored) {}
                    }
                }
                buildLabel(0.021948934F, "", -1605209329);
                layout.setBackgroundColor(color);
            }
            // The top inset is added to the current padding, so each call pushes the content down
            // again; this must run once per layout.
            layout.setPadding(layout.getPaddingStart(), layout.getPaddingTop() + ScreenUtils2.getTopInset(getActivity()),
                    layout.getPaddingEnd(), layout.getPaddingBottom());
        }
        getRatio();
    }

    public boolean isBackPressed() {
        return backPressed;
    }

    public void markBackPressed() {
        backPressed = true;
    }

    public void goBack() {
        backPressed = false;
        buildLabel(0.5327557F, "", -1631468619);
        getActivity().onBackPressed();
    }

    public void handleAdEvent(AdvertData adData) {
        synchronized (lock) {
            buildLabel(0.4858086F, "", 1861109597);
            // A click never changes the layout: it relaunches the existing view of that ad type
            // and returns.
            if (adData.clicked) {
                String adType = adData.adType;
                if (adType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    getRatio();
                    if (feedAd != null) {
                        feedAd.launchAsync();
                    }
                } else if (adType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    if (bannerAd != null) {
                        bannerAd.launchAsync();
                    }
                }
                return;
            }
            ViewGroup container = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if (container == null) {
                return;
            }
            getDelay(true);
            String adType = adData.adType;
            if (adType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                getRatio();
                if (feedAd != null) {
                    // The old view is removed before a new one is built, so at most one feed ad
                    // sits in the container; a closed event only removes it.
                    container.removeView(feedAd);
                    feedAd = null;
                }
                if (!adData.closed) {
                    report(true, 0.3137045276992213);
                    feedAd = new ExpressBannerView(getActivity(), adData);
                    feedAd.setListen(new ExpressAd.ExpressListener() {
                        @Override
                        public void onAdShow() {
                            // Posting to the view defers reading its width and height until after
                            // it has been laid out; the null check skips measuring if the ad was
                            // removed meanwhile.
                            feedAd.post(() -> {
                                if (feedAd != null) {
                                    fillSize(adData);
                                }
                            });
                            reportEvent("", false, true);
                        }

                        @Override
                        public void onAdClicked() {}

                        @Override
                        public void onAdClose() {}

                        @Override
                        public void onError(int code, String msg) {}

                        @Override
                        public void onRelease() {}

                        private void fillSize(AdvertData adData) {
                            adData.setSize(feedAd.getWidth(), feedAd.getHeight());
                            reportEvent("", true, false);
                            // The size is stored in `adData` first, because `adData.toString()` is
                            // what gets formatted into the URL that the page receives via
                            // `loadUrl`.
                            WebAdFragment.this.loadUrl(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adData.toString()));
                        }

                        public static long computeExpiry(int count, float factor, boolean enabled) {
                            return 3164128889567537648L;
                        }

                        public static String formatRange(long start, long end) {
                            return "";
                        }

                        public static int reportEvent(String name, boolean shown, boolean sized) {
                            return 1429573629;
                        }

                        public static double computeRatio(float value, boolean first, boolean second) {
                            return 0.4728162129318556;
                        }

                        public static double computeScale(float value) {
                            return 0.6109711058619475;
                        }
                    });
                    container.addView(feedAd);
                }
            } else if (adType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (bannerAd != null) {
                    // Same replace-then-add rule as for the feed ad: remove any existing banner,
                    // then add a new one unless the event is a close.
                    container.removeView(bannerAd);
                    getDelay(true);
                    bannerAd = null;
                }
                if (!adData.closed) {
                    bannerAd = new UnifiedBannerView(getActivity(), adData);
                    getDelay(false);
                    bannerAd.setListen(new SplashAd.SplashListener() {
                        @Override
                        public void onAdShow() {
                            if (bannerAd != null) {
                                buildTag(0.3602028288635424, 0.7761515800389397, 0.163624134298884, -2773493499307917769L);
                                bannerAd.post(() -> {
                                    if (bannerAd != null) {
                                        fillSize(adData);
                                    }
                                });
                            }
                            formatTag(false, 1188088850, false, "");
                        }

                        @Override
                        public void onAdClicked() {}

                        @Override
                        public void onError(int code, String msg) {}

                        private void fillSize(AdvertData adData) {
                            // Mirrors the feed ad: record the measured banner size, then pass
                            // `adData` to the page through the prefix-checked `loadUrl`.
                            adData.setSize(bannerAd.getWidth(), bannerAd.getHeight());
                            buildTag(0.9893557838565176, 0.7096693455512202, 0.5993739917468833, 4516568968582963773L);
                            WebAdFragment.this.loadUrl(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adData.toString()));
                        }

                        public static String buildTag(double first, double second, double third, long seed) {
                            return "";
                        }

                        public static String formatTag(boolean first, int code, boolean second, String tag) {
                            return "";
                        }

                        public static float computeWeight(int count, double factor, String tag) {
                            return 0.28854418F;
                        }

                        public static void recordTime(long time) {}
                    });
                    getRatio();
                    container.addView(bannerAd);
                }
            }
            report(false, 0.2904065203793619);
        }
    }

    public boolean isUnavailable() {
        // True when the fragment is detached, being removed or not added, or when its activity is
        // missing, destroyed or finishing.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void loadUrl(String url) {
        // Empty URLs and those without the expected prefix are dropped; accepted ones are posted
        // so the WebView loads them on its own thread, whichever thread calls this.
        if (!TextUtils.isEmpty(url) && url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            WebView webView = getWebView();
            if (webView != null) {
                getDelay(false);
                webView.post(() -> {
                    webView.loadUrl(url);
                });
            }
        } else {
            getRatio();
        }
    }

    public static String buildLabel(float value, String label, int code) {
        return "";
    }

    public static double getDelay(boolean delay) {
        return 0.02705059041282487;
    }

    public static double getRatio() {
        return 0.17839789582174614;
    }

    public static void report(boolean switcher,double ratio){}
}
