/*
 * Shows a popup ad whose width fits the screen orientation, with a close button held back by a
 * countdown. onCreate reads the ad code and translucent flag from the intent, builds AdParams,
 * picks a slot through AdSelector and finishes when any of these is missing. A handler from
 * ChannelHandlerFactory renders the ad into the container. The countdown starts hidden and
 * restarts visibly once the ad reports it was shown. The flags adShown, adClicked and
 * waitingForAd, set by ad callbacks and taps, decide whether a close tap finishes at once.
 */
package ads.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util2.ChannelHandlerFactory;
import app.util2.AdSelector;
import app.util.ScreenUtils2;
import app.util2.DeviceUtils2;

import app.ads.SplashAd;

import app.build.StringDecoder;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;

import sdk.mobile.core.R;

/**
 * Activity that shows a popup ad with a close countdown.
 * Supports portrait/landscape orientation and optional translucent theme.
 */
public class PopAdActivity extends AppCompatActivity {

    private int adWidth;
    private String adCode;
    private boolean translucent;
    /**
     * Set by onAdShow; checkAdVisibility finishes the activity when this is still false.
     */
    private boolean adShown;
    private boolean adClicked;
    /**
     * Set by the first close tap when channelId is non-zero, so the next tap finishes.
     */
    private boolean waitingForAd;
    private int orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
    /**
     * Stays 0 unless the selected slot names a channel, and 0 makes one close tap enough.
     */
    private int channelId;

    private AdParams adConfig;
    private AdSlotInfo adItem;
    private SplashAd adView;
    private CountDownTimer timer;

    private RelativeLayout rootLayout, containerLayout, closeLayout;
    private ImageView closeIcon;
    private TextView countdownText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        // Must run before findViews and setupAd, which read translucent, adItem, adConfig and
        // adWidth.
        loadAdFromIntent();
        findViews();
        setupAd();
    }

    private void loadAdFromIntent() {
        Bundle extras = getIntent().getExtras();
        // Extra keys come from StringDecoder.decrypt.
        adCode = extras.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        translucent = getIntent().getBooleanExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }

        // The width must be computed before the builder reads adWidth and orientation.
        computeAdSize();
        adConfig = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adItem = AdSelector.loadAd(adConfig.getAdCode(), 0);
        if (adItem == null || DeviceUtils2.isNullOrEmpty(adItem.getAdId())) {
            finish();
            return;
        }

        if (!DeviceUtils2.isNullOrEmpty(adItem.getChannel())) {
            channelId = AdSelector.getOriginalityStyle(adCode, adItem.getChannel());
        }

    }

    private void findViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        containerLayout = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = findViewById(R.id.qfq_pop_ad_count_tv);
        // Stays disabled until the countdown reaches zero, so early taps do nothing.
        closeLayout.setEnabled(false);
        closeLayout.setOnClickListener(v -> {
            if (channelId == 0) {
                finish();
            } else {
                // After the user has clicked the ad, a tap closes directly.
                if (adClicked) {
                    finish();
                  return;
                }

                // The first tap only records the wait and checks visibility, which finishes only
                // when the ad never showed, so a shown ad needs a second tap.
                if (!waitingForAd) {
                    waitingForAd = true;
                    checkAdVisibility();
                    return;
                }

                finish();
                overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
            }
        });
        // Runs after the views are found because it restyles rootLayout and closeLayout.
        applyTranslucentTheme(translucent);
    }

    private void setupAd() {
        showAd(containerLayout);
        applyContainerWidth();
    }

    private void startCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCloseTimer(3).start();
    }

    /**
     * Cancels the running timer first so two timers never update the same views, and unlike
     * startCloseCountdown keeps the close area visible.
     */
    public void restartCloseTimer() {
        if (timer != null) timer.cancel();
        closeLayout.setVisibility(View.VISIBLE);
        createCloseTimer(3).start();
    }

    private CountDownTimer createCloseTimer(int totalSeconds) {
        closeLayout.setEnabled(false);

        // One extra second is added: with 3 the timer runs 4000 ms, ticks show 3, 2, 1, and a tick
        // under 1000 ms yields 0, which shows the icon. Non-positive input falls back to 4000 ms.
        long totalMillis = totalSeconds > 0 ? (totalSeconds + 1) * 1000L : 4000L;

        timer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before division; 2999 ms gives 2.
                int remaining = (int) millisUntilFinished / 1000;
                if (remaining > 0) {
                    countdownText.setText(remaining + "");
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countdownText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the zero-tick work in case no tick fell under one second, and also makes
                // the close area visible.
                countdownText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return timer;
    }

    public void showAd(RelativeLayout container) {
        adView = ChannelHandlerFactory.createHandler(adItem, adConfig, this);
        // A null handler means no channel could render this slot, so the popup closes.
        if (adView == null) {
            finish();
            return;
        }

        adView.show(container, new SplashAd.SplashListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                restartCloseTimer();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                // On a load error the close area is shown so the countdown still offers a way out.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });

        // Starts with the close area hidden; onAdShow later restarts it visibly.
        startCloseCountdown();
    }

    private void checkAdVisibility() {
        if (!adShown) {
            finish();
            return;
        }
        try {
            int[] location = new int[2];
            containerLayout.getLocationOnScreen(location);
        } catch (Exception ignored) {
        }
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Portrait leaves a 76 dp margin; landscape uses half the width less 47 dp. At 1080 px wide
     * with 76 dp as 228 px, adWidth is 852.
     */
    private void computeAdSize() {
        if (isPortrait()) {
            adWidth = ScreenUtils2.getScreenWidth(this) -
                      ScreenUtils2.dpToPx(this, 76.0F);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtils2.getScreenWidth(this) / 2 -
                      ScreenUtils2.dpToPx(this, 47.0F);
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void applyTranslucentTheme(boolean translucent) {
        if (translucent) {
            // Colour string comes from StringDecoder.decrypt.
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams params = containerLayout.getLayoutParams();
        // Applies the same width passed to AdParams so the container matches the size the ad was
        // requested at.
        params.width = adWidth;
        containerLayout.setLayoutParams(params);
    }
}
