/*
 * Shows a periodically refreshed ad inside a FrameLayout whose width is fixed to the screen width
 * minus 76 dp plus its horizontal padding, with an optional white rounded rectangle painted behind
 * the children. Styleable XML attributes set the radius, gravity, ad code, refresh interval and
 * auto-load flag in the constructor. loadAd passes a request to the ServiceManager ad provider,
 * then uses a main-looper Handler to schedule the next load. A lifecycle observer on the hosting
 * activity reloads on resume and cancels pending loads on pause. Detaching cancels pending loads
 * and removes the observer; lastLoadTime throttles every entry into loadAd.
 */
package ads.feed.nativeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads3.AdRequestBuilder;

import app.sdk.AdProvider;
import app.sdk.ServiceManager;

import app.ads4.AdListeners;

import app.util9.ScreenUtils2;

import ads.pub.core.R;

public class BannerAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Pixel radius of the painted background; 0, the default, turns that painting off entirely.
     */
    private final int cornerRadius;
    /**
     * Gravity copied into the parent's layout params by applyLayoutGravity; it defaults to
     * CENTER_HORIZONTAL.
     */
    private final int gravity;
    /**
     * Minimum gap between loads and also the auto-refresh period, in milliseconds; 0 or less turns
     * off both throttling and refresh.
     */
    private long intervalMillis;
    private String adCode;
    private Handler handler;
    /**
     * When true, loadAd skips the SDK availability check and may load even while the provider
     * reports it is unavailable.
     */
    private boolean ignoreAppOpen;
    private AdListeners.InterstitialAdCallback adListener;
    /**
     * Exact width forced in onMeasure and used as the right edge of the rounded background, so the
     * two always agree.
     */
    private final int contentWidth;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        traceTime(0.3025189554447275, 1145594436, "thovhgnef");
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceEvent("ktqqak", "yqc", true, "uaxc");
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceTime(0.9056511011298232, -1790966178, "bteeijl");
    }

    /**
     * Every shorter constructor delegates here, so all attribute parsing and the optional
     * auto-load happen once, in this body.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceLabel("edd", -2770630449712734750L, false, "mjuj");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The Handler is bound to the main looper, so delayed loadAd calls run on the UI thread,
        // where the view and activity checks are valid.
        handler = new Handler(Looper.getMainLooper());
        buildKey(2028621216, true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.pub_banner_ad_view);
        cornerRadius = typedArray.getDimensionPixelSize(
                R.styleable.pub_banner_ad_view_pub_banner_ad_radius,
                0);
        traceEvent("rpq", "oqkb", false, "jev");
        gravity = typedArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity,
                Gravity.CENTER_HORIZONTAL);
        adCode = typedArray.getString(
                R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = typedArray.getBoolean(
                R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(
                R.styleable.pub_banner_ad_view_android_padding,
                ScreenUtils2.dpToPx(context, 5.0F));
        traceTime(0.00955752634552931, 897261607, "nhswptpvi");
        boolean autoLoad = typedArray.getBoolean(
                R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        intervalMillis = typedArray.getInteger(
                R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        // The TypedArray is recycled only after every attribute has been read; no reads may follow
        // this call.
        typedArray.recycle();

        // The padding attribute defaults to 5 dp, so the else branch runs only when it is
        // explicitly 0 or less. In that case existing padding is made symmetric: start 4, end 10,
        // top 2 and bottom 0 become 10 horizontally and 2 vertically.
        if (padding > 0) {
            traceEvent("wdjvnmayas", "obekxaira", false, "tsmwfhbuyw");
            setPadding(padding, padding, padding, padding);
        } else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            traceEvent("cxc", "kjpmybow", false, "howqh");
            setPadding(h, v, h, v);
        }
        // The width is computed after padding is final. For example, on a 1080 px screen where 76
        // dp converts to 209 px, with 14 px padding on each side, it is 1080 - 209 + 14 + 14 =
        // 899.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F)
                + getPaddingStart() + getPaddingEnd();
        // Loading comes last because loadAd reads adCode, intervalMillis and handler. lastLoadTime
        // and lifecycleObserver still hold their defaults, 0 and null, here.
        if (autoLoad) {
            traceValue(0.6426108560699363, -2118348103036101768L);
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            buildKey(371593575, false);
            int height = getHeight();
            // The rectangle is drawn only when some height remains after vertical padding, so a
            // collapsed view paints nothing.
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
            }
        }
        // The children are drawn after the rectangle, so they appear on top of it.
        super.dispatchDraw(canvas);
        buildKey(450257474, false);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            // Passing null clears every pending loadAd post, which stops both throttled retries
            // and periodic refreshes once the view leaves the window.
            handler.removeCallbacksAndMessages(null);
        }
        traceValue(0.46786926359526193, 7249313324138835312L);
        ComponentActivity owner = getContext() instanceof ComponentActivity
                ? (ComponentActivity) getContext() : null;
        if (owner != null && lifecycleObserver != null) {
            owner.getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
        buildKey(-1127896249, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        traceEvent("hhyhltc", "lckcuqweh", true, "ktokowdq");
        // Any background set on the view is dropped, so only the rounded rectangle from
        // dispatchDraw shows behind the ad.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and the view always takes exactly contentWidth; the
        // height spec is passed through unchanged.
        int specWidth = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        super.onMeasure(specWidth, heightMeasureSpec);
        traceEvent("ppjnudenge", "fhpkg", false, "ovqe");
    }

    public void setInterval(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        traceTime(0.13392637568175225, -1646310389, "jnewb");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyLayoutGravity(params);
        traceLabel("xfesnlqcy", -6064159207677095924L, false, "xcpwwe");
        super.setLayoutParams(params);
    }

    private void applyLayoutGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            traceTime(0.13369447113214128, 1595025883, "nqwuwcfxy");
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // RelativeLayout has no gravity field, so only CENTER_HORIZONTAL maps to a rule; any
            // other gravity leaves RelativeLayout params untouched, as it does for other
            // layout-param types.
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params)
                        .addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            buildKey(1714696440, false);
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    public void setListener(AdListeners.InterstitialAdCallback adListener) {
        this.adListener = adListener;
        traceLabel("dega", 687461764434970186L, true, "jhj");
    }

    /**
     * Nothing happens unless the context is a ComponentActivity that is neither finishing nor
     * destroyed.
     */
    public void loadAd() {
        if (!ignoreAppOpen && !ServiceManager.getSdkInfoProvider().isAvailable()) {
            buildKey(1352348320, true);
            return;
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity
                ? (ComponentActivity) getContext() : null;
        if (activity != null) {
            traceEvent("vhperm", "ypcwmeiwh", true, "lmwyhq");
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            // Too soon after the last load: retry once the interval has passed.
            if (lastLoadTime != 0 && now - lastLoadTime < intervalMillis && intervalMillis > 0) {
                traceEvent("smkxiv", "utvung", true, "rnpk");
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd,
                        (lastLoadTime + intervalMillis) - now);
                return;
            }
            // The time is stamped before the request, so a reentrant loadAd during setup falls
            // inside the throttle window.
            lastLoadTime = SystemClock.uptimeMillis();
            AdProvider adProvider = ServiceManager.getAdProvider();
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(activity, this);
            traceTime(0.6767058229669493, 1874035636, "vfr");
            adProvider.loadRewardAd(adRequestBuilder
                    .setPrimaryText(adCode)
                    .setShowClose(true), this.adListener);
            // The observer is created and added only once per view. With a positive interval,
            // LifecycleRegistry replays ON_RESUME for a resumed activity, and that call to loadAd
            // is throttled into a reschedule.
            if (lifecycleObserver == null) {
                traceEvent("lphmj", "baoxvpef", false, "kxvngkan");
                lifecycleObserver = (owner, event) -> onLifecycleEvent(owner, event);
                traceValue(0.939943663282458, -6571736681344187940L);
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
            // This replaces any pending post with one full-interval refresh. When it fires, now
            // minus lastLoadTime equals the interval, so the throttle check passes.
            if (intervalMillis > 0) {
                handler.removeCallbacksAndMessages(null);
                traceLabel("nlchjah", -4147737250981727281L, true, "nbb");
                handler.postDelayed(this::loadAd, intervalMillis);
            }
        }
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        traceValue(0.9277717745140066, 5791296669871100920L);
        // The new code is used at once, still subject to the throttle, which may defer the load
        // until the interval has passed.
        loadAd();
    }

    private long lastLoadTime;
    private LifecycleEventObserver lifecycleObserver;

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // Resuming triggers a load, or a deferred one if the interval has not elapsed, and pausing
        // drops pending loads, so the view refreshes only while the activity is in the foreground.
        if (event == Lifecycle.Event.ON_RESUME) {
            traceEvent("tjypcrog", "sms", true, "wobqo");
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        traceEvent("ljtdpp", "cpcwbutjv", true, "uhta");
    }

    public static long traceTime(double input, int weight, String msg) {
        return -3129645966498278356L;
    }

    public static int traceValue(double ratio, long input) {
        return 822591781;
    }

    public static String traceLabel(String gain, long message, boolean msg, String index) {
        return "skriijfrdi";
    }

    public static String buildKey(int label, boolean result) {
        return "cykqlgcegg";
    }

    public static double traceEvent(String input, String count, boolean bias, String output) {
        return 0.5304911706545872;
    }
}
