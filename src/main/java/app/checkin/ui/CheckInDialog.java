/*
 * Runs a newcomer check-in screen built on SignInActivity: a strip of day views, a countdown to
 * the next check-in, a rotating prize broadcast, and a red-packet button and a normal button whose
 * look and auto-countdown follow the inherited CheckinState. A click or an expired auto-countdown
 * goes to finishCheckIn or handleNormalResult. While inProgress is set, these defer by setting
 * canClose so that onResume retries. Otherwise they report the result and may show ads or open
 * VideoRewardActivity. Server and ad results arrive through onCheckInResult, notifyAdResult and
 * notifyCheckIn, which open CheckinResultDialog and can chain a rewarded video and a follow-up
 * reward request. Timed work runs on the inherited handler, and pending runnables are kept in
 * fields so they can be removed before reposting.
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.newcomer.core.R;
import app.checkin.VideoRewardActivity;
import app.reward.ui.SignInActivity;

import ads.callback.AdListenerAdapter;
import ads.callback.PlacementAdListener;

import app.sdk.CallbackUtils;
import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import app.ads4.AdListeners;
import app.ads4.AdStateHelper;

import app.util9.RequestBuilder;
import app.util9.ScreenUtils2;
import app.util9.ToastHelper;

import model.CheckinState;

import app.ads3.AdInfo;

import app.build.StringDecoder;

import app.ads9.AdController;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends SignInActivity {

    /**
     * Image button whose background, pulse animation, click handler and visibility are all set by
     * refreshRedPacket. It is looked up in initViews, so it is null until then.
     */
    private ImageButton redPacketButton;

    /**
     * Runnable currently queued for the next broadcast refresh. It is kept so startBroadcastText
     * can remove it before posting a new one, which leaves at most one broadcast chain pending on
     * the handler.
     */
    private Runnable tickTask;

    /**
     * Button configured by refreshNormalButton. Its text, background, top margin and visibility
     * depend on whether the red packet is enabled and whether a check-in is currently possible.
     */
    private Button normalButton;

    /**
     * Delay in seconds before the next broadcast refresh, drawn in startBroadcastText from 2 to 5
     * inclusive.
     */
    private int randomDelay;

    /**
     * Starts an endless pulse on a view. Scale and alpha run together for 500 ms and then reverse,
     * so one grow-and-shrink cycle takes about one second. A null view is ignored.
     */
    private void animScaleIn(View view) {


        if (view == null) {
            return;
        }


        // Scales from 100% to 110% on both axes around the view's centre (pivot 0.5 of its own
        // width and height), so the view grows evenly in place instead of toward a corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(

                1.0F, 1.1F, 1.0F, 1.1F,

                Animation.RELATIVE_TO_SELF, 0.5F,

                Animation.RELATIVE_TO_SELF, 0.5F

        );

        logStep();
        scaleAnimation.setDuration(500L);

        scaleAnimation.setFillAfter(true);

        // Repeat mode 2 is Animation.REVERSE and repeat count -1 is Animation.INFINITE, so the
        // scale bounces back and forth until the animation is cleared.
        scaleAnimation.setRepeatMode(2);

        scaleAnimation.setRepeatCount(-1);


        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.9F);

        logStep();
        alphaAnimation.setDuration(500L);

        alphaAnimation.setRepeatCount(1);

        alphaAnimation.setRepeatMode(2);


        // This overrides the repeat count of 1 set just above, so the fade between full and 90%
        // opacity also repeats indefinitely in step with the scale.
        alphaAnimation.setRepeatCount(-1);


        checkFlag(-2675091354769740449L, 2808642296913187556L, "");

        alphaAnimation.setFillAfter(true);


        // Passing true makes both child animations share the set's interpolator, which keeps the
        // scale and the fade in phase.
        AnimationSet animationSet = new AnimationSet(true);


        animationSet.addAnimation(scaleAnimation);


        checkFlag(2327553883574425933L, -5010496439728509990L, "");

        animationSet.addAnimation(alphaAnimation);


        // Clearing first means that a repeated refresh replaces the running pulse rather than
        // starting a second animation over it.
        view.clearAnimation();


        view.startAnimation(animationSet);


        checkFlag(-7701703346672293987L, 8325110765387340763L, "");
    }


    /**
     * Sets up the red-packet button from the current state. When the red packet is disabled the
     * button is hidden. When it is enabled, the button shows either an active, pulsing image or a
     * "more" image, and a click in both cases goes to finishCheckIn(false).
     */
    private void refreshRedPacket() {
        CheckinState checkin = state;

        if (checkin.redPacketEnabled) {

            if (checkin.canCheckIn()) {
                checkFlag(2665630502403186554L, 3918985512531669406L, "");


                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);


                animScaleIn(redPacketButton);

                trackEvent(1900959045, "");

                // The auto-countdown starts at 5. The first tick runs at once and each later tick
                // follows 1 s after the previous one, so the values 5,4,3,2,1 take about five
                // seconds before tickCountdown calls finishCheckIn(true).
                if (state.autoCountdown) {
                    countdownSeconds = 5;


                    // The runnable is stored in countdownTask before it is posted. tickCountdown
                    // reposts that same field, and finishCheckIn or handleNormalResult can remove
                    // it.
                    handler.post(countdownTask = () -> tickCountdown());
                }

            } else {

                logStep();

                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);

            }


            QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());


            redPacketButton.setVisibility(View.VISIBLE);

        } else {


            checkFlag(7353341186925687517L, 168204892231036464L, "");


            redPacketButton.setVisibility(View.GONE);

        }

    }


    /**
     * Static accessor that lets the anonymous CountDownTimer reach the inherited state of this
     * dialog.
     */
    public static CheckinState getStateOf(CheckInDialog dialog) {
        return dialog.state;
    }


    /**
     * Selection callback for the failure result dialog. The chosen value is ignored, and every
     * selection ends in the error path.
     */
    private void onRequestFailed(String choice) {
        showCheckInError();
    }


    /**
     * Plays a rewarded video for the given reward id. The activity comes from a weak reference and
     * can be null if the activity is gone. The reward id is captured by both the on-shown callback
     * and the listener, so either path can ask the server about the same reward.
     */
    private void showRewardVideo(String rewardId) {
        AdController adController = AdController.getInstance();


        Activity activity = activityRef.get();


        trackEvent(1411470439, "");


        adController.showAdDefault(activity, getRequiredCoins(), StringDecoder.decode(new byte[]{

        }, new byte[]{

        }), StringDecoder.decode(new byte[]{

        }, new byte[]{

        }), getAdPlacementId(), () -> onRewardVideoShown(rewardId), new AdListeners.RewardCallback() {
            @Override
            public void onVideoShow(String tag) {
                // When the video appears, an interstitial is requested for the same activity that
                // the dialog's weak reference holds.
                AdController.getInstance().showInterstitial((Activity) CheckInDialog.getRewardActivityRef(CheckInDialog.this).get());

                checkResult(true, "");
            }


            @Override
            public void onResponse(boolean success, String value) {
                // Success triggers requestRewardDouble with the reward id. Failure shows a toast
                // and then the shared error path.
                if (success) {

                    computeValue(0.41680757245046074, 1448125216, "");
                    CheckInDialog.startReward(CheckInDialog.this, rewardId);

                } else {
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                    CheckInDialog.triggerVideoError(CheckInDialog.this);

                }
            }


            @Override
            public void onAdVideoBarClick() {
                // The three ad-state callbacks pass this listener to AdStateHelper, which receives
                // the bar click, the reward verification and the skip.
                AdStateHelper.appForeground(this);
            }


            @Override
            public void onRewardVerify() {
                AdStateHelper.adForeground(this);
            }


            @Override
            public void onVideoSkip() {
                AdStateHelper.adBackground(this);
            }


            public static boolean checkResult(boolean success, String value) {
                return true;
            }


            public static int getCode(boolean success, String value) {
                return -1363905962;
            }


            public static double computeValue(double x, int y, String z) {
                return 0.6235263966586616;
            }
        }, new PlacementAdListener(this, rewardId));

    }


    /**
     * Runs when the controller reports the video as shown. It requests an interstitial and then
     * asks the server about the reward, without waiting for the video's own response callback.
     */
    private void onRewardVideoShown(String rewardId) {
        AdController.getInstance().showInterstitial(activityRef.get());


        requestRewardDouble(rewardId);

        trackEvent(227711207, "");
    }


    /**
     * Shows a second ad whose outcome is sent to handleCheckInResult. onCheckInClick schedules
     * this 2 s after dispatchAction, so the two ad calls do not start at the same moment.
     */
    private void loadDoubleAd() {
        AdController adController = AdController.getInstance();


        Activity activity = activityRef.get();


        trackEvent(1827444050, "");

        adController.showAdWithCallback(activity, getRequiredCoins(), getPlacementId(), getNormalAdId(), getAdPlacementId(), false, null, new AdListeners.RewardCallback() {
            @Override
            public void onVideoShow(String tag) {
                AdController.getInstance().showInterstitial((Activity) CheckInDialog.getOwnerActivityRef(CheckInDialog.this).get());


                canShow(0.37482202F, -893316673);
            }


            @Override
            public void onResponse(boolean success, String value) {

                // A successful ad response submits the reward with the returned value as the task
                // id. A failed one shows the error.
                CheckInDialog.dispatchCheckInResult(CheckInDialog.this, success, value);

                canShow(0.8816653F, -1367591952);
            }


            public static boolean isEnabled(double x, int y) {
                return false;
            }


            public static void onAdClosed() {
            }


            public static boolean canShow(float x, int y) {
                return false;
            }


            public static void onAdError() {
            }


            @Override
            public void onAdVideoBarClick() {
                AdStateHelper.appForeground(this);
            }


            @Override
            public void onRewardVerify() {
                AdStateHelper.adForeground(this);
            }


            @Override
            public void onVideoSkip() {
                AdStateHelper.adBackground(this);
            }
        }, new AdListenerAdapter(this));

        trackEvent(692444662, "");
    }

    /**
     * One tick of the red-packet auto-countdown. It finishes the check-in as successful once the
     * counter reaches 0, or at once if requireLogin is set. Otherwise it decrements and
     * reschedules itself 1 s later through the same stored runnable.
     */
    private void tickCountdown() {
        if (countdownSeconds <= 0 || requireLogin) {
            finishCheckIn(true);
            return;
        }

        trackEvent(-1640231887, "");

        countdownSeconds--;


        handler.postDelayed(countdownTask, 1000L);
    }


    /**
     * Static accessor used by the reward-video callback to reach the activity reference.
     */
    public static WeakReference getRewardActivityRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }


    /**
     * Performs the actual check-in once finishCheckIn's throttle lets it through. If
     * state.needsAd() is true, it only shows an interstitial and submits the reward. If it is
     * false, it fires the ad dispatch, schedules the second ad, and opens VideoRewardActivity with
     * a reward description for the current day.
     */
    private void onCheckInClick() {
        if (state.needsAd()) {

            logStep();


            AdController.getInstance().showInterstitial(activityRef.get());

            submitReward(false, false, null);

        } else {

            AdController adController = AdController.getInstance();


            adController.dispatchAction(activityRef.get(), getRequiredCoins(), getPlacementId(), getNormalAdId(), getAdPlacementId());

            trackEvent(546729073, "");


            // The follow-up ad runs 2000 ms later on the handler, after the intent below has been
            // started.
            handler.postDelayed(() -> loadDoubleAd(), 2000L);


            logStep();

            CheckinState checkin = state;

            int index = checkin.currentDay;

            String rewardInfo;


            // Days 4 and 7 each use their own fixed text. Any other day reads its coin amount from
            // dayRewards, where the list is indexed from 0 and days from 1. For example,
            // currentDay 2 with dayRewards [100, 200, ...] reads 200 and formats that number into
            // the text.
            if (index != 4) {


                if (index != 7) {


                    // The index variable is reused to hold the coin amount. A currentDay of 0
                    // would give position -1 here.
                    index = checkin.dayRewards.get(index - 1).intValue();


                    // A positive amount fills the format pattern. Zero or a negative amount falls
                    // back to a plain text with no number in it.
                    if (index > 0) {


                        rewardInfo = String.format(StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                }), Integer.valueOf(index));


                    } else {


                        rewardInfo = StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        });


                    }


                } else {


                    rewardInfo = StringDecoder.decode(new byte[]{


                    }, new byte[]{


                    });


                    checkFlag(-21332680613464684L, -694304243349530548L, "");


                }


            } else {

                logStep();

                rewardInfo = StringDecoder.decode(new byte[]{


                }, new byte[]{


                });


            }

            trackEvent(307134013, "");

            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);


            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the reward activity opens without a
            // transition animation.
            intent.addFlags(65536);


            intent.putExtra(StringDecoder.decode(new byte[]{


                                    }, new byte[]{


                                    }), rewardInfo);


            startActivity(intent);

        }


        logStep();
    }


    /**
     * A manual tap on the normal button. It passes false, so while inProgress is set the tap is
     * dropped without marking canClose for onResume.
     */
    private void onNormalClick() {
        handleNormalResult(false);
    }


    /**
     * Static entry point through which the double-ad callback reaches the private
     * handleCheckInResult.
     */
    public static void dispatchCheckInResult(CheckInDialog dialog, boolean success, String value) {
        dialog.handleCheckInResult(success, value);
    }


    public static WeakReference getDialogActivityRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }


    /**
     * Static entry point through which the countdown timer's onFinish re-runs refreshAll.
     */
    public static void refreshAllViews(CheckInDialog dialog) {
        dialog.refreshAll();
    }


    /**
     * Reached through notifyCheckIn. It reuses handleCheckInResult with no task id, so success
     * submits the reward with a null id.
     */
    private void restoreCheckIn(boolean taskSuccess) {
        handleCheckInResult(taskSuccess, null);
    }


    /**
     * Ad placement identifier built by StringDecoder. It is passed as the last identifier argument
     * to every AdController call in this class.
     */
    private String getAdPlacementId() {
        return StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        });


    }


    /**
     * Sends a synchronous request to the host's base URL with a decoded path and the reward id as
     * a parameter. The response decides between a reward result dialog and the error path.
     */
    private void requestRewardDouble(String rewardId) {
        RequestBuilder request = RequestBuilder.syncWithPath(ServiceManager.getHostProvider().getBaseUrl(), StringDecoder.decode(new byte[]{


                }, new byte[]{


                })).putParam(StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        }), rewardId);


        // Only onSuccess, onErrorWithData and the dialog's selection callback reach the dialog's
        // own error handling. The remaining overrides pass their arguments to CallbackUtils.
        NetworkProvider.RequestCallback<JSONObject> callback =

                new NetworkProvider.RequestCallback<JSONObject>() {

                    private void onTimeout(String choice) {
                        CheckInDialog.triggerDialogError(CheckInDialog.this);
                    }


                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }


                    @Override
                    public void onErrorWithData(int code, String msg, JSONObject data) {
                        ToastHelper.showToast(msg);
                        CheckInDialog.triggerRequestError(CheckInDialog.this);
                    }


                    @Override
                    public void onSuccess(JSONObject response) {
                        // Stays 0 for a null response, so a missing body follows the same error
                        // branch as a zero amount.
                        int coinAmount = 0;

                        if (response != null) {

                            coinAmount = response.optInt(StringDecoder.decode(new byte[]{


                                            }, new byte[]{


                                            }));


                        }
                        emptyString();

                        if (coinAmount > 0) {
                            String amountText;
                            String unit;


                            // Amounts above 10000 are shown in units of ten thousand as a float.
                            // For example, 25000 becomes 2.5 with the large unit, while exactly
                            // 10000 stays in the integer branch and is shown as 10000 with the
                            // small unit.
                            if (coinAmount > 10000) {


                                amountText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{


                                                }, new byte[]{


                                                }), Float.valueOf(coinAmount / 10000.0F));


                                emptyString();

                                unit = StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                });


                            } else {


                                amountText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{


                                                }, new byte[]{


                                                }), Integer.valueOf(coinAmount));


                                unit = StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                });


                            }

                            emptyString();


                            // The activity may be null if the weak reference has been cleared.
                            Activity activity = (Activity) CheckInDialog.getDialogActivityRef(CheckInDialog.this).get();


                            AdInfo adInfo = new AdInfo().setTitle(StringDecoder.decode(new byte[]{


                                            }, new byte[]{


                                            }))


                                    .setRewardCount(amountText);


                            emptyString();


                            // The dialog uses the secondary ad id, which also serves the failure
                            // dialog in onCheckInResult. That keeps the follow-up dialog separate
                            // from the first success dialog's ad code.
                            AdInfo configuredInfo = adInfo.setRewardUnit(unit)


                                    .setAdCode(CheckInDialog.getSecondaryPlacementOf(CheckInDialog.this)).

                                    setText1(StringDecoder.decode(new byte[]{


                                                    }, new byte[]{


                                                    }))

                                    .setText2(StringDecoder.decode(new byte[]{


                                                    }, new byte[]{


                                                    }));


                            emptyString();


                            // Every selection in this dialog goes through onTimeout to
                            // showCheckInError, whatever the choice value is.
                            CheckinResultDialog.launch(

                                    activity,


                                    configuredInfo

                                            .setTime(1)


                                            .setNoCache(true),


                                    CheckInDialog.this.getDialogTag(),

                                    choice -> onTimeout(choice));


                            emptyString();


                        } else {
                            // A response without a positive amount shows a toast and then the
                            // error path instead of a result dialog.
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{


                                            }, new byte[]{


                                            }));
                            CheckInDialog.triggerError(CheckInDialog.this);

                        }
                        emptyString();

                    }


                    public static String emptyString() {
                        return "";
                    }


                    @Override
                    public void onError(int code, String msg) {
                        CallbackUtils.reportErrorCode(this, code, msg);
                    }


                    @Override
                    public void onError(String msg) {
                        CallbackUtils.reportError(this, msg);
                    }


                    @Override
                    public void onExtResponse(JSONObject data) {
                        CallbackUtils.notifyResult(this, data);
                    }


                    @Override
                    public void onFinish(boolean success) {
                        CallbackUtils.notifyComplete(this, success);
                    }


                    @Override
                    public void onResponse(JSONObject data) {
                        CallbackUtils.notifySuccess(this, data);
                    }


                    @Override
                    public boolean isRetryable() {
                        return CallbackUtils.isRetryable(this);
                    }


                    @Override
                    public boolean isCancelled() {
                        return CallbackUtils.isCancelled(this);
                    }


                    @Override
                    public String getTag() {
                        return CallbackUtils.readTag(this);
                    }


                    @Override
                    public String getKey() {
                        return CallbackUtils.readKey(this);
                    }
                };


        // The request starts only after the callback is fully built. The class does not hold on to
        // it, so it cannot be cancelled from here.
        trackEvent(-658047372, "");


        request.execute(callback);


        checkFlag(-4245516783646997206L, 1430822479127960895L, "");


    }


    /**
     * Shows the normal button only when it is enabled and either the red packet is off or a
     * check-in is possible. With the red packet on, the button turns into a plain text link below
     * it. With the red packet off, it becomes the main action, with its own image, pulse and
     * auto-countdown.
     */
    private void refreshNormalButton() {
        CheckinState checkin = state;

        // Example: normalButtonEnabled true, redPacketEnabled true and canCheckIn() false gives
        // false, so the button is hidden and only the red packet's "more" image remains.
        if (checkin.normalButtonEnabled && (!checkin.redPacketEnabled || checkin.canCheckIn())) {

            if (state.redPacketEnabled) {
                checkFlag(2329827524547824664L, 1458693303966359231L, "");

                // Clearing the background makes the button read as text under the red packet. The
                // text includes bonusCoins when it is positive.
                normalButton.setBackground(null);

                if (state.bonusCoins > 0) {
                    normalButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Integer.valueOf(state.bonusCoins)));
                } else {
                    normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else {
                checkFlag(-2441046363819766499L, -6586682378089828704L, "");

                // The auto-countdown only starts in this branch, with the red packet off.
                // refreshRedPacket only starts one with the red packet on, so one refreshAll
                // starts at most one of the two countdowns.
                if (!state.canCheckIn()) {
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(normalButton);

                    logStep();

                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);

                    if (state.autoCountdown) {
                        countdownSeconds = 5;

                        handler.post(countdownTask = () -> tickNormalCountdown());
                    }
                }

                trackEvent(-1017016170, "");

                // Clears any text so that only the background image shows in the main-action
                // layout.
                normalButton.setText(null);
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();

            // The margin is converted from dp to px with this activity's display metrics. It is 2
            // dp when the button sits just under the red packet and 18 dp when it stands alone.
            layoutParams.topMargin = ScreenUtils2.dpToPx(this, state.redPacketEnabled ? 2.0F : 18.0F);

            trackEvent(-603231707, "");

            normalButton.setLayoutParams(layoutParams);

            normalButton.setVisibility(View.VISIBLE);

            QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalClick());

            return;
        }

        trackEvent(-331686863, "");

        normalButton.setVisibility(View.GONE);
    }


    public static void triggerError(CheckInDialog dialog) {
        dialog.showCheckInError();
    }


    /**
     * Placement identifier built by StringDecoder. It goes to dispatchAction and
     * showAdWithCallback together with getNormalAdId.
     */
    private String getPlacementId() {
        return StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        });


    }


    /**
     * Shared result handler for the double ad and notifyCheckIn. Success submits the reward with
     * the given task id, and failure shows the error.
     */
    private void handleCheckInResult(boolean success, String taskId) {
        if (success) {

            submitReward(false, false, taskId);

        } else {

            logStep();

            showCheckInError();

        }
    }


    /**
     * Rebuilds both buttons from the current state. initViews calls it first, and it runs again
     * when the next-check-in timer ends.
     */
    private void refreshAll() {
        refreshRedPacket();

        trackEvent(-200247023, "");

        refreshNormalButton();
    }


    /**
     * Selection callback for the success dialog. Only the choice equal to the decoded group name
     * starts the reward video and reports the coins. Any other choice, null included, goes to
     * showCheckInError.
     */
    private void onPrizeSelected(String rewardId, int coins, String selectedTitles) {
        String taskGroupName = StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        });


        if (taskGroupName.equals(selectedTitles)) {


            showRewardVideo(rewardId);


            checkFlag(-4378106429483815222L, -5405923918911081103L, "");


            reportResult(coins, StringDecoder.decode(new byte[]{


                            }, new byte[]{


                            }));


            return;


        }


        showCheckInError();


    }


    public static void startReward(CheckInDialog dialog, String rewardId) {
        dialog.requestRewardDouble(rewardId);
    }


    /**
     * Closing step of the red-packet flow. While inProgress is set, the step is postponed, and
     * only a success marks canClose so that onResume calls this again with true. Otherwise it
     * stops any pending auto-countdown and, depending on canCheckIn(), either reports and starts
     * the throttled check-in or reports and shows the error.
     */
    private void finishCheckIn(boolean taskSuccess) {
        if (inProgress) {
            if (taskSuccess) {
                canClose = true;
            }
            checkFlag(-5134150305831066888L, 7028802705272748678L, "");
            return;
        } else {

            // canClose is reset before the work so that a later onResume does not repeat this
            // step.
            canClose = false;


            // Removing the countdown here stops a tick still in the queue from calling this method
            // a second time.
            if (countdownTask != null) {
                trackEvent(518942581, "");

                handler.removeCallbacks(countdownTask);

            }


            if (state.canCheckIn()) {
                reportResult(0, StringDecoder.decode(new byte[]{


                            }, new byte[]{


                            }));
                throttleCheckIn();


            } else {
                reportResult(0, StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                }));


                checkFlag(-543349704017881380L, 2148041666502602628L, "");


                showCheckInError();


            }


        }


    }


    /**
     * Sends onCheckInClick through QfqFunctionUtil.throttle under a StringDecoder-built key with a
     * 2000 ms window, so taps in quick succession and the auto-countdown share one gate.
     */
    private void throttleCheckIn() {
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        }),
                () -> CheckInDialog.this.onCheckInClick(), 2000L);


        trackEvent(-82531543, "");


    }


    private String getNormalAdId() {
        return StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        });


    }


    /**
     * Tick of the normal button's auto-countdown, with the same rules as tickCountdown. It keeps
     * counting only while the counter is positive and requireLogin is false. Otherwise it
     * completes through handleNormalResult(true).
     */
    private void tickNormalCountdown() {


        int i = countdownSeconds;


        if (i > 0) {


            if (!requireLogin) {


                countdownSeconds = i - 1;


                handler.postDelayed(countdownTask, 1000L);


                return;


            }


        }

        logStep();

        handleNormalResult(true);


    }


    public static String getSecondaryPlacementOf(CheckInDialog dialog) {
        return dialog.getSecondaryAdId();
    }


    /**
     * Value passed as the second argument of the AdController calls. It is -1 while the controller
     * reports rewards as blocked, and state.actionId otherwise.
     */
    private int getRequiredCoins() {
        return AdController.getInstance().isRewardBlocked() ? -1 : state.actionId;
    }


    public static void triggerVideoError(CheckInDialog dialog) {
        dialog.showCheckInError();
    }


    // Shows a randomly generated winner broadcast and reschedules itself every few seconds.
    private void startBroadcastText() {
        // One Random instance drives the number, the prize bucket and the next delay. The six
        // letters come from Math.random.
        Random random = new Random();


        checkFlag(-8765216689936445327L, 7133564502819516712L, "");


        String code = "";


        for (int i = 0; i < 6; i++) {


            // Math.random() * 26 + 97 lies in [97, 123), so each character is one of 'a' to 'z'.
            // Six of them give a code such as "kqzmea".
            code = code + (char) (int) (Math.random() * 26.0D + 97.0D);


        }

        logStep();

        // nextInt(899) yields 0 to 898, so the number has three digits, from 100 to 998.
        int number = random.nextInt(899) + 100;


        int chance = random.nextInt(100);


        String prize;


        // chance runs from 0 to 99 and picks one of eight prizes. The cut-offs at 15, 23.75, 32.5,
        // 41.25, 61.25, 70 and 80 give bucket sizes of 16, 8, 9, 9, 20, 9, 10 and 19 values. For
        // example, chance 50 reaches the fifth bucket, because 50 > 41.25 and 50 ≤ 61.25.
        if (chance <= 15) {


            logStep();

            prize = StringDecoder.decode(new byte[]{


                            }, new byte[]{


                            });


        } else {


            double c = chance;


            if (c <= 23.75D) {


                prize = StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                });


            } else if (c <= 32.5D) {


                prize = StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                });


            } else if (c <= 41.25D) {


                logStep();

                prize = StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                });


            } else if (c <= 61.25D) {


                prize = StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                });


            } else if (c <= 70.0D) {


                logStep();

                prize = StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                });


            } else if (c <= 80.0D) {


                prize = StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                });


            } else {


                prize = StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                });


            }


        }

        logStep();

        String broadcastText = StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        }) + code + number + StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        }) + prize + StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        });


        SpannableStringBuilder styledBuilder = new SpannableStringBuilder(broadcastText);


        // The colour span starts at offset 14 and covers prize.length() characters, so it lines up
        // with the prize only when exactly 14 characters come before it. The code and number add 6
        // and 3 of those. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        styledBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                }))), 14, 14 + prize.length(),
                33);


        setTextView(R.id.broastTv, styledBuilder);


        checkFlag(6215139928022597305L, 5245952108820203100L, "");


        // nextInt(4) + 2 gives 2 to 5 seconds. For example, a draw of 1 gives 3 and reschedules
        // after 3000 ms.
        this.randomDelay = random.nextInt(4) + 2;


        Runnable task = this.tickTask;


        if (task != null) {


            this.handler.removeCallbacks(task);


        }


        // Storing the new runnable in tickTask lets the next call remove it. Each call therefore
        // replaces the one pending refresh instead of adding another.
        this.handler.postDelayed(this.tickTask = () -> startBroadcastText(), this.randomDelay * 1000);


        checkFlag(-8996749235528008875L, 1060423899349790339L, "");


    }


    /**
     * Static accessor used by the double-ad callback to reach the activity reference.
     */
    public static WeakReference getOwnerActivityRef(CheckInDialog dialog) {
        return dialog.activityRef;
    }


    /**
     * Reached through notifyAdResult. A successful ad leads to the reward request, and a failure
     * shows a toast and then the error path.
     */
    private void onAdResult(String rewardId, boolean taskSuccess) {
        if (taskSuccess) {

            requestRewardDouble(rewardId);

        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{


                            }, new byte[]{


                            }));


            logStep();

            showCheckInError();


        }
    }


    public static void triggerDialogError(CheckInDialog dialog) {
        dialog.showCheckInError();
    }


    /**
     * Closing step of the normal button, shared by taps, the auto-countdown and onResume. It
     * mirrors finishCheckIn's deferral while inProgress. When it does run, it stops the countdown,
     * shows the error if no check-in is possible, and otherwise shows a full-screen ad, reports
     * the outcome and dismisses the dialog.
     */
    private void handleNormalResult(boolean taskSuccess) {


        if (inProgress) {


            checkFlag(-3284099231806064983L, 850867976912722966L, "");


            if (taskSuccess) {


                canClose = true;


            }


            return;


        }

        canClose = false;

        logStep();


        Runnable task = this.countdownTask;


        if (task != null) {


            this.handler.removeCallbacks(task);


        }


        if (!this.state.canCheckIn()) {


            showCheckInError();


            return;


        }


        AdController.getInstance().showFullscreenAd(this.activityRef.get());


        // The reported task id differs between an automatic or resumed completion (true) and a
        // manual tap (false).
        String taskId = taskSuccess ? StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        }) : StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        });


        reportResult(0, taskId);


        trackEvent(1230784039, "");


        dismissDialog();


    }


    /**
     * A manual tap on the red packet. Passing false means that a tap made while inProgress is set
     * does not arm the retry in onResume.
     */
    private void onRedPacketClick() {
        finishCheckIn(false);
    }


    public static void triggerRequestError(CheckInDialog dialog) {
        dialog.showCheckInError();
    }


    /**
     * Secondary ad id built by StringDecoder. The follow-up reward dialog and the failure dialog
     * use it through setAdCode.
     */
    private String getSecondaryAdId() {
        return StringDecoder.decode(new byte[]{


                        }, new byte[]{


                        });


    }


    /**
     * Retry point for completions deferred while inProgress was set. Once that flag is clear and
     * canClose was set, the flow that matches redPacketEnabled is finished as a success.
     */
    @Override
    public void onResume() {


        super.onResume();


        checkFlag(1473634769093336140L, 2072007445716941064L, "");


        if (!inProgress && this.canClose) {


            StringDecoder.decode(new byte[]{


                            }, new byte[]{


                            });


            String taskId = StringDecoder.decode(new byte[]{


                    }, new byte[]{


                    }) + state.redPacketEnabled;


            if (state.redPacketEnabled) {


                finishCheckIn(true);


            } else {


                checkFlag(-3349526378164470614L, 8897589370575880241L, "");


                handleNormalResult(true);


            }


        }


    }


    /**
     * Handles the server's check-in reply. It hides the main layout and shows a result dialog. The
     * response must be non-null, because coins are read from it before success is checked. On
     * success, the reward id and bonus come from a nested object, and each field defaults to "" or
     * 0 when that object is missing.
     */
    @Override
    public void onCheckInResult(boolean success, JSONObject response) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);

        trackEvent(-1208792972, "");

        int coins = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (success) {
            JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            String rewardId = data != null ? data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";

            logStep();

            int bonus = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;

            Activity activity = activityRef.get();

            AdInfo adInfo = new AdInfo().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));

            logStep();

            AdInfo configuredInfo = adInfo.setCoinCount(coins)
                    .setAdCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSubTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}));

            String secondText = StringDecoder.decode(new byte[]{}, new byte[]{});

            checkFlag(-4499007396175667564L, 4275286535257481938L, "");

            AdInfo dialogInfo = configuredInfo.setText2(secondText).setTime(1).setBonusCoins(bonus)
                    .setExtraText(StringDecoder.decode(new byte[]{}, new byte[]{}));

            checkFlag(-7336366630018674725L, -3867734789406428758L, "");

            // The success dialog shows the extra text and passes the chosen value, together with
            // the captured rewardId and coins, to onPrizeSelected.
            CheckinResultDialog.launch(activity, dialogInfo.setShowExtra(true).setNoCache(true), getDialogTag(),
                    choice -> onPrizeSelected(rewardId, coins, choice));

            checkFlag(2706883818439133106L, -995996348300813062L, "");
        } else {
            Activity activity = activityRef.get();

            AdInfo adInfo = new AdInfo().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));

            checkFlag(8243011596218143430L, -3881387773616948536L, "");

            AdInfo configuredInfo = adInfo.setCoinCount(coins).setAdCode(getSecondaryAdId())
                    .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}));

            trackEvent(85072332, "");

            // The failure dialog uses the secondary ad id, and any choice in it leads to
            // onRequestFailed.
            CheckinResultDialog.launch(activity, configuredInfo.setTime(1).setNoCache(true), getDialogTag(),
                    choice -> onRequestFailed(choice));
        }
    }


    /**
     * The view fields must be assigned before startBroadcastText and refreshAll, since both use
     * them. The broadcast then keeps rescheduling itself on the handler.
     */
    @Override
    public void initViews() {


        this.redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);


        logStep();


        this.normalButton = (Button) findViewById(R.id.btn_normal);


        startBroadcastText();


        refreshAll();


    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }


    /**
     * Shows the next check-in timer. It is hidden when no time remains and days are left. When no
     * days remain, it shows fixed text. When time and days both remain, it runs a per-second
     * countdown.
     */
    @Override
    public void updateCheckInInfo() {


        super.updateCheckInInfo();


        logStep();


        TextView timerView = (TextView) findViewById(R.id.tv_check_in_info);


        long remainingSeconds = this.state.getRemainingSeconds();


        if ((remainingSeconds <= 0L) && (this.state.remainingDays > 0)) {
            timerView.setVisibility(View.GONE);


        } else {


            logStep();


            timerView.setVisibility(View.VISIBLE);


            if (this.state.remainingDays <= 0) {


                timerView.setText(StringDecoder.decode(new byte[]{


                                }, new byte[]{


                                }));


            } else {


                // Any earlier timer is cancelled so that repeated calls do not leave several
                // timers writing into the same view.
                CountDownTimer countdown = this.countDownTimer;


                if (countdown != null) {


                    countdown.cancel();


                }


                trackEvent(-488856481, "");
                // The extra 300 ms keeps the displayed seconds from dropping one at the start. For
                // example, 90 s gives 90300 ms, and the first tick shows 90300 / 1000 = 90.
                this.countDownTimer = new CountDownTimer(remainingSeconds * 1000L + 300L, 1000L)
                {
                    @Override
                    public void onFinish() {


                        // Clearing the remaining time before refreshAll lets the buttons rebuild
                        // with the check-in now due.
                        CheckInDialog.getStateOf(CheckInDialog.this).remainingSeconds = 0L;


                        logTimerEvent(-5892558585915207897L, "", true, 0.8752889F);
                        CheckInDialog.refreshAllViews(CheckInDialog.this);


                    }


                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The int cast applies to millisUntilFinished before the division, and the
                        // whole seconds are passed to formatCountdown.
                        timerView.setText(StringDecoder.decode(new byte[]{
                        }, new byte[]{
                                }) +


                                CheckInDialog.this.formatCountdown((int) millisUntilFinished / 1000));


                    }


                    public static void logTimerEvent(long x, String y, boolean z, float w) {
                    }
                }.start();

            }

        }


        logStep();


    }


    /**
     * Styles one day tile, with index counting from 1 into dayViews. Days 3 and 7 use larger
     * reward artwork and get no coin label. Day 7 also uses the big title background.
     */
    @Override
    public void updateDayView(int index, int coins) {


        View dayView = this.dayViews[index - 1];


        logStep();

        TextView dayTitle = (TextView) dayView.findViewById(R.id.tv_day_title);


        ImageView dayBg = (ImageView) dayView.findViewById(R.id.iv_day_bg);


        boolean bigLayout = (index == 7);


        if (!((index == 3) || (index == 7))) {
            checkFlag(-8894451723658543282L, -1677145374260593402L, "");
            ((TextView) dayView.findViewById(R.id.tv_day_coin)).setText(String.valueOf(coins));

        }


        CheckinState checkin = this.state;
        // The current day with days still remaining gets the green title, the remaining-day count
        // and a looping Lottie animation. Later days are orange and labelled with their number.
        // All other days, including the current one once remainingDays is 0 or less, are grey.
        if ((index == checkin.currentDay) && (checkin.remainingDays > 0)) {


            dayTitle.setBackgroundResource(bigLayout ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);


            dayTitle.setText(StringDecoder.decode(new byte[]{


                            }, new byte[]{


                            }) + this.state.remainingDays + StringDecoder.decode(new byte[]{


                            }, new byte[]{


                            }));


            trackEvent(-1474676217, "");


            LottieAnimationView animView = (LottieAnimationView) dayView.findViewById(R.id.lv_day);


            // The animation is started only when it is idle, so repeated refreshes do not restart
            // a loop already running. A repeat count of -1 makes it loop forever.
            if (!animView.isAnimating()) {


                animView.setVisibility(View.VISIBLE);


                animView.playAnimation();


                trackEvent(-1157562444, "");


                animView.setRepeatCount(-1);


            }


            dayBg.setImageResource(bigLayout ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);


        } else if (index > checkin.currentDay) {


            dayTitle.setText(String.format(StringDecoder.decode(new byte[]{


                                    }, new byte[]{


                                    }), Integer.valueOf(index)));


            dayTitle.setBackgroundResource(bigLayout ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);

            trackEvent(-592915294, "");

            dayBg.setImageResource(index == 7 ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);


        } else {


            dayTitle.setText(StringDecoder.decode(new byte[]{


                            }, new byte[]{


                            }));


            dayTitle.setBackgroundResource(bigLayout ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);


            logStep();

            dayBg.setImageResource(index == 7 ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);


        }


    }


    /**
     * Returns a fixed value and ignores both arguments. Callers in this class discard the result.
     */
    public static int trackEvent(int id, String tag) {
        return 1577099553;
    }


    /**
     * Returns a fixed value. Callers in this class discard it.
     */
    public static double logStep() {
        return 0.3232414245681473;
    }


    /**
     * Always returns false and ignores its arguments. No caller here reads the result.
     */
    public static boolean checkFlag(long first, long second, String tag) {
        return false;
    }


    @Override
    public void onCleanup() {
    }


    /**
     * Public entry point for an ad outcome tied to a reward id. It forwards to onAdResult.
     */
    public void notifyAdResult(String rewardId, boolean taskSuccess) {
        onAdResult(rewardId, taskSuccess);
    }


    /**
     * Public entry point for a check-in task outcome. It forwards to restoreCheckIn, which submits
     * the reward without a task id on success.
     */
    public void notifyCheckIn(boolean taskSuccess) {
        restoreCheckIn(taskSuccess);
    }

}
