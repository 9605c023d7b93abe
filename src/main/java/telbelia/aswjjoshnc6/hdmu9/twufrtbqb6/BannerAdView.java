/*
 * Shows a banner ad inside this layout and reloads it on a timer. refreshAd is the single entry
 * point: the first time, it waits for one layout pass so the view's height is known, then creates
 * the ad and a lifecycle observer, and later calls go straight to loadAd. loadAd shows the ad,
 * records the load time and schedules the next refreshAd on the main-thread handler. refreshAd
 * uses that time so that no load happens sooner than refreshInterval after the previous one.
 * Pausing the activity or detaching the view cancels pending refreshes, and resuming calls
 * refreshAd again.
 */
package telbelia.aswjjoshnc6.hdmu9.twufrtbqb6;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.ads.AdManager2;
import app.ads.ExpressAd;
import app.util.ScreenUtils2;

import analytics.bridge.AdHelper;

import ads.config.model.AdParams;

import app.client.main.AppResources;

/**
 * Banner ad view that automatically refreshes at configurable intervals.
 */
public class BannerAdView extends RelativeLayout {

    /**
     * Created once, on the first layout pass after refreshAd; stays null until then, so loadAd
     * only reports the banner as hidden.
     */
    private ExpressAd adView;
    private VisibilityListener callback;
    private final Handler handler;

    /**
     * Uptime in milliseconds of the last show; 0 means no load is counted, so the next refreshAd
     * loads at once.
     */
    private long lastLoadTime;
    private long refreshInterval;
    private final String adCode;
    /**
     * Only set when the context is a FragmentActivity, which is why the attach and detach handlers
     * can cast getContext() without a check.
     */
    private LifecycleEventObserver lifecycleObserver;

    /**
     * Callback for ad visibility changes.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqBannerAdView);
        // Defaults to 30000 ms, so without the attribute the banner refreshes every 30 seconds.
        refreshInterval = typedArray.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = typedArray.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        // Off by default: the banner then stays empty until refreshAd is called.
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();

        if (autoLoad) {
            refreshAd();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Put back on a window: the observer comes back and, on a resumed activity, reloads at once
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops any pending refreshAd so no timer fires on a view that is no longer on a window.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.release();
        }
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(VisibilityListener callback) {
        this.callback = callback;
    }

    private void loadAd() {
        if (adView == null) {
            // With no ad created yet there is nothing to show, so the listener is told the banner
            // is hidden.
            if (callback != null) callback.onVisibilityChanged(false);
            return;
        }
        // The time is stamped before show returns, so the spacing check in refreshAd starts from
        // when the load began.
        lastLoadTime = SystemClock.uptimeMillis();
        // Frees the previous ad before the same object shows a new one; this may trigger
        // onRelease, which reports the banner as hidden first.
        adView.release();
        adView.show(this, new ExpressAd.ExpressListener() {
            @Override
            public void onAdShow() {
                if (callback != null) callback.onVisibilityChanged(true);
            }

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdClose() {
                if (callback != null) callback.onVisibilityChanged(false);
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) callback.onVisibilityChanged(false);
            }

            @Override
            public void onRelease() {
                if (callback != null) callback.onVisibilityChanged(false);
            }
        });
        // Clears any timer already queued, so exactly one refresh is pending after each load.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refreshAd, refreshInterval);
    }

    /**
     * Refresh this banner ad.
     */
    public void refreshAd() {
        final long now = SystemClock.uptimeMillis();

        // Too soon since the last load: reschedule for the remainder of the interval
        if (lastLoadTime != 0 && now - lastLoadTime < refreshInterval) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refreshAd, refreshInterval - (now - lastLoadTime));
            return;
        }

        Context ctx = getContext();
        // Loads only for a FragmentActivity that is not finishing or destroyed; in any other
        // context the call does nothing.
        if (ctx instanceof FragmentActivity && !((Activity) ctx).isFinishing() && !((Activity) ctx).isDestroyed()) {
            if (adView == null) {
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed at once so this setup runs only on the first layout pass, not on
                        // every relayout.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        FragmentActivity fragmentActivity = (FragmentActivity) ctx;

                        int screenW = ScreenUtils2.getScreenWidth(fragmentActivity.getApplicationContext());
                        AdParams adParams = new AdParams.Builder()
                                .adCode(adCode)
                                .adViewAcceptedSize(screenW, BannerAdView.this.getMeasuredHeight())
                                .userId(AdHelper.getAppId())
                                .build();

                        adView = AdManager2.getInstance().createExpressAd(adParams, fragmentActivity);

                        if (lifecycleObserver == null) {
                            lifecycleObserver = (lifecycleOwner, event) -> {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    refreshAd();
                                } else if (event == Lifecycle.Event.ON_PAUSE) {
                                    // Cancels only the pending refresh; lastLoadTime is kept, so a
                                    // quick resume does not reload before the interval ends.
                                    handler.removeCallbacksAndMessages(null);
                                }
                            };
                            fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                        }

                        loadAd();
                    }
                });
            } else {
                loadAd();
            }
        }
    }

    /**
     * Set refresh interval in milliseconds.
     */
    public void setRefreshInterval(long intervalMs) {
        this.refreshInterval = intervalMs;
        // The spacing check then uses the new interval, so a shorter one can load at once and a
        // longer one pushes the next load back.
        refreshAd();
    }

    /**
     * Stop auto-refresh and reset timing.
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        // Resetting the time makes the next refreshAd skip the spacing check and load at once.
        lastLoadTime = 0;
    }
}
