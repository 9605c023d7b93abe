/*
 * Runs a seven-day check-in screen driven by a CheckinConfig that arrives through AppSession's
 * LiveData. Each config delivered to onConfigChanged rebuilds the screen in refreshUi, which sets
 * up the day tiles, both buttons, the countdown text and an optional auto check-in posted after 5
 * seconds. A tap on the normal button runs doCheckin: a server request, then a reward dialog,
 * whose action can lead to a reward video and a second report in reportCheckin. A tap on the red
 * packet, or the auto check-in, goes through showRedPacketResult: it opens VideoRewardActivity,
 * then plays a reward video and submits through submitCheckin. Every flow ends by finishing this
 * activity, and one shared Handler carries the tip loop, the auto check-in and the delayed video
 * until onDestroy clears it.
 */
package telbelia.aswjjoshnc6.hdmu9.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.main.AppResources;
import app.sdk.core.ad.AdDispatcher;
import com.rewards.sdk.dialog.ApiRequester;
import app.sdk.common.http.HttpRequest;
import app.rewards.net.model.CheckinConfig;

import app.util.ActivityUtil;
import app.util.PromptManager;
import app.util.ScreenUtils2;
import app.util.TimeFormatter;
import app.util.ToastUtil;

import app.checkin2.AppConfig;
import app.checkin2.AppSession;

import analytics.bridge.AdHelper;

import app.build.StringDecoder;

import ads.AdListener;
import ads.AdRequestConfig;
import ads.Metrics;
import ads.RewardDialogBuilder;

