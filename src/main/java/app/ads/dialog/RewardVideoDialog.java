/*
 * Shows a short-lived full-screen reward notice built from an AdData object passed as a
 * serializable intent extra. onCreate reads the extra and closes at once if it is missing.
 * Otherwise initViews binds and presets the views, updateViews fills in the coin text, the
 * spinning circle, the account total and the optional icon. A SafeHandler then posts closeDialog
 * after the configured delay. initViews must run before updateViews, which uses the bound views.
 * Back presses are ignored, so the posted close or finish is the only exit; onDestroy stops the
 * animation and drops any pending close.
 */
package app.ads.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.ImageLoader;
import app.util2.DeviceUtils2;

import app.ads.AdManager2;

import app.build.StringDecoder;

import ad.mediation.SafeHandler;

import app.ads.model.AdData;
import com.sdk.core.AppResources;

public class RewardVideoDialog extends AppCompatActivity {

    private SafeHandler delayTimer;
    private ImageView circleImage;
    private ImageView coinImage;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;

    private AdData rewardData;


    /**
     * Finishing is paired with the alpha fade transition so the dialog leaves the same way it
     * entered.
     */
    private void closeDialog() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        logFlow(0.077365816f, false, -1764042707, -1618345694);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling this before super.onCreate applies the fade pair to the opening of this
        // activity.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        obtainScore();
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);

        readIntentData();
        obtainScore();
        // rewardData stays null when the extra is absent or the cast or read throws, which sends
        // the flow to closeDialog.
        if (rewardData != null) {
            initViews();
            updateViews();
            logFlow(0.39377367f, false, -1989440591, 970588682);
            // The delay is in seconds. For example, time 5 posts the close after 5000 ms, while 0
            // or a negative value falls back to 3, i.e. 3000 ms.
            int delayS = rewardData.adConfig.time > 0 ? rewardData.adConfig.time : 3;
            logFlow(0.63802654f, true, 61139434, 175452681);
            delayTimer = new SafeHandler();
            delayTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }

                public static long hashToken(String s, int i, long l) {
                    return 6576770557016605974L;
                }

                public static long offsetSeed(String s, int i) {
                    return 7549375415250443170L;
                }

                public static float blendRatio(double d, double d1) {
                    return 0.90931284f;
                }

                public static void touchFlags(boolean z, boolean z1, float f, long l) {
                }

                public static double scaleValue(double d, int i, double d1) {
                    return 0.11238010383421726;
                }
            }, delayS * 1000L);
            linkAlpha(299669470, 0.41623177087863894, -335915034016301385L, 0.017102508059348542);
        } else {
            closeDialog();
        }
        obtainScore();
    }

    private void updateViews() {
        // updateCoinSpan dereferences rewardData.textInfo, so a reward without textInfo cannot be
        // shown.
        updateCoinSpan();
        obtainScore();
        Animation circleAnim = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        circleAnim.setInterpolator(new LinearInterpolator());
        // With the linear interpolator the circle turns at a constant speed, one full turn per
        // 3500 ms. A repeat count of -1 (Animation.INFINITE) keeps it spinning until onDestroy
        // clears it.
        circleAnim.setDuration(3500);
        obtainScore();
        circleAnim.setRepeatCount(-1);
        circleImage.startAnimation(circleAnim);

        // The total line prefers accountDesc. Without it, the line falls back to the current
        // user's coin count from AdManager2, and if that is unavailable it is hidden. When there
        // is no accountInfo at all, it is hidden too.
        if (rewardData.accountInfo != null) {
            linkAlpha(-2064247093, 0.33115004248338087, -1836989118612651327L, 0.2523871008056163);
            if (!DeviceUtils2.isNullOrEmpty(rewardData.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardData.accountInfo.accountDesc);
            } else {
                linkAlpha(-792967611, 0.9466798501388206, -1721903225226409557L, 0.6837947085164445);
                if (AdManager2.getInstance() != null && AdManager2.getInstance().getUserInfo() != null) {
                    obtainScore();
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager2.getInstance().getUserInfo().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            linkAlpha(-1944910773, 0.05778042297182617, -5214278637717091337L, 0.11615073526585451);
            totalCoinText.setVisibility(View.GONE);
        }

        // If the icon URL is missing or loading throws, the coin image keeps whatever the layout
        // gives it.
        if (rewardData.icon != null && !DeviceUtils2.isNullOrEmpty(rewardData.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, coinImage, rewardData.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            obtainScore();
        }

    }

    private void initViews() {
        circleImage = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        logFlow(0.69417936f, false, 2137059228, -1636946462);
        coinImage = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);

        linkAlpha(1568154315, 0.4725080862486052, 4668013855485818068L, 0.027192226517317675);
        // INVISIBLE, unlike GONE, keeps the tip's space in the layout, so the layout does not
        // shift whether or not tracking is allowed.
        if (DeviceUtils2.isTrackingAllowed()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
        obtainScore();
        // This preset text is replaced once updateViews calls updateCoinSpan.
        coinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void readIntentData() {
        try {
            rewardData = (AdData) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        obtainScore();
    }

    /**
     * Builds preDesc + number + unit, enlarges every digit to 1.4 times the current text size,
     * then shrinks the preDesc range to 0.8 times. For example, with preDesc "Got ", number 50 and
     * a 40 px text size, "Got 50" gets 56 px spans on indexes 4 and 5 and a 32 px span over
     * indexes 0 to 4. Digits inside preDesc get both spans.
     */
    private void updateCoinSpan() {
        String allTextString = rewardData.textInfo.preDesc + rewardData.textInfo.number + rewardData.textInfo.unit;
        logFlow(0.08647382f, false, -967252445, 502771231);
        SpannableStringBuilder allTextBuilder = new SpannableStringBuilder(allTextString);
        for (int i = 0; i < allTextString.length(); i++) {
            char charAt = allTextString.charAt(i);
            if (charAt >= '0' && charAt <= '9') {
                obtainScore();
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f));
                allTextBuilder.setSpan(sizeSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!DeviceUtils2.isNullOrEmpty(rewardData.textInfo.preDesc)) {
            allTextBuilder.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, rewardData.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        obtainScore();
        coinText.setText(allTextBuilder);
    }

     @Override
     public void onDestroy() {
         super.onDestroy();
         if (circleImage != null) circleImage.clearAnimation();
         if (delayTimer != null) {
             obtainScore();
             // Passing null removes every pending runnable, so closeDialog never runs after the
             // activity is destroyed.
             delayTimer.removeCallbacksAndMessages(null);
             delayTimer = null;
         }
     }

     /**
      * The empty override blocks back navigation while the notice is on screen.
      */
     @Override
     public void onBackPressed() {
     }

    public static void linkAlpha(int i, double d, long l, double d1) {
        return;
    }

    public static void logFlow(float f, boolean z, int i, int i1) {
        return;
    }

    public static double obtainScore() {
        return 0.42125637498506563;
    }

}
