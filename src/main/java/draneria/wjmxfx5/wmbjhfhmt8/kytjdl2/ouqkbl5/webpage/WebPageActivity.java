/*
 * Hosts a web page in the WebView inherited from the base web activity, and adds status bar
 * padding, a switchable back-key interception and banner ad views laid over the page. onCreate
 * builds the main-thread handler and a weak self-reference before the base setup runs, then
 * enables file access and styles the status bar from a JSON page config passed in the intent.
 * While backBlocked is set, both the back press and the back key load a fixed URL into the WebView
 * instead of closing, and cancelBackBlock clears the flag and then goes back normally. showAd
 * adds, replaces, removes or relaunches a banner by ad type, and once a banner shows it reports
 * the banner's measured size to the page by loading a formatted URL.
 */
package draneria.wjmxfx5.wmbjhfhmt8.kytjdl2.ouqkbl5.webpage;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import lib.browser.hybrid.activity.BaseWebActivity;

import ads.widget.ExpressBannerView;
import ads.widget.UnifiedBannerView;
import app.client.main.AppResources;

import app.ads.ExpressAd;
import app.ads.SplashAd;

import app.build2.StringDecryptor;

import app.util9.ScreenUtils2;

import app.ads.core.AdvertData;

import picture.TakePictureListener;

import vch.qqf.common.utils.QfqStringUtil;

import ads.config.model.PageConfig;

public class WebPageActivity extends BaseWebActivity {
    /**
     * Created in onCreate and cleared of all pending callbacks in onDestroy; it is null before
     * onCreate, hence the null check on teardown.
     */
    public Handler mainHandler;
    public WeakReference<WebPageActivity> activityRef;
    /**
     * True between onResume and onPause; this class only writes it.
     */
    public boolean resumed;
    private ExpressBannerView expressAdView;
    private UnifiedBannerView nativeAdView;
    /**
     * When true, back presses load a page instead of leaving; set by blockBack and cleared by
     * cancelBackBlock.
     */
    public boolean backBlocked;
    /**
     * Guards showAd so that adding, replacing and removing banner views happens one call at a
     * time.
     */
    private Object lock=new Object();

    @Override
    public Resources getResources() {
        // Any font scale other than 1 makes the activity use resources from a context with a
        // default configuration, so the system font size setting does not enlarge text; for
        // example, fontScale 1.3 yields resources at scale 1.
        if (super.getResources().getConfiguration().fontScale != 1) { // 非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults(); // 设置默认
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        } else {
            return super.getResources();
        }
    }

    @Override
    public void onBackPressed() {
        // An active block keeps the activity open; the page load goes through loadPage and so must
        // pass its URL prefix check.
        if (isBackBlocked()) {
            loadPage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both are made before super.onCreate so they exist before the base setup runs.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        // webHelper2 may return null, and then file access is left unchanged.
        WebView helper = webHelper2();
        if (helper != null) {
            helper.getSettings().setAllowFileAccess(true);
        }

        // Runs after super.onCreate because applyStatusBar needs the content view's first child to
        // be in place; without it, applyStatusBar returns and changes nothing.
        applyStatusBar();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the picture listener singleton and drops queued handler work before the
        // base teardown.
        TakePictureListener.getInstance().remove(this);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors onBackPressed for the key event; returning true consumes the event so the
        // default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackBlocked()) {
            loadPage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }


    public void applyStatusBar() {
        // Reads the page config JSON from an intent extra; a missing or unparsable config, a
        // missing statusbar section or a penetrable status bar leaves the layout untouched.
        String pageConfigStr = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        PageConfig pageConfig = QfqStringUtil.fromJson(pageConfigStr, PageConfig.class);
        if (pageConfig == null || pageConfig.getStatusbar() == null) return;
        if (pageConfig.getStatusbar().isPenetrable()) return;
        ViewGroup contentView = findViewById(android.R.id.content);
        View rootView = null;
        // Only a first child that is a ViewGroup gets the background and padding.
        if (contentView.getChildCount() > 0) {
            View childAt = contentView.getChildAt(0);
            if (childAt instanceof ViewGroup) {
                rootView = childAt;
            }
        }
        if (rootView == null) return;

        // Only a root without a background is filled. Light grey 0xFFF5F5F5 is used unless the
        // configured color string parses. A 9-character string starting with the decrypted prefix
        // is skipped and keeps the grey, and so does any parse failure.
        if (rootView.getBackground() == null) {
            int newC = 0xFFF5F5F5;
            if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                String s = pageConfig.getStatusbar().getStatusbarColor();
                if (s.length() != 9 || !s.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    try {
                        newC = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                    } catch (Exception ignored) {

                    }
                }
            }
            rootView.setBackgroundColor(newC);
        }

        // Adds the top inset to the existing top padding so content starts below the status bar;
        // calling this twice adds the inset twice.
        rootView.setPadding(
                rootView.getPaddingStart(),
                rootView.getPaddingTop() + ScreenUtils2.getTopInset(activityRef.get()),
                rootView.getPaddingEnd(),
                rootView.getPaddingBottom()
        );
    }


