/*
 * Shows one self-rendered feed ad inside a FrameLayout whose content layout comes from the XML
 * attributes. The constructor reads the attributes, inflates the layout, finds the call-to-action
 * views by tag and, by default, calls loadAd. loadAd waits until the tagged main image is laid out
 * and passes its size to requestAd. requestAd builds an AdRequestBuilder for the ad provider, and
 * the provider's callback fills the call-to-action views and forwards events to the optional
 * listener. The loadFinished flag allows one request at a time: a request clears it, and an error
 * or a successful show sets it again.
 */
package ads.feed.nativeview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads3.AdRequestBuilder;

import app.sdk.ServiceManager;

import app.ads4.AdListeners;

import app.util9.ScreenUtils2;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {

    @Nullable
    private AdListeners.NativeCallback listener;
    /**
     * The ad currently shown, kept so it can be destroyed before the next request and when the
     * view leaves the window.
     */
    private TTFeedAd feedAd;
    /**
     * true 表示当前没有正在进行的加载，可以发起新的请求
     */
    private boolean loadFinished;

    /**
     * Read once from XML (default true) and applied in setLayoutParams each time new layout params
     * are set.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;

    // 是否需要自动缓存广告
    private boolean autoCache;

    @LayoutRes
    private int layoutId;
    /**
     * Passed to the request builder as its closable flag.
     */
    private boolean removeIfClicked;
    private boolean hideOnError;
    /**
     * These three are found by tag in the inflated layout and stay null when the layout has no
     * matching view, so every use checks for null.
     */
    private View callToActionTextView;
    private View callToActionImageView;
    private LottieAnimationView callToActionLottie;


    // 主图布局完成后按其尺寸请求广告
    private void onMainImageSized(ImageView mainImage) {
        // Both sizes are read in a posted runnable, after layout; if the image still has no size,
        // requestAd falls back to its defaults.
        int width = mainImage.getWidth();
        int height = mainImage.getHeight();
        requestAd(width, height);
    }

    private void centerInParent(ViewGroup.LayoutParams lp) {

        // Only these three parent types get horizontal centering; params of any other type pass
        // through unchanged.
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    private void handleError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        // Clearing the in-flight state here lets a later requestAd go ahead after any failure,
        // including the early returns inside requestAd that call this method.
        setLoadFinished(true);

        if (hideOnError) {
            setVisibility(GONE);
        }

        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLoadFinished(true);

        // Any attribute left out of the XML takes the default given in its getter, and the
        // TypedArray is recycled once all values are read.
        TypedArray custom = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = custom.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = custom.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = custom.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);

        // The default is 5dp, so the uniform branch below is skipped only when the XML sets
        // padding to 0 or less.
        final int padding = custom.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0f));

        boolean autoLoad = custom.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);

        autoCache = custom.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);

        layoutId = custom.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);

        removeIfClicked = custom.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);

        hideOnError = custom.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);

        custom.recycle();

        // The attribute names the layout; without one nothing is inflated. Every tag lookup below
        // searches only inside the inflated views.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }

        // findViewWithTag also checks this view itself and returns null when nothing matches; the
        // tag strings come from resources.
        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // XML 中的 padding（默认 5dp）大于 0 时四边统一使用该值，否则取现有内边距的较大值，使左右、上下对称
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Example: start 8, end 0, top 2, bottom 6 becomes 8, 6, 8, 6, which makes opposite
            // sides equal.
            final int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            final int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }

        // With autoLoad on, loading starts during construction, but the size read waits for the
        // posted layout pass.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams lp) {
        // Centering changes the caller's params object before the parent stores it.
        if (centerHorizontal) {
            centerInParent(lp);
        }
        super.setLayoutParams(lp);
    }

    public void setListener(@Nullable AdListeners.NativeCallback listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Reloads at once; if a load is still running, the new request is rejected with onError(0,
        // ...) and the old ad code's load continues.
        loadAd();
    }

    public void loadAd() {
        ImageView mainImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // A GONE view is not laid out and its main image would report 0 by 0; INVISIBLE keeps its
        // space so a real size can be measured.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        // If the layout has no main-image tag, no request is made.
        if (mainImage != null) {
            mainImage.post(() -> onMainImageSized(mainImage));
        }
    }

    public void requestAd(int width, int height) {
        // The request is rejected only through the listener; loadFinished and the current ad are
        // left untouched.
        if (!loadFinished) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }

        // 销毁广告
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        setLoadFinished(false);

        // Unless ignoreAppOpen is set, the request stops here with error 404 whenever
        // getVideoProvider() returns false.
        if (!ignoreAppOpen && !ServiceManager.getSdkInfoProvider().getVideoProvider()) {
            handleError(404, "审核状态");
            return;
        }

        final Activity activity;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        } else {
            activity = null;
        }

        // This return leaves loadFinished false, so later requests are rejected as still loading.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // 宽度缺省时按 1.78 的宽高比由高度推算
        if (width <= 0 && height > 0) {
            // Example: width 0 and height 200 gives width 356.
            width = (int) (height * 1.78f);
        }else if(width <=0 && height <=0){
            // 两个都没，给一个根据屏幕默认宽度吧
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0f);
        }
        // Example: width 640 and height 0 gives height 359, since 640 / 1.78 is about 359.55 and
        // the cast truncates it; this also gives a height to the screen-based width above.
        if (height <= 0) {
            height = (int) (width / 1.78f);
        }

        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        // This view is handed to the builder together with the inflated layout id, and adCode goes
        // in as the primary text.
        final AdRequestBuilder builder = new AdRequestBuilder(activity, this)
                .setLayoutId(layoutId)
                .setClosable(removeIfClicked)
                .setSlots(width, height)
                .setPrimaryText(adCode);

        ServiceManager.getAdProvider().loadAd(builder, new AdListeners.NativeCallback() {
            @Override
            public void onError(int code, String message) {
                handleError(code, message);
            }



            @Override
            public <T> void onAdShow(T t) {
                // A non-null result is cast to TTFeedAd, so the provider must deliver that type
                // here.
                feedAd = t != null ? (TTFeedAd) t : null;
                // 图片模式为 -1 时不是可渲染的自渲染广告
                if (feedAd == null || feedAd.getImageMode() == -1) {
                    handleError(404, "模板广告或不支持的广告类型");
                    if (feedAd != null) {
                        feedAd.destroy();
                    }
                    return;
                }

                if (callToActionTextView != null) {
                    String buttonText = feedAd.getButtonText();
                    if (TextUtils.isEmpty(buttonText)) {
                        // 交互类型：4 为下载，5 为拨号
                        switch (feedAd.getInteractionType()) {
                            case 4:
                                buttonText = "立即下载";
                                break;
                            case 5:
                                buttonText = "立即拨打";
                                break;
                            default:
                                buttonText = "查看详情";
                        }
                    }

                    if (callToActionTextView instanceof TextView) {
                        ((TextView) callToActionTextView).setText(buttonText);
                    } else if (callToActionTextView instanceof Button) {
                        ((Button) callToActionTextView).setText(buttonText);
                    }

                    if (callToActionImageView != null) {
                        // The image view is shown only for interaction type 4 and hidden for every
                        // other type.
                        callToActionImageView.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                    }

                }

                // An animation that is already running is not restarted when a new ad arrives.
                if (callToActionLottie != null && !callToActionLottie.isAnimating()) {
                    callToActionLottie.setVisibility(View.VISIBLE);
                    callToActionLottie.playAnimation();
                }

                if (listener != null) {
                    listener.onAdShow(t);
                }
                // The flag is set only after the listener returns, so a requestAd call made from
                // inside onAdShow is rejected as still loading.
                setLoadFinished(true);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }
        });

    }

    private void setLoadFinished(boolean loadFinished) {
        this.loadFinished = loadFinished;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A background set on this view is drawn once and then removed, so later frames draw none.
        if (getBackground() != null) {
            setBackground(null);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        // The ad is released before detaching; a later requestAd would also try to destroy the
        // same reference because it is not cleared here.
        if (feedAd != null) {
            feedAd.destroy();
        }

        super.onDetachedFromWindow();
    }
}
