/*
 * Shows a splash-style ad inside a card sized from the screen width, with a close button that
 * unlocks only after a countdown. onCreate sizes the views, reads an ad unit id from the launching
 * intent, builds a request and looks up an ad source, then asks a channel handler to render into
 * the image frame. Rendering success or failure both start a four-second countdown that enables
 * the close button. The close button fades the page out, and tapping the get button closes it one
 * second later.
 */
package ads.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util2.AdSelector;
import app.util2.ChannelHandlerFactory;
import app.util.ScreenUtils2;

import app.ads.SplashAd;

import app.build.StringDecoder;

import app.ad.base.OrientationFixActivity;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;

import com.adkit.core.AppResources;

public class SplashAdActivity extends OrientationFixActivity implements View.OnClickListener{

    private Context context;
    private RelativeLayout redpackLayout;
    private FrameLayout adImageLayout;
    private TextView adContentText;
    private ImageView adImageView;
    private ImageView adGetView;
    private ImageView defaultAdView;
    private ImageView countdownView;
    private TextView countDownText;
    private RelativeLayout closeLayout;
    private TextView adDownText;
    /**
     * Filled by initAd and read by selectAdProvider, so initAd must run before showAd.
     */
    public AdParams adRequest;
    public AdSlotInfo adSource;

    public SplashAdActivity() {
        this.context=this;
    }
    /**
     * 倒计时结束后允许关闭
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, so 2999 ms left gives 2 and anything under
            // 1000 ms gives 0.
            int second = (int) millisUntilFinished / 1000;
            if (second > 0) {
                countDownText.setText(second + "");
                countdownView.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                countdownView.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }

        }

        @Override
        public void onFinish() {
            countDownText.setText("");
            countdownView.setVisibility(View.VISIBLE);
            closeLayout.setEnabled(true);
        }
    };

    private void showAd(ViewGroup container) {
        // A missing source yields null here, which ends the page before anything is shown.
        SplashAd ad = selectAdProvider(adRequest);
        if (ad == null) {
            finish();
            return;
        }

        ad.show(container, new SplashAd.SplashListener() {
            @Override
            public void onAdShow() {
                // The countdown starts only once the ad is visible, so the close button stays
                // disabled while loading.
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String msg) {
                // A render failure still starts the countdown, so the close button unlocks even
                // when no ad appears.
                countDownTimer.start();
            }
        });

    }
    private void initAd(String adUnitId) {
        // The accepted width is the screen width less 110 dp of margin, and a height of 0 is
        // passed with it.
        int tt = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 110.0F);

        adRequest = new AdParams.Builder()
                .adCode(adUnitId)
                .adViewAcceptedSize(tt, 0)
                .build();
        adSource = AdSelector.loadAd(adRequest.getAdCode(),0);
        // finish() does not stop onCreate, so showAd still runs, finds no source and calls
        // finish() again.
        if (adSource==null) {
            finish();
        }

    }
    private void playGetAnimation() {
        Drawable drawable = getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        AnimationDrawable animation = (AnimationDrawable) drawable;
        adGetView.setImageDrawable(animation);
        animation.start();
    }

    private SplashAd selectAdProvider(AdParams adRequest) {
        if (adSource != null) {
            adSource.getChannel().equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // The handler gets this activity, the chosen source and the request built in initAd.
        return adSource == null ? null : ChannelHandlerFactory.createHandler(adSource, adRequest, this);
    }

    /**
     * 关闭窗体动画
     */
    private void closeActivity() {
        finish();
        // Applies the same alpha in and out pair that onCreate uses on entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void initViews() {
        redpackLayout = findViewById(AppResources.id.redpackRl);
        adImageLayout = findViewById(AppResources.id.adIvLayout);
        adContentText = findViewById(AppResources.id.adContent);
        adImageView = findViewById(AppResources.id.adIv);
        adGetView = findViewById(AppResources.id.adGet);
        adDownText = findViewById(AppResources.id.adDownTv);
        defaultAdView = findViewById(AppResources.id.adDefaultIv);
        closeLayout = findViewById(AppResources.id.closeBtnRl);
        countdownView = findViewById(AppResources.id.countdownIv);
        countDownText = findViewById(AppResources.id.countDownTv);
        adGetView.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Stays disabled until the countdown reaches its final second.
        closeLayout.setEnabled(false);

        // For a 1080 px wide screen the card is 878 px wide and 1108 px tall.
        int width = (int) (ScreenUtils2.getScreenWidth(this) * 0.8133333333333334);
        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width * 1.2622950819672132);
        redpackLayout.setLayoutParams(layoutParams);

        width = (int) (ScreenUtils2.getScreenWidth(this) * 0.7173333333333334);
        ViewGroup.LayoutParams layoutParams2 = adImageView.getLayoutParams();
        layoutParams2.width = width;
        // The height is derived from the card width, not the image width: 878 times the ratio
        // gives 473 px, while the image is 774 px wide.
        layoutParams2.height = (int) (layoutParams.width * 0.5390334572490706);
        adImageView.setLayoutParams(layoutParams2);

        playGetAnimation();
    }

    /**
     * 延迟关闭当前页面
     */
    private void exitAfterMeasure() {
        try {
            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception ignored) {
            // measuring failure does not prevent closing
        } finally {
            // The delayed finish sits in finally, so it is scheduled even if measuring throws.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashAdActivity.this.finish();
                }
            }, 1000);
        }

    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, and any other id is ignored.
        if (v.getId() == AppResources.id.closeBtnRl) {
            closeActivity();
        } else if (v.getId() == AppResources.id.adGet) {
            exitAfterMeasure();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        initViews();
        // The extra's key comes from StringDecoder, and the value read becomes the ad unit id.
        String adUnitId = getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        initAd(adUnitId);
        showAd(adImageLayout);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after the page is destroyed.
        countDownTimer.cancel();
    }

    /**
     * The empty body consumes the back key, leaving the close button or the get button as the ways
     * out.
     */
    @Override
    public void onBackPressed() {

    }

}