    /**
     * The flag is cleared before onBackPressed so that call takes the normal super path.
     */
    public void cancelBackBlock() {
        backBlocked = false;
        onBackPressed();
    }


    public void loadPage(String pageUrl) {
        // Ignores empty URLs and those without the decrypted prefix; the load is posted to the
        // WebView so it runs on the view's thread whichever thread calls it.
        if (TextUtils.isEmpty(pageUrl) || !pageUrl.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) return;
        WebView helper = webHelper2();
        if (helper != null) {
            helper.post(() -> helper.loadUrl(pageUrl));
        }
    }


    public void blockBack() {
        backBlocked = true;
    }


    /**
     * True once the activity is finishing or destroyed.
     */
    public boolean isGone() {
        return isFinishing() || isDestroyed();
    }


    public void showAd(AdvertData data) {
        synchronized (lock) {
            // For a clicked ad, only the existing view of the matching type is relaunched; no view
            // is added or removed.
            if (data.clicked) {
                if (data.adType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    if (expressAdView != null) {
                        expressAdView.launchAsync();
                    }
                } else if (data.adType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    if (nativeAdView != null) {
                        nativeAdView.launchAsync();
                    }
                }
                return;
            }

            // Prefers the layout's root id and falls back to the content view's first ViewGroup
            // child; with neither, no ad is shown.
            ViewGroup content = findViewById(AppResources.id.root);
            if (content == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View childAt = contentView.getChildAt(0);
                    if (childAt instanceof ViewGroup) {
                        content = (ViewGroup) childAt;
                    }
                }
            }
            if (content == null) return;

            // An existing express banner is removed first, so at most one per type is attached;
            // data marked closed stops here, which is how a banner is taken down.
            if (data.adType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (expressAdView != null) {
                    content.removeView(expressAdView);
                    expressAdView = null;
                }
                if (!data.closed) {
                    expressAdView = new ExpressBannerView(activityRef.get(), data);
                    expressAdView.setListen(new ExpressAd.ExpressListener() {
                        @Override
                        public void onAdShow() {
                            // Posted to the view's queue rather than run at once inside the show
                            // callback, so the size is read later.
                            expressAdView.post(() -> loadAd(data));
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onRelease() {

                        }

                        private void loadAd(AdvertData data) {
                            data.setSize(expressAdView.getWidth(), expressAdView.getHeight());
                            // Stores the banner's width and height in the ad data and loads a URL
                            // built from the decrypted format and the data's string form, passing
                            // the size back to the page.
                            loadPage(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data.toString()));
                        }
                    });
                    content.addView(expressAdView);
                }
            } else if (data.adType.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (nativeAdView != null) {
                    content.removeView(nativeAdView);
                    nativeAdView = null;
                }
                if (!data.closed) {
                    nativeAdView = new UnifiedBannerView(activityRef.get(), data);
                    nativeAdView.setListen(new SplashAd.SplashListener() {
                        @Override
                        public void onAdShow() {
                            // Deferred the same way as the express banner before its size is read.
                            nativeAdView.post(() -> loadAd(data));
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        private void loadAd(AdvertData data) {
                            data.setSize(nativeAdView.getWidth(), nativeAdView.getHeight());
                            loadPage(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), data.toString()));
                        }
                    });
                    content.addView(nativeAdView);
                }
            }
        }
    }

    /**
     * Read by both back paths to decide whether to load a page or leave.
     */
    public boolean isBackBlocked() {
        return backBlocked;
    }
}