import app.slide.round.RoundFrameLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {
    /**
     * Copied from the config's isDisplayRPBtn in onConfigChanged. It decides whether the red
     * packet button is the main action, with the normal button as a plain text link, or whether
     * the red packet is hidden and the normal button takes its place.
     */
    private boolean showRedPacket;
    private TextView checkinInfoView;
    private TextView broadcastView;
    private ImageButton closeButton;
    private Button normalButton;
    private ImageButton redPacketButton;
    private TextView[] dayStateViews;
    private LottieAnimationView[] lottieViews;
    private ImageView[] dayBgViews;
    /**
     * Seconds until the next broadcast tip, from 2 to 5, set again on every showRandomTip call.
     */
    private int nextDelaySeconds = 0;

    /**
     * Set only in onConfigChanged. Code that reads it, such as reportStatistics and
     * setupNormalButton, runs only after refreshUi, so it is not null there.
     */
    private CheckinConfig checkinConfig;
    /**
     * Static guard shared by all instances. It is true from onCreate until onDestroy, so launch
     * does nothing while a check-in screen exists.
     */
    private static boolean isActive;
    private LinearLayout parentLayout;
    /**
     * Read from the launch intent. When false, the first config that reaches onConfigChanged is
     * dropped and the flag is then set to true, so every later config is handled.
     */
    private boolean skipFirstUpdate = false;
    private RoundFrameLayout adContainer;
    /**
     * Weak handle to this activity, passed to the ad, dialog and prompt helpers from async
     * callbacks.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Created on the main thread with the activity, so all posted runnables run on the UI thread.
     * onDestroy and onCloseClicked clear it with removeCallbacksAndMessages(null).
     */
    private Handler handler = new Handler();
    private Runnable autoCheckinRunnable;
    private Runnable refreshRunnable;
    private CountDownTimer countDownTimer;
    /**
     * Prompt key shown at the end of each refreshUi.
     */
    private final String checkinKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Prompt key preloaded in doCheckin before the check-in request is sent.
     */
    private final String preloadKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 动画方法
    public static void animScaleIn(View v) {
        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 1x to 1.1x around the view's centre over 500 ms, then reverses, repeating
        // without end, so the button pulses.
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        //透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        // With fillAfter, the alpha dips to 0.9 in step with the scale, because both share one 500
        // ms period.
        alphaAnimation.setFillAfter(true);
        //动画集合
        AnimationSet set = new AnimationSet(true);
        // Passing true to AnimationSet makes both children share one interpolator, so scale and
        // alpha stay in phase.
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        //开始动画
        if (v != null) {
            v.startAnimation(set);
        }
    }

    /**
     * Finds the view by id, sets its text and returns it. Used by bindCoinTexts to fill the
     * per-day coin labels.
     */
    private TextView setTextView(@IdRes int id, CharSequence text) {
        TextView string = findViewById(id);
        string.setText(text);
        return string;
    }

    /**
     * Shows why check-in is unavailable and hides the label when it is available. When check-ins
     * remain but the countdown is running, it shows a live countdown.
     */
    private void updateCheckinInfo() {
        if (!canCheckin()) {
            this.checkinInfoView.setVisibility(View.VISIBLE);
            // No check-ins left: a fixed message, with no timer.
            if (this.checkinConfig.getCheckinRemain() == 0) {
                this.checkinInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            this.checkinInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeFormatter.getInstance(getApplicationContext()).formatDuration(this.checkinConfig.getCheckinCountdown()));

            // refreshUi can run many times, so any earlier timer is cancelled first; otherwise two
            // timers would write to the same label.
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
            }

            // The countdown is in seconds and CountDownTimer takes milliseconds. For example, a
            // countdown of 90 gives a 90000 ms timer that ticks every 1000 ms.
            this.countDownTimer = new CountDownTimer((long) (this.checkinConfig.getCheckinCountdown() * 1000), 1000L) {

                @Override
                public void onFinish() {
                    // Zeroing the countdown makes canCheckin true, as long as check-ins remain, so
                    // the refreshUi call that follows switches the buttons to their active state.
                    CheckInActivity.this.checkinConfig.setCheckinCountdown(0);
                    CheckInActivity.this.refreshUi();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast binds before the division, so millisUntilFinished of 61500 becomes
                    // 61500 / 1000 = 61 seconds on the label.
                    CheckInActivity.this.checkinInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + TimeFormatter
                            .getInstance(CheckInActivity.this.getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                }
            }.start();
        } else {
            this.checkinInfoView.setVisibility(View.GONE);
        }

    }

    /**
     * Final step of the red-packet path, called from loadRewardVideo with the message the ad
     * listener returned. It sends a check-in with a fixed value of 1, and when from is not empty
     * it adds from and the two extra values. Every outcome finishes the activity.
     */
    private void submitCheckin(String from) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + from;

        HttpRequest request = HttpRequest.createSync(AppConfig.getApiBase(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(from)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.dpToPx(4));
        }
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            public void onError(int code, String exceptionMsg, String url) {
                super.onError(code, exceptionMsg, url);
                // Falls back to a fixed text when the server gives no message.
                ToastUtil.showShort(CheckInActivity.this.getApplicationContext(), TextUtils.isEmpty(exceptionMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : exceptionMsg);
                CheckInActivity.this.finish();
            }

            public void onSuccess(JSONObject response) {
                if (response != null) {
                    // The response's reward id is used both for the stats row and for the dialog.
                    int rewardId = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    CheckInActivity.this.reportStatistics(rewardId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ApiRequester.showRewardDialog(CheckInActivity.this.activityRef.get(),
                            new RewardDialogBuilder().setRewardId(rewardId).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setContent(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSession.getInstance().getUserCoins(), AppSession.getInstance().getUserCash())).setCancelable(true));
                } else {
                    ToastUtil.showShort(CheckInActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Reached after the dialog is requested and also when the response is null, so the
                // screen always closes.
                CheckInActivity.this.finish();
            }
        });
    }

    /**
     * Fills the broadcast line with a locally generated entry, then posts itself again after 2 to
     * 5 seconds. The loop runs until the handler is cleared.
     */
    private void showRandomTip() {
        Random random = new Random();
        String name = "";
        for (int i = 0; i < 6; i++) {
            // Six random lowercase letters, from 97 ('a') plus a value below 26.
            name += (char) (97 + Math.random() * 26);
        }
        int coin = 100 + random.nextInt(899);  // 金币从100到998
        String coinAmount = "";
        // The thresholds below compare the int 0 to 99 with decimal bounds, so each branch takes
        // whole numbers only.
        int randomAmount = random.nextInt(100);  // 生成0-99的随机数
        if (randomAmount <= 15) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});  // 16/100
        } else if (randomAmount <= 23.75) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});  // 8/100
        } else if (randomAmount <= 32.5) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});  // 9/100
        } else if (randomAmount <= 41.25) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});  // 9/100
        } else if (randomAmount <= 61.25) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});  // 20/100
        } else if (randomAmount <= 70) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});  // 9/100
        } else if (randomAmount <= 80) {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});  // 10/100
        } else {
            coinAmount = StringDecoder.decode(new byte[]{}, new byte[]{});  // 剩余的概率
        }
        String tip = StringDecoder.decode(new byte[]{}, new byte[]{}) + name + coin + StringDecoder.decode(new byte[]{}, new byte[]{}) + coinAmount + StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder spStr = new SpannableStringBuilder(tip);
        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The highlight starts at a fixed index 14. The name always has six letters and coin
        // always has three digits, so the text before coinAmount has a constant length, and the
        // span covers exactly coinAmount.
        spStr.setSpan(highlightSpan, 14, 14 + coinAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastView.setText(spStr);
        // nextInt(4) gives 0 to 3, so the delay is 2 to 5 seconds.
        nextDelaySeconds = random.nextInt(4) + 2;

        // Removes any pending tip before posting the next one, so only one tip loop is queued at a
        // time.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        refreshRunnable = () -> showRandomTip();
        handler.postDelayed(refreshRunnable, nextDelaySeconds * 1000);
    }

    /**
     * LiveData observer. It applies each new config and rebuilds the UI, closes the screen if
     * check-in has been switched off, and ignores null values.
     */
    private void onConfigChanged(CheckinConfig checkinConfig) {
        if (!this.skipFirstUpdate) {
            this.skipFirstUpdate = true;
            return;
        }
        if (checkinConfig != null) {
            this.checkinConfig = checkinConfig;
            if (!this.checkinConfig.isCheckinIsOpen()) {
                finish();
                return;
            }

            this.showRedPacket = this.checkinConfig.isDisplayRPBtn();
            this.refreshUi();
        }
    }

    private void onCloseClicked(View v) {
        if (this.handler != null) {
            // Stops the tip loop, any pending auto check-in and any delayed video before the close
            // is reported.
            this.handler.removeCallbacksAndMessages(null);
        }
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    public static void showCheckinPrompt(Activity activity) {
        PromptManager.showByKey(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns early while a check-in screen is already alive, because isActive is static. The
     * extra set to true becomes skipFirstUpdate, so the current LiveData value is applied at once
     * and no refresh is requested.
     */
    public static void launch(Activity activity, int requestCode) {
        if (isActive) {
            return;
        }

        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION. It pairs with the finish override, so the
        // screen opens and closes without a transition.
        intent.addFlags(65536);
        activity.startActivityForResult(intent, requestCode);
    }

    private String simpleName() {
        return getClass().getSimpleName();
    }

    /**
     * Plays a reward video for the red-packet path. Success passes the listener's message into
     * submitCheckin; failure closes the screen.
     */
    private void loadRewardVideo() {
        AdRequestConfig builder = new AdRequestConfig().setSlotId(StringDecoder.decode(new byte[]{}, new byte[]{})).setEnabled(false);
        AdDispatcher.showRewardVideoDirect(this.activityRef.get(), builder, new AdListener() {

            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    CheckInActivity.this.submitCheckin(message);
                    return;
                }
                CheckInActivity.this.finish();
            }

            @Override
            public void onVideoShow() {
                PromptManager.showByKey(CheckInActivity.this.activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoSkip() {
                Metrics.register(this);
            }
        });
    }

    /**
     * Handles a red packet tap or an auto check-in. It needs a current config from AppSession, and
     * without one it returns quietly. It opens VideoRewardActivity with a tip text, and 2 seconds
     * later starts the reward video from this activity.
     */
    private void showRedPacketResult() {
        CheckinConfig currentConfig = AppSession.getInstance().getCheckinLiveData().getValue();
        if (currentConfig == null) {
            return;
        }
        PromptManager.preload(this.activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Posted on the shared handler, so destroying the activity before 2 seconds pass cancels
        // the video.
        this.handler.postDelayed(() -> loadRewardVideo(), 2000);

        int day = currentConfig.getCheckinKeepDays();
        String tip;
        // Keep-days 4 and 7 have their own fixed tips. Any other value is used as an index into
        // the coin list, and day is reused to hold that coin amount.
        switch (day) {
            case 4:
                tip = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                tip = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                // The index is 0-based, so keep-days 2 reads the third entry. A list that is too
                // short, or null, gives 0 and the fallback tip.
                if (currentConfig.getCheckinCoinList() != null && currentConfig.getCheckinCoinList().size() > day) {
                    day = currentConfig.getCheckinCoinList().get(day);
                } else {
                    day = 0;
                }
                tip = day > 0 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day) : StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        Intent intent = new Intent(this.activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(65536);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tip);
        startActivity(intent);
    }

    /**
     * With the red packet enabled, the button pulses only when canCheckin is true and uses the
     * "more" background otherwise. The listener is attached even when the button is hidden.
     */
    private void setupRedPacketButton() {

        if (this.showRedPacket) {
            if (!canCheckin()) {
                this.redPacketButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                this.redPacketButton.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            }
        } else {
            this.redPacketButton.setVisibility(View.GONE);
        }

        redPacketButton.setOnClickListener(this::onRedPacketClicked);
    }

    private void setupNormalButton() {
        // The server can switch the normal check-in off, which hides this button whatever else is
        // set.
        if (!this.checkinConfig.isIscheckin()) {
            this.normalButton.setVisibility(View.GONE);
            return;
        }
        // With the red packet as main action, this button turns into a text link 2 dp below it,
        // and it is hidden when no check-in is possible.
        if (this.showRedPacket) {
            if (!canCheckin()) {
                this.normalButton.setVisibility(View.GONE);
            } else {
                this.normalButton.setBackground(null);
                // Shows the general check-in amount when it is positive, and a fixed text
                // otherwise.
                if (this.checkinConfig.getCheckinFromGeneral() > 0) {
                    this.normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.checkinConfig.getCheckinFromGeneral() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    this.normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                this.normalButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) this.normalButton.getLayoutParams();
                buttonParams.topMargin = ScreenUtils2.dpToPx(this, 2.0f);
                this.normalButton.setLayoutParams(buttonParams);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // Without the red packet, this is the main button with an 18 dp margin. It pulses when
            // a check-in is possible, and otherwise shows the "more" background and closes the
            // screen on tap, through doCheckin.
            if (!canCheckin()) {
                this.normalButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                this.normalButton.setBackgroundResource(AppResources.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams buttonParams2 = (RelativeLayout.LayoutParams) this.normalButton.getLayoutParams();
            buttonParams2.topMargin = ScreenUtils2.dpToPx(this, 18.0f);
            this.normalButton.setLayoutParams(buttonParams2);
            this.normalButton.setVisibility(View.VISIBLE);
            this.normalButton.setText(null);
        }
        QfqFunctionUtil.setClickEvent(this.normalButton, () -> CheckInActivity.this.doCheckin());
    }

    /**
     * Normal check-in. If there is no red packet and no check-in is possible, the tap just closes
     * the screen. Otherwise it cancels the pending auto check-in, so both paths cannot fire, and
     * sends a request with 0.
     */
    private void doCheckin() {
        if (!this.showRedPacket && !canCheckin()) {
            finish();
        } else {
            if (this.autoCheckinRunnable != null) {
                this.handler.removeCallbacks(this.autoCheckinRunnable);
            }
            QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PromptManager.preload(this.activityRef.get(), this.preloadKey);
            HttpRequest.createSync(AppConfig.getApiBase(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                // Runs when the reward dialog reports an action. Only the matching action plays a
                // further reward video, through loadAdThenSubmit, which then calls reportCheckin;
                // any other action closes the screen.
                private void handleCheckinResult(String from, int rewardId, String action) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                        CheckInActivity.this.loadAdThenSubmit(from, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CheckInActivity.this.reportStatistics(rewardId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        CheckInActivity.this.finish();
                    }
                }

                public void onError(int code, String exceptionMsg, String url) {
                    super.onError(code, exceptionMsg, url);
                    ToastUtil.showShort(CheckInActivity.this.getApplicationContext(), TextUtils.isEmpty(exceptionMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : exceptionMsg);
                    CheckInActivity.this.finish();
                }

                public void onFinish(boolean isSuccess) {
                    super.onFinish(isSuccess);
                }

                public void onSuccess(JSONObject json) {
                    if (json != null) {
                        int rewardId = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        JSONObject video_ad = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // An absent video_ad object is replaced by an empty one, so the level
                        // reads as 0 and the currency type as an empty string, and no exception
                        // occurs.
                        if (video_ad == null) {
                            video_ad = new JSONObject();
                        }
                        int id = video_ad.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String currencyType = video_ad.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CheckInActivity.this.reportStatistics(rewardId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ApiRequester.showRewardDialogWithCallback(CheckInActivity.this.activityRef.get(),
                                new RewardDialogBuilder().setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setRewardId(rewardId).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setContent(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSession.getInstance().getUserCoins(), AppSession.getInstance().getUserCash())).setAction(StringDecoder.decode(new byte[]{}, new byte[]{})).setLevel(id).setExtra(StringDecoder.decode(new byte[]{}, new byte[]{})).setAutoClose(true).setCancelable(true),
                                CheckInActivity.this.simpleName(),
                                action -> handleCheckinResult(currencyType, rewardId, action));
                        // Written after the dialog is requested, so the flag is stored even if the
                        // dialog is never acted on.
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        ToastUtil.showShort(CheckInActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        CheckInActivity.this.finish();
                    }
                }
            });
        }
    }

    /**
     * Closes at once when no check-in is possible. Otherwise it cancels the auto check-in and goes
     * to the throttled red-packet flow.
     */
    private void onRedPacketClicked(View v) {
        if (!canCheckin()) {
            finish();
            return;
        }
        if (this.autoCheckinRunnable != null) {
            this.handler.removeCallbacks(this.autoCheckinRunnable);
        }

        if (canCheckin()) {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showRedPacketThrottled();
        } else {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    /**
     * Posted 5 seconds after each refreshUi when auto check-in is on. While a countdown is running
     * it only records a stat; at zero it starts the same throttled red-packet flow as a tap.
     */
    private void autoCheckin() {
        if (this.checkinConfig.getCheckinCountdown() != 0) {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        showRedPacketThrottled();
    }

    /**
     * Rebuilds the whole screen from checkinConfig. It runs on every config from onConfigChanged
     * and when the countdown timer ends, so each step here must be safe to repeat.
     */
    private void refreshUi() {
        if (this.checkinConfig == null) {
            return;
        }

        AdDispatcher.loadBannerAd(this.activityRef.get(), this.adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // The close button shows only when the config's close value is exactly 1.
        this.closeButton.setVisibility(this.checkinConfig.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        this.closeButton.setOnClickListener(this::onCloseClicked);
        // Day tiles come first, then the buttons and the countdown text. Both buttons read
        // canCheckin, which depends on the same config fields.
        this.setupDays(this.checkinConfig.getCheckinKeepDays());
        this.setupRedPacketButton();
        updateCheckinInfo();
        this.setupNormalButton();

        if (this.checkinConfig.isIsautocheckin()) {
            // Each refresh replaces the pending auto check-in, so only one is ever queued, and its
            // 5 seconds restart.
            if (this.autoCheckinRunnable != null) {
                this.handler.removeCallbacks(this.autoCheckinRunnable);
            }
            this.autoCheckinRunnable = () -> this.autoCheckin();
            this.handler.postDelayed(this.autoCheckinRunnable, 5000);
        }
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PromptManager.showByKey(this.activityRef.get(), this.checkinKey);
    }

    /**
     * Styles tiles 1 up to day, clamped to the 7 views. For example, day 3 with 2 check-ins
     * remaining greys tiles 1 and 2 and makes tile 3 green with the remaining count and a looping
     * Lottie. With 0 remaining, tile 3 is grey as well. Tiles after day are left untouched.
     */
    private void updateDayViews(int day) {
        boolean checkinTimesZero = this.checkinConfig.getCheckinRemain() == 0;
        TextView[] textViews = this.dayStateViews;
        int count = day > textViews.length ? textViews.length : day;
        for (int i = 0; i < count; i++) {
            // The 7th tile, index 6, uses the larger "ten" drawables.
            boolean isLastDay = (i + 1) == 7;

            TextView stateView = this.dayStateViews[i];
            if ((i + 1) == day && !checkinTimesZero) {
                stateView.setBackgroundResource(isLastDay ? AppResources.drawable.ten_green_big
                        : AppResources.drawable.tian_green_bottom);
                stateView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.checkinConfig.getCheckinRemain() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                LottieAnimationView lottie = this.lottieViews[i];
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();
                lottie.setRepeatCount(Animation.INFINITE);
            } else {
                ImageView imageBg = this.dayBgViews[i];
                // Tile 3 has its own grey background, tile 7 the "ten" grey, and the rest the dark
                // one.
                imageBg.setBackgroundResource((i + 1) == 3 ? AppResources.drawable.five_gray
                        : isLastDay ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark);
                stateView.setBackgroundResource(isLastDay ? AppResources.drawable.ten_gray_big : AppResources.drawable.tian_gray_bottom);
                stateView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Returns when no config exists yet; otherwise it fills the coin labels and then the tile
     * states.
     */
    private void setupDays(int day) {
        if (this.checkinConfig == null) {
            return;
        }
        bindCoinTexts();
        updateDayViews(day);
    }

    /**
     * Plays the reward video for the given slot. Only a successful response calls reportCheckin
     * with from and from2; from2 is also the prompt key shown when the video appears.
     */
    private void loadAdThenSubmit(String from, String slotId, String from2) {
        AdRequestConfig builder = new AdRequestConfig().setSlotId(slotId).setEnabled(false);
        AdDispatcher.showRewardVideoDirect(this.activityRef.get(), builder, new AdListener() {
            @Override
            public void onResponse(boolean status, String message) {
                if (status) {
                    CheckInActivity.this.reportCheckin(from, from2);
                } else {
                    CheckInActivity.this.finish();
                }
            }

            @Override
            public void onVideoShow() {
                PromptManager.showByKey(CheckInActivity.this.activityRef.get(), from2);
            }

            @Override
            public void onVideoSkip() {
                Metrics.register(this);
            }
        });
    }

    /**
     * Sends one stats event with check-in times, keep days, the user's coins and a value that
     * depends on whether a countdown is running. The reward id is added only when nonzero, and the
     * type only when not empty. It reads checkinConfig, so it must not run before a config has
     * arrived.
     */
    private void reportStatistics(int rewardId, String type) {
        QfqStatistics statRow = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                this.checkinConfig.getCheckinTimes()).params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                this.checkinConfig.getCheckinKeepDays()).params(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSession.getInstance().getUserCoins()).params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                this.checkinConfig.getCheckinCountdown() != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (0 != rewardId) {
            statRow.params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardId);
        }
        if (!QfqStringUtil.isStringEmpty(type)) {
            statRow.params(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        }
        statRow.send();
    }

    /**
     * Works only when the list has exactly 7 entries. It sets labels for days 1, 2, 4, 5 and 6,
     * from indices 0, 1, 3, 4 and 5; days 3 and 7 keep their layout text.
     */
    private void bindCoinTexts() {
        if (this.checkinConfig.getCheckinCoinList() == null || this.checkinConfig.getCheckinCoinList().size() != 7) {
            return;
        }


        setTextView(AppResources.id.tv_day1_coin, String.valueOf(this.checkinConfig.getCheckinCoinList().get(0)));
        setTextView(AppResources.id.tv_day2_coin, String.valueOf(this.checkinConfig.getCheckinCoinList().get(1)));
        setTextView(AppResources.id.tv_day4_coin, String.valueOf(this.checkinConfig.getCheckinCoinList().get(3)));
        setTextView(AppResources.id.tv_day5_coin, String.valueOf(this.checkinConfig.getCheckinCoinList().get(4)));
        setTextView(AppResources.id.tv_day6_coin, String.valueOf(this.checkinConfig.getCheckinCoinList().get(5)));
    }

    private void showRedPacketThrottled() {
        // The auto path and the tap path both use this one key and the 2000 ms window, so they
        // share a single throttle.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> showRedPacketResult(), 2000);
    }

    /**
     * Reports the reward earned from the second video. It sends from in a JSON body and shows a
     * dialog titled from2 only when the response code is 0 and the data holds a positive id.
     */
    private void reportCheckin(String from, String from2) {
        JSONObject id = new JSONObject();
        try {
            id.put(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        } catch (JSONException e) {
            // A failed put still sends the request, with the field left out.
            e.printStackTrace();
        }

        HttpRequest.createSync(AppConfig.getApiBase(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(id).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        try {
                            // A missing code reads as -1, so the dialog does not show.
                            int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                            JSONObject jSONObject = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int id = 0;
                            if (jSONObject != null) {
                                id = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            if (code == 0 && jSONObject != null && id > 0) {
                                JSONObject dataResult = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                ApiRequester.showRewardDialog(CheckInActivity.this.activityRef.get(),
                                        new RewardDialogBuilder().setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setRewardId(id).setTitle(from2).setContent(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                dataResult.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                                dataResult.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})))).setCancelable(true));
                            } else {
                                CheckInActivity.this.finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs on every path, including after the dialog is requested, so the
                            // activity always closes once the response is handled.
                            CheckInActivity.this.finish();
                        }
                    }
                    public void onError(int code, String exceptionMsg, String url) {
                        super.onError(code, exceptionMsg, url);
                        CheckInActivity.this.finish();
                    }
                });
    }

    private void bindViews() {
        this.broadcastView = findViewById(AppResources.id.broastTv);
        this.closeButton = findViewById(AppResources.id.iv_close);
        // Each array holds the 7 day tiles in order, index i for day i+1, which updateDayViews
        // relies on.
        this.dayBgViews = new ImageView[]{
                findViewById(AppResources.id.iv_day1_bg),
                findViewById(AppResources.id.iv_day2_bg),
                findViewById(AppResources.id.iv_day3_bg),
                findViewById(AppResources.id.iv_day4_bg),
                findViewById(AppResources.id.iv_day5_bg),
                findViewById(AppResources.id.iv_day6_bg),
                findViewById(AppResources.id.iv_day7_bg)
        };
        this.lottieViews = new LottieAnimationView[]{
                findViewById(AppResources.id.lv_day1),
                findViewById(AppResources.id.lv_day2),
                findViewById(AppResources.id.lv_day3),
                findViewById(AppResources.id.lv_day4),
                findViewById(AppResources.id.lv_day5),
                findViewById(AppResources.id.lv_day6),
                findViewById(AppResources.id.lv_day7)
        };
        this.dayStateViews = new TextView[]{
                findViewById(AppResources.id.tv_day1_state),
                findViewById(AppResources.id.tv_day2_state),
                findViewById(AppResources.id.tv_day3_state),
                findViewById(AppResources.id.tv_day4_state),
                findViewById(AppResources.id.tv_day5_state),
                findViewById(AppResources.id.tv_day6_state),
                findViewById(AppResources.id.tv_day7_state)
        };
        this.checkinInfoView = findViewById(AppResources.id.tv_check_in_info);
        // Hidden until updateCheckinInfo decides whether a reason must be shown.
        this.checkinInfoView.setVisibility(View.GONE);
        this.redPacketButton = findViewById(AppResources.id.btn_red_packet);
        this.normalButton = findViewById(AppResources.id.btn_normal);
        // The string resource holds Base64 text that is decoded before display.
        this.normalButton.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_btn_normal)));
        this.adContainer = findViewById(AppResources.id.ad_container);
        this.parentLayout = findViewById(AppResources.id.ll_parent);
    }

    @Override
    public void finish() {
        // Every finish call in this class comes through here, so closing never plays an exit
        // transition.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is styled before super.onCreate and the layout are set.
        ActivityUtil.applyStatusBar(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_3);
        this.activityRef = new WeakReference<Activity>(this);
        bindViews();
        // The tip loop starts before any config arrives, because it does not depend on one.
        showRandomTip();
        isActive = true;

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to false when the extra is missing.
            skipFirstUpdate = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), skipFirstUpdate);
        }
        if (!skipFirstUpdate) {
            // Without the launch extra, a fresh config is requested, while the first value
            // delivered, the one LiveData already holds, is skipped in onConfigChanged.
            AppSession.getInstance().refresh(null, 0);
        }
        // Observing with this activity as lifecycle owner stops deliveries once the activity is
        // destroyed.
        AppSession.getInstance().getCheckinLiveData().observe(this, CheckInActivity.this::onConfigChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // Stops the tip loop, the auto check-in and any delayed reward video, which would
            // otherwise run after the activity is gone.
            this.handler.removeCallbacksAndMessages(null);
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // Cleared here so launch can open the screen again.
        isActive = false;
    }

    /**
     * True only when a config exists, the countdown is zero and at least one check-in remains.
     * Each button and tap handler checks this before acting.
     */
    public boolean canCheckin() {
        return this.checkinConfig != null && this.checkinConfig.getCheckinCountdown() == 0 && this.checkinConfig.getCheckinRemain() > 0;
    }

}
