/*
 * Drives a newcomer check-in dialog built on SignInActivity. bindDayView styles each day cell from
 * the shared state, and initViews wires the claim button and starts a short countdown that
 * requests an ad automatically. Both the countdown and a tap go through refreshState, which
 * throttles requestAd. requestAd picks the reward path or the video path from state.isVideo. Ad
 * callbacks meet in handleResult, and onCheckinResult opens the result screen or shows a toast
 * before finishing. tickRunnable, paused and pendingRefresh are shared across these methods, and a
 * refresh asked for while paused is replayed in onResume.
 */
package app.checkin;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.reward.ui.SignInActivity;
import app.sdk.core.R;

import app.ads4.AdLoaderHelper;
import app.ads4.AdStateHelper;
import app.ads4.AdListeners;

import app.build.StringDecoder;

import app.ads9.AdController;
import app.util.ToastUtil;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialog extends SignInActivity {

    /**
     * Position is 1-based, so position 1 binds dayViews[0]. The cell is styled by comparing
     * position with state.currentDay: equal means today, lower means already checked in, higher
     * means a future day. After that, the icon and description are set by position alone.
     */
    @Override
    public void bindDayView(int position, int day) {
        View itemView = dayViews[position - 1];
        TextView dayTitle =  itemView.findViewById(R.id.tv_day_title);
        TextView dayDesc =  itemView.findViewById(R.id.tv_day_desc);

        int currentDay = state.currentDay;
        if (position == currentDay) {
            // With nothing remaining for today, the cell shows the done mark, and the title text
            // depends on whether a countdown is still running.
            if (state.remaining <= 0) {
                itemView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                dayTitle.setText(state.getCountdownSeconds() > 0 ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                dayDesc.setTextColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            } else {
                if (state.getCountdownSeconds() > 0) {
                    // Cancelling the earlier timer keeps a rebind from leaving two timers writing
                    // to the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    // The extra 300 ms stops the integer division from showing one second too few.
                    // For example, 5 s gives 5300 ms, so the first tick shows 5, then 4, 3, 2 and
                    // 1.
                    countDownTimer = new CountDownTimer(state.getCountdownSeconds() * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long l) {
                            dayTitle.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + formatTime((int) l / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // When the timer ends, elapsed time is cleared, the remaining count is
                            // shown, and the action-button countdown restarts.
                            state.countdownElapsed = 0;
                            dayTitle.setText(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), state.remaining));
                            startCountdown(); // 开始倒计时
                        }
                    };
                    countDownTimer.start();
                } else {
                    dayTitle.setText(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), state.remaining));
                }


                // Days 3 and 7 have their own icons, so the rotating shine is added only on the
                // other days.
                if (position != 3 && position != 7) {
                    ImageView ivDayState =  itemView.findViewById(R.id.iv_day_state_shine) ;
                    ivDayState.setVisibility(View.VISIBLE);

                    // The rotation starts only when none is attached, so repeated binds don't
                    // restart it. Each turn takes 2000 ms, and a repeat count of -1 spins it
                    // forever.
                    if (ivDayState.getAnimation() == null) {
                        RotateAnimation circle = new RotateAnimation(0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        circle.setInterpolator(new LinearInterpolator());
                        circle.setDuration(2000);
                        circle.setRepeatCount(-1);
                        ivDayState.startAnimation(circle);
                    }

                }
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                dayDesc.setTextColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            }

            itemView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (position < currentDay) {
            dayTitle.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            dayDesc.setTextColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            itemView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            itemView.setAlpha(0.3f);
            itemView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            dayTitle.setText(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), position));
            dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            dayDesc.setTextColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            itemView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        ImageView ivDayState =  itemView.findViewById(R.id.iv_day_state) ;
        // The icon and description depend only on position. Days 3 and 7 use fixed texts, and the
        // other days format the day argument into the description.
        switch (position) {
            case 3:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                dayDesc.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                break;

            case 7:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                dayDesc.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                break;

            default:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                dayDesc.setText(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), day));
                break;
        }
    }

    /**
     * When adFailed is true the dialog finishes with a result built from state's ad key and the
     * label; otherwise it dismisses with an error. The splash path passes its success flag here,
     * so success takes the finish branch.
     */
    private void handleResult(boolean adFailed, String label) {
        if (adFailed) {
            finishWithResult(false, state.getAdKey(), label);
        } else {
            dismissWithError();
        }
    }

    /**
     * Returns -1 while AdController reports ads as ignored; otherwise it returns state.adType.
     * Both showRewardAd and onAdRequest use it.
     */
    private int getAdType() {
        return AdController.getInstance().isAdIgnored() ? -1 : state.adType;
    }

    private String getSlotId() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
    private String getRewardCodeId() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
    private String getAdScene() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }



    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Each call shows the current seconds, decrements them and posts itself again after 1000 ms.
     * Starting from 3, it shows 3, 2 and 1, then shows 0 and calls refreshState(true). The value
     * shown at the end is clamped so it is never negative.
     */
    private void updateCountdown(TextView tv) {
        if (countdownSeconds > 0 && !finished) {
            tv.setText(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), countdownSeconds));
            countdownSeconds--;
            handler.postDelayed(tickRunnable, 1000);
        } else {
            tv.setText(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),  countdownSeconds < 0 ? 0 :countdownSeconds));
            refreshState(true);
        }
    }
    /**
     * Runs from initViews and again from the day timer's onFinish. An invalid state only sets a
     * text and stops here.
     */
    private void startCountdown() {
        TextView getMoreGold = findViewById(R.id.tv_countdown);

        if (!state.isValid()) {
            getMoreGold.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // Removing the earlier tick keeps a restart from running two chains of ticks at once.
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }

        if (state.isVideo) {
            findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
        }

        if (state.countdownEnabled) {
            // 激活计数
            countdownSeconds = 3; // 倒计时3s然后自动拉起
            // tickRunnable is assigned inline so refreshState and startCountdown can later cancel
            // it with removeCallbacks.
            handler.post(tickRunnable = () -> updateCountdown(getMoreGold));
        } else {
            getMoreGold.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initViews() {
        // A tap goes to refreshState(false), which marks the request as manual rather than as the
        // automatic first fetch.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onClaimClicked);

        startCountdown();
    }

    private void onClaimClicked() {
        refreshState(false);
    }

    private void showRewardAd() {
        // Two listener sets are passed. The reward onResponse and the splash onCompleted both lead
        // to handleResult, the show events call showFullscreenAd, and the other events go to the
        // helper classes. dismissAd serves as the close hook.
        AdController.getInstance().showAdDefault(activityRef.get(), getAdType(), getSlotId(), getAdScene(), getRewardCodeId(), this::dismissAd, new AdListeners.RewardCallback() {
            @Override
            public void onResponse(boolean adFailed, String label) {
                handleResult(adFailed, label);
            }

            @Override
            public void onVideoShow(String name) {
                AdController.getInstance().showFullscreenAd(activityRef.get());
            }

            @Override
            public void onRewardVerify() {
                AdStateHelper.notifyRewardVerified(this);
            }

            @Override
            public void onVideoSkip() {
                AdStateHelper.notifyVideoSkipped(this);
            }

            @Override
            public void onAdVideoBarClick() {
                AdStateHelper.notifyVideoClick(this);
            }
        }, new AdListeners.SplashCallback() {
            @Override
            public void onCompleted(boolean success) {
                handleResult(success, null);
            }

            @Override
            public void onResponse(boolean adFailed, String label) {
                AdLoaderHelper.notifyAdResponse(this, adFailed, label);
            }

            @Override
            public void onError(int code, String message) {
                AdLoaderHelper.notifyAdError(this, code, message);
            }

            @Override
            public void onAdShow() {
                AdController.getInstance().showFullscreenAd(activityRef.get());
            }

            @Override
            public void onSkip() {
                AdLoaderHelper.notifyAdSkipped(this);
            }

            @Override
            public void onAdClicked() {
                AdLoaderHelper.notifyAdClicked(this);
            }
        });
    }


    /**
     * Cancelling the pending tick first keeps the auto-countdown from firing after a manual
     * request.
     */
    public synchronized void refreshState(boolean initialFetch) {
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }

        // While paused, only an automatic request is remembered in pendingRefresh, and a manual
        // tap is dropped.
        if (paused) {
            if (initialFetch) {
                pendingRefresh = true;
            }
            return;
        }
        pendingRefresh = false;

        // requestAd is handed to QfqFunctionUtil.throttle under a fixed key with a 3000 ms window.
        QfqFunctionUtil.throttle(StringDecoder.decrypt(new byte[]{}, new byte[]{}), () -> requestAd(initialFetch), 3000);
    }

    /**
     * With a valid state, a message chosen by initialFetch is shown; the automatic-fetch text is
     * Base64-decoded after decrypting. Then the reward ad runs when isVideo is set, and
     * showVideoAd runs otherwise. An invalid state shows a message and dismisses with an error.
     */
    private void requestAd(boolean initialFetch) {
        if (state.isValid()) {
            if (state.isVideo) {
                showMessage(0, initialFetch ? new String(Base64Utils.decode(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                showRewardAd();
            } else {
                showMessage(0, initialFetch ? new String(Base64Utils.decode(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                showVideoAd();
            }
        } else {
            showMessage(0, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            dismissWithError();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replays a refresh deferred while paused, but only if paused is no longer set after
        // super.onResume.
        if (!paused && pendingRefresh){
            refreshState(true);
        }
    }

    /**
     * Called when the ad is closed. It shows the fullscreen ad, then finishes with a false result
     * and an empty label.
     */
    private void dismissAd() {
        AdController.getInstance().showFullscreenAd(activityRef.get());

        finishWithResult(false, false, "");
    }


    @Override
    public void onCheckinResult(boolean isSuccess, JSONObject data) {
        // The code is read before the success branch, so a failure can still show it in the toast.
        int code = data.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        if (isSuccess) {
            JSONObject result = data.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // When the nested result object is absent, money falls back to 0 and type to an empty
            // string, and the result screen still opens.
            int money = result != null ? result.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{})) : 0;
            String type = result != null ? result.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{})) : "";

            CheckinResultActivity.start(
                    activityRef.get(),
                    code,
                    money,
                    type
            );
        } else {
            ToastUtil.showShort(activityRef.get(), String.valueOf(code));
        }

        // The dialog finishes in both branches.
        finish();
    }

    @Override
    public void onAdRequest() {
        // A video state dispatches an action with the same type, slot, scene and code id used by
        // showRewardAd; any other state shows an interstitial.
        if (state.isVideo) {
            AdController.getInstance().dispatchAction(activityRef.get(), getAdType(), getSlotId(), getAdScene(), getRewardCodeId());
        } else {
            AdController.getInstance().showInterstitial(activityRef.get());
        }
    }
}
