/*
 * Runs the second reward step. It repeats the countdown screen's result check, animates a progress
 * bar, calls showPurchase, and after 1.5 s starts the reward chain. The chain is an optional
 * interstitial, then grantReward's ad with callbacks, then onRewardResult. On success,
 * onRewardResult calls the server and opens RewardResultDialog with the returned amount. Failure
 * paths toast and resume the gated item with false. Every path finishes the activity except a
 * server success that arrives after the activity became invalid.
 */
package app.checkin;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import com.app.checkin.AppResources;
import app.gate.AppGateController;
import com.app.common.ui.base.BaseActivity;

import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import peldero.AdClickListener;
import peldero.RewardVideoListener;

import app.ads4.AdListeners;

import app.util9.NumberFormatter;
import app.util9.RequestBuilder;
import app.util9.ToastHelper;

import checkinmodel.CheckinState;

import app.build.StringDecoder;

import app.ads9.AdController;

import vch.qqf.common.QfqStatistics;

public class RewardLoadingActivity extends BaseActivity {

    private CheckinState rewardInfo;
    private ProgressBar progressBar;
    /**
     * Kept as a field so onDestroy can cancel it. Otherwise the update listener would keep writing
     * to the progress bar after the activity is gone.
     */
    private ValueAnimator animator;

    private void onAnimationFrame(ValueAnimator valueAnimator) {
        // The animated value is an Integer because the animator was built with ofInt.
        updateProgressBar((int) valueAnimator.getAnimatedValue());
    }

    @Override
    public void onDestroy() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    private void updateProgressBar(int value) {
        // Skips setProgress when consecutive frames round to the same int.
        if (progressBar.getProgress() != value) {
            progressBar.setProgress(value);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rewardInfo = AppGateController.getInstance().currentResult();
        if (rewardInfo == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithStatus(true);
            return;
        }
        if (!rewardInfo.isValid()) {
            finishWithStatus(true);
            return;
        }
        progressBar = findViewById(AppResources.id.progress_bar);
        progressBar.setMax(100);
        // Ends at 99 against a max of 100, so the animation alone never fills the bar.
        animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(3000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this::onAnimationFrame);
        animator.start();
        AppGateController.getInstance().showPurchase(rewardInfo);
        // The 1500 ms delay is half of the 3000 ms animation, so the reward chain begins while the
        // bar is still moving.
        handler.postDelayed(this::startLoading, 1500);
    }

    private void startLoading() {
        requestReward();
    }

    private void requestReward() {
        if (rewardInfo.adEnabled && !AdController.getInstance().isAdFree()) {// 播放插屏广告
            ServiceManager.getAdProvider().showInterstitial(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdListeners.InterstitialCallback() {
                // Becomes true once a placement result arrives. After that, onStateChanged no
                // longer grants the reward directly.
                private boolean handled;

                private void continueToVideo() {
                    grantReward();
                }

                @Override
                public void onPlacementResult(String scene, String result, String publicKey) {
                    handled = true;
                    // Waits one second after the placement result before moving on to grantReward.
                    handler.postDelayed(() -> continueToVideo(), 1000L);
                }

                @Override
                public void onStateChanged(int state) {
                    // This grants immediately only while no placement result has been seen.
                    if (!handled) {
                        grantReward();
                    }
                }

            });
        } else {
            grantReward();
        }
    }

    private void handleResult(boolean showResult, String request) {
        // Reached from onVideoResult. It forwards the success flag with its own decoded request
        // tag.
        onRewardResult(showResult, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void grantReward() {
        AdController adController = AdController.getInstance();
        Activity activity = activityRef.get();
        // Passes ad type -1 in ad-free mode, otherwise the result's adType. The completion lambda
        // leads to onRewardVideoDone. The two listeners receive this activity, whose public
        // onAdClosed and onVideoResult also route into onRewardResult.
        adController.showAdWithCallback(activity, AdController.getInstance().isAdFree() ? -1 : rewardInfo.adType,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false, () -> onRewardVideoDone(),
                new RewardVideoListener(this), new AdClickListener(this));
    }

    private void onRewardVideoDone() {
        onRewardResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onRewardVideoClosed(boolean success) {
        onRewardResult(success, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onRewardResult(boolean show, String request) {
        if (show) {
            if (!AdController.getInstance().isAdFree()) {
                // In ad-free mode the video is skipped, but the reward request is still sent.
                ServiceManager.getVideoProvider().playVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Builds the reward request against the host provider's base URL and parses the reply
            // as a JSONObject, per getClazz.
            RequestBuilder.syncWithPath(ServiceManager.getHostProvider().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new NetworkProvider.RequestCallback<JSONObject>() {

                @Override
                public void onErrorWithData(int code, String msg, JSONObject data) {
                    ToastHelper.showToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                    // A request error always counts as a failure for the gated item before
                    // closing.
                    AppGateController.getInstance().resumeItem(false);
                    finish();
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject json) {

                    // Returns without finish or resumeItem, leaving cleanup to whatever made the
                    // activity invalid.
                    if (isActivityInvalid()) {
                        return;
                    }


                    // optInt yields 0 for a missing or non-numeric key. For example, if the first
                    // key is absent it reads 0, then a second key of 25 gives amount 25.
                    int amount = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (amount <= 0) {
                        amount = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Both keys missing or non-positive means no reward. The toast is shown and
                    // the item resumes with false.
                    if (amount <= 0) {
                        ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppGateController.getInstance().resumeItem(false);
                    } else {
                        // Passes the formatted amount and the request tag to the result dialog.
                        // The success branch does not call resumeItem here.
                        startActivity(new Intent(activityRef.get(), app.checkin.ui.RewardResultDialog.class)
                                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NumberFormatter.formatStrippedTwoDecimals(amount)).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), request));
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), amount)
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .send();
                    }
                    // Runs after either branch, so a valid activity always closes once the server
                    // replies.
                    finish();
                }
            });
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithStatus(false);
        }
    }

    private void finishWithStatus(boolean passed) {
        AppGateController.getInstance().resumeItem(passed);
        finish();
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public boolean shouldShowStatusBar() {
        return true;
    }

    /**
     * Public entry used by collaborators given this activity, such as the listeners built in
     * grantReward.
     */
    public void onAdClosed(boolean success) {
        onRewardVideoClosed(success);
    }

    public void onVideoResult(boolean success, String request) {
        handleResult(success, request);
    }

}
