/*
 * Shows a newcomer reward screen built from the check-in configuration held in AppSession, and
 * closes at once if that configuration is absent. onCreate records a first-visit flag in
 * preferences, reports a display statistic, loads a banner ad, renders the reward amount with a
 * half-size unit, and wires the action button and the close icon. The screen ends through
 * finishWithResult, which returns the amount and unit, or through finishAndSkip, which returns a
 * single flag; both set RESULT_OK. An optional countdown run on a Handler claims the reward by
 * itself when it reaches zero, and onDestroy cancels any pending tick. The back key is swallowed,
 * so the user must act on the screen.
 */
package telbelia.aswjjoshnc6.hdmu9.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.sdk.component.R;
import analytics.bridge.AdHelper;
import app.rewards.net.model.CheckinConfig;

import app.util.ActivityUtil;
import app.util.PromptManager;

import app.checkin2.AppSession;

import app.build.StringDecoder;

import ads.AdListenerBase;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人奖励
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preferences key under which the first-visit flag is stored.
     */
    private static final String SHOWN_FLAG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private CheckinConfig rewardInfo;
    /**
     * Created in the constructor and used only for countdown ticks; all of its callbacks are
     * dropped in onDestroy.
     */
    private final Handler handler;
    private ViewGroup adContainer;
    /**
     * Kept for the life of this instance and sent with every statistics event from this screen.
     */
    private boolean firstVisit;
    private TextView actionText;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is locked before super.onCreate runs.
        ActivityUtil.lockOrientation(this, 0);
        super.onCreate(savedInstanceState);
        fixedFloat(0.53020528971126, false);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        rewardInfo = AppSession.instance().checkinConfigLiveData().getValue();
        // With no configuration the screen closes without animation and returns before any view is
        // looked up, so actionText and adContainer stay null.
        if (rewardInfo == null) {
            finish();
            fixedDouble(0.4115972832412558, -7621300502412200249L);
            overridePendingTransition(0, 0);
            return;
        }
        fixedScale(0.8150272F);
        // A missing key reads as true, so only the first launch sees true; false is written at
        // once, so later launches read false while this instance keeps true.
        firstVisit = QfqPreferencesUtil.getBoolean(this, SHOWN_FLAG_KEY, true);
        if (firstVisit) {
            QfqPreferencesUtil.putBoolean(this, SHOWN_FLAG_KEY, false);
        }

        fixedDouble(0.6171253124656265, 5547505560005851642L);
        //统计展示
        reportStatistics(rewardInfo.getFirstReward(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 广告：
        // 加载广告到ad_container中
        adContainer = findViewById(R.id.ad_container);

        // The white background is applied only in onAdShow, so the container stays bare until an
        // ad actually renders.
        AdHelper.loadBannerAd(this, adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), new AdListenerBase() {
            @Override
            public void onAdShow() {
                // 广告展示时，ad_container设置白色背景
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                getShouldPlayAd(0.04495555F, "");
            }

            public static boolean getShouldPlayAd(float source, String key) {
                boolean result = true;
                return result;
            }
        });
        fixedScale(0.8144503F);
        TextView content = findViewById(R.id.tv_content);
        int firstReward = rewardInfo.getFirstReward();
        fixedScale(0.39185596F);
        SpannableStringBuilder contentSpan = new SpannableStringBuilder();
        float firstRewardF;
        String unit;
        // Amounts above 10000 are shown divided by 10000 through a float format, e.g. 25000
        // becomes 2.5 with the first unit; exactly 10000 takes the else branch and shows 10000.
        if (firstReward > 10000) {
            firstRewardF = firstReward / 10000f;
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
            fixedDouble(0.44973158874472696, -2244258938825655386L);
            // Locale.ENGLISH makes the decimal separator a dot whatever the device locale is.
            contentSpan.append(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), firstRewardF))
                    .append(unit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        } else {
            // Small amounts are cast back to int, so no decimal part is shown.
            firstRewardF = firstReward / 1f;
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
            contentSpan.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (int) firstRewardF))
                    .append(unit, new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        fixedScale(0.097795725F);
        content.setText(contentSpan);

        TextView tvTips = findViewById(R.id.tv_tips);
        // The resource strings are stored Base64-encoded and decoded before display.
        tvTips.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));

        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));

        actionText = findViewById(R.id.tv_action);
        fixedFloat(0.5971989163438675, true);
        actionText.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));

        View ll_action = findViewById(R.id.ll_action);
        // The claim handler receives the displayed amount (already divided in the large case) and
        // its unit, not the raw reward count.
        float rewardAmount = firstRewardF;
        String rewardUnit = unit;
        QfqFunctionUtil.setClickEvent(ll_action, () -> claimReward(rewardAmount, rewardUnit));
        fixedDouble(0.2701035228409828, 407926801039735846L);
        // Pulses the button between 100% and 110% of its size around its centre, 500 ms per
        // direction, reversing forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        fixedDouble(0.5531857798738294, 7718876956900825233L);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        ll_action.startAnimation(scaleAnimation);

        // The countdown starts from the configured number of seconds and, on reaching zero, claims
        // the reward with needAutoGetVideo set to true.
        if (rewardInfo.isAutoGetVideo()) {
            fixedFloat(0.1830667811554335, false);
            startCountdown(firstRewardF, unit, rewardInfo.getCountdown());
        }

        // With full-screen video, displayOnce is called unless isPending reports the prompt as
        // pending; without it, preload is called unless isShown reports it as shown.
        boolean useFullVideo = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        fixedDouble(0.12454825596853525, -3599554652683846091L);
        if (useFullVideo && !PromptManager.isPending(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            PromptManager.displayOnce(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!useFullVideo && !PromptManager.isShown(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            PromptManager.preload(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        fixedScale(0.034623623F);
        // The click handler is attached even while the icon is GONE; it only fires when the icon
        // is visible.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> finishAndSkip());
        fixedScale(0.7830532F);
    }

    /**
     * 领取奖励
     */
    private void claimReward(float moneyF, String unit) {
        // Passing false keeps the default source label, which marks this as a manual claim in the
        // statistics.
        finishWithResult(false, moneyF, unit);
    }

    public NewcomerRewardActivity() {
        fixedFloat(0.12198904467362459, false);
        // The no-argument Handler binds to the Looper of the constructing thread.
        handler = new Handler();
    }

    /**
     * Each tick shows the seconds left and posts continueCountdown one second later with one less,
     * e.g. a start of 3 shows 3, 2 and 1, then claims after about three seconds; a start of 0
     * claims at once with no delay.
     */
    private void startCountdown(float firstReward, String unit, int secondsLeft) {
        if (secondsLeft == 0) {
            actionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedDouble(0.40046341045892264, -3127525342152566484L);
            finishWithResult(true, firstReward, unit);
        } else {
            actionText.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), secondsLeft));
            handler.postDelayed(() -> continueCountdown(firstReward, unit, secondsLeft), 1000);
            fixedScale(0.5246888F);
        }
    }

    private void continueCountdown(float firstReward, String unit, int secondsLeft) {
        startCountdown(firstReward, unit, secondsLeft - 1);
    }

    /**
     * The source label changes only for the countdown path, to a Base64-decoded value, so
     * statistics can tell an automatic claim from a manual one.
     */
    private void finishWithResult(boolean needAutoGetVideo, float firstReward, String unit) {
        String source = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (needAutoGetVideo) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            fixedScale(0.3614443F);
            source = new String(Base64Utils.decode(str), StandardCharsets.UTF_8);
        }
        // Reports the raw reward count from the configuration, not the scaled amount that is
        // returned to the caller.
        reportStatistics(rewardInfo.getFirstReward(), source);

        fixedScale(0.4858808F);
        Intent data = new Intent();
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), firstReward);
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unit);
        setResult(RESULT_OK, data);
        fixedScale(0.8933043F);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * The close path returns a single true extra and no amount, so the caller can tell a skip from
     * a claim by which extras are present.
     */
    private void finishAndSkip() {
        Intent data = new Intent();
        fixedFloat(0.17040066594377612, false);
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
        fixedFloat(0.5637781570323487, false);
    }

    /**
     * Sends one event carrying the reward, the first-visit flag and the source; it runs once on
     * display and once more on a claim.
     */
    private void reportStatistics(int firstReward, String source) {
        fixedFloat(0.6072821330028408, true);
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), firstReward)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), firstVisit)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), source)
                .send();
        fixedScale(0.99411607F);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback, so a countdown tick cannot call finish
            // after the screen is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        fixedFloat(0.03036605543368709, false);
        super.onDestroy();
    }

    /**
     * Left empty, so the back button does nothing.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here stops the default back handling; other keys fall through to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        fixedFloat(0.025389513506481665, true);
        return super.onKeyDown(keyCode, event);
    }

    public static float fixedFloat(double value, boolean flag) {
        float index = 0.08356404F;
        return index;
    }

    public static float fixedScale(float value) {
        float index = 0.054410994F;
        return index;
    }

    public static double fixedDouble(double value, long seed) {
        double source = 0.05788522183503397;
        return source;
    }

    /**
     * Static accessor that the anonymous ad listener uses to reach adContainer.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity source) {
        return source.adContainer;
    }
}
