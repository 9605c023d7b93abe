/*
 * Shows a banner ad in a FrameLayout that is forced to the screen width minus 76 dp plus its
 * horizontal padding, and always paints a white rounded rectangle behind its children. The
 * constructor reads radius, centering, ad code and loading flags from styleable XML attributes
 * and, by default, loads immediately. loadAd requests a banner from the ServiceManager ad provider
 * and passes its events through a wrapper to whatever listener is set when each event arrives.
 * Unlike BannerAdView, it has no refresh timer or lifecycle observer, so each load happens only
 * from the constructor or an explicit call.
 */
package ads.feed.nativeview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads3.AdRequestBuilder;

import app.sdk.AdProvider;
import app.sdk.ServiceManager;

import app.ads4.AdListeners;

import app.util9.ScreenUtils2;

import ads.pub.core.R;

public class NativeAdView extends FrameLayout {
    private final Paint paint;
    /**
     * Defaults to 6 dp, and the rectangle is drawn even when it is 0, giving square corners.
     */
    private final int cornerRadius;
    /**
     * Defaults to true; when false, setLayoutParams leaves the parent's params unchanged.
     */
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, loadAd skips the SDK availability check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;
    private AdListeners.BannerCallback adListener;
    private final int contentWidth;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
        traceStep(0.6674396F, 0.6422115F, 0.3895708949362289, "xauw");
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceStep(0.5727316F, 0.74215037F, 0.5356713373699845, "wtbo");
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors delegate here, so attribute parsing and auto-loading run once, in
     * this body.
     */
    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStep(0.047331214F, 0.89618134F, 0.4319190710585137, "ugyagsknc");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        traceStep(0.74625045F, 0.11912644F, 0.997060628481282, "lago");
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.pub_feed_ad_view);
        cornerRadius = typedArray.getDimensionPixelSize(
                R.styleable.pub_feed_ad_view_pub_radius,
                ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(
                R.styleable.pub_feed_ad_view_pub_center_horizontal,
                true);
        traceStep(0.4995877F, 0.8837737F, 0.4564372901694309, "vch");
        adCode = typedArray.getString(
                R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(
                R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);

        int padding = typedArray.getDimensionPixelSize(
                R.styleable.pub_feed_ad_view_android_padding,
                ScreenUtils2.dpToPx(context, 5.0F));

        // Auto-load defaults to true here, so an inflated view requests an ad before any listener
        // can be set; the forwarding callback in loadAd covers that case.
        boolean autoLoad = typedArray.getBoolean(
                R.styleable.pub_feed_ad_view_pub_auto_load, true);
        traceStep(0.32420433F, 0.69472003F, 0.18250890124182817, "jvmeo");

        autoBackup = typedArray.getBoolean(
                R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(
                R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        // The TypedArray is recycled after the last attribute read; no reads may follow this call.
        typedArray.recycle();
        traceStep(0.4334435F, 0.71391255F, 0.5286185253402981, "ktroxwptn");
        // The padding attribute defaults to 5 dp, so the symmetric fallback runs only when it is
        // explicitly 0 or less; start 4 and end 10 then both become 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            traceStep(0.028454483F, 0.15808439F, 0.6437977921723452, "hfoapk");
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        // This width must be computed after padding is settled because it adds the final start and
        // end padding.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F)
                + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            traceStep(0.33717358F, 0.6895515F, 0.3796183652288544, "qlkwbmdepg");
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        traceStep(0.946779F, 0.8339563F, 0.8486540933287323, "kel");
        // The rectangle is painted only when some height remains inside the vertical padding, and
        // before super draws the children, so they sit on top of it.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
        }
        traceStep(0.6756748F, 0.26640773F, 0.5487709777717739, "pbweakimbk");
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable bg = getBackground();
        traceStep(0.098582864F, 0.1678741F, 0.7696039542804586, "gqgv");
        // Any background is removed so the painted rounded rectangle is the only visible backdrop.
        if (bg != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an exact contentWidth, which keeps the measured
        // width equal to the painted rectangle's width.
        int specWidth = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        super.onMeasure(specWidth, heightMeasureSpec);
        traceStep(0.062277317F, 0.5620065F, 0.30957261599812513, "jgpsg");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            traceStep(0.084813416F, 0.38214678F, 0.813711146864017, "xvybfcui");
            centerContent(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; params of any other
     * type pass through unchanged.
     */
    private void centerContent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            traceStep(0.55008394F, 0.19237441F, 0.16132613333815526, "fqghhfajr");
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            traceStep(0.43371332F, 0.7216971F, 0.6218732394975894, "frjerswk");
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * It may be set after loadAd, because the wrapper reads this field each time an event arrives.
     */
    public void setListener(AdListeners.BannerCallback adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (!ignoreAppOpen && !ServiceManager.getSdkInfoProvider().isAvailable()) {
            traceStep(0.97039133F, 0.5360613F, 0.9431183365585946, "tpr");
            return;
        }
        Context context = getContext();
        // A non-Activity context skips the request silently; only the trailing trace call runs.
        if (context instanceof Activity) {
            traceStep(0.10716021F, 0.88302314F, 0.25345783523113585, "dysvywgi");
            AdProvider adProvider = ServiceManager.getAdProvider();
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder((Activity) context, this);
            adProvider.showBannerAd(adRequestBuilder
                    .setPrimaryText(adCode)
                    .setDebug(autoCache)
                    .setCacheable(autoBackup), new AdListeners.BannerCallback() {
                // Each forwarded event checks adListener when it fires, so a null listener simply
                // drops the event.
                @Override
                public void onAdShow() {
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                    blendWeight(0.86988527F, 0.36175984F, -275819912, 3105442985116543424L);
                }

                @Override
                public void onAdClicked() {
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (adListener != null) {
                        adListener.onError(errorCode, errorMessage);
                    }
                    blendWeight(0.09556043F, 0.47297603F, 1779231235, 2623160395162431603L);
                }

                public static float sampleRatio() {
                    return 0.336165F;
                }

                public static float blendWeight(float gain, float scale, int count, long seed) {
                    return 0.69896644F;
                }

                public static int statusCode() {
                    return 1528110688;
                }

                public static boolean isEnabled(boolean flag) {
                    return false;
                }
            });
        }
        traceStep(0.12343562F, 0.47841072F, 0.12133357241842224, "nxpo");
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        traceStep(0.8569096F, 0.5376795F, 0.8956604441452242, "crwne");
        // Setting a code always issues a new request right away, since this class has no throttle.
        loadAd();
    }

    public static int traceStep(float gain, float scale, double weight, String tag) {
        return 662054099;
    }
}
