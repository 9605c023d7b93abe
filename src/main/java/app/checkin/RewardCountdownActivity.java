/*
 * Shows a reward amount with a three-second countdown, then hands off to RewardLoadingActivity.
 * initView reads the current result from AppGateController. If the result is null or invalid, it
 * resumes the gated item with true and closes. Otherwise it renders the amount and starts a
 * self-reposting tick on the base class handler. It also wires the positive button and may show a
 * video. The countdown's end and the button press both lead to goToRewardPage.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.gate.AppGateController;
import com.app.checkin.AppResources;
import com.app.common.ui.base.BaseActivity;

import app.sdk.ServiceManager;

import app.util9.NumberFormatter;
import app.util9.ToastHelper;

import checkinmodel.CheckinState;

import app.build.StringDecoder;

import app.ads9.AdController;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardCountdownActivity extends BaseActivity {

    /**
     * Posted on the base class handler. goToRewardPage removes it from the queue so no later tick
     * runs after leaving.
     */
    private Runnable countdownTask;
    /**
     * Each tick shows the value and then decrements it, so the screen reads 3, 2, 1. The fourth
     * tick, about 3 s after the first, sees 0 and navigates.
     */
    private int secondsLeft = 3;
    private CheckinState rewardInfo;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_np_yb_reward;
    }


    private void tickCountdown() {
        if (secondsLeft > 0) {
            // Fills the current count into a decoded format pattern before it is decremented.
            String hint = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondsLeft);
            setTextView(AppResources.id.tv_countdown, hint);
            secondsLeft--;
            // Reposts the same Runnable, which only works because initView assigns countdownTask
            // before the first post.
            handler.postDelayed(countdownTask, 1000);
        } else {
            goToRewardPage();
        }
    }

    private void closeWithStatus(boolean success) {
        AppGateController.getInstance().resumeItem(success);
        finish();
    }

    private void onPositiveClick() {
        goToRewardPage();
    }

    private void goToRewardPage() {
        // Drops any queued tick so a button press mid-countdown cannot trigger a second navigation
        // when the timer reaches 0.
        handler.removeCallbacks(countdownTask);
        startActivity(new Intent(getApplicationContext(), RewardLoadingActivity.class));
        finish();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rewardInfo = AppGateController.getInstance().currentResult();
        if (rewardInfo == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null result is handled like an invalid one, passing true, but it also shows a
            // toast first.
            closeWithStatus(true);
            return;
        }
        if (!rewardInfo.isValid()) {
            closeWithStatus(true);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(NumberFormatter.formatStrippedTwoDecimals(rewardInfo.amount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The suffix gets a fixed 15 dip size. It is appended after the bold amount, so the two
        // spans cover separate ranges.
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setTextView(AppResources.id.tv_money, builder);
        countdownTask = this::tickCountdown;
        handler.post(countdownTask);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), this::onPositiveClick);
        // The stored flag defaults to true. It is written as false the first time this screen gets
        // this far, so later visits skip the write.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        // The video is requested only when the result allows ads and AdController is not in
        // ad-free mode.
        if (rewardInfo.adEnabled && !AdController.getInstance().isAdFree()) {
            ServiceManager.getVideoProvider().showVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public boolean shouldShowStatusBar() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }
}
