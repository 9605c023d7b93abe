/*
 * Shows the check-in result dialog. start passes the amount, multiplier and stage as Intent
 * extras. initView loads the current CheckinState from AppGateController, then fills the coin and
 * unit labels, the multiplier tag and the action button from those extras. With a multiplier above
 * zero, the action button runs a reward ad; on success the stage is posted to the server and
 * RewardDialog shows the granted coins. Otherwise the button reports statistics and closes.
 * Closing paths call releaseManager so AppGateController can resume its check, and sendStatistics
 * reads the state loaded in initView.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.gate.AppGateController;
import app.core.newcomer.R;
import app.core.common.ui.base.BaseActivity;

import app.sdk.CallbackUtils;
import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import app.ads4.AdListeners;
import app.ads4.AdLoaderHelper;
import app.ads4.AdStateHelper;

import app.util9.RequestBuilder;
import app.util9.ToastHelper;

import model.CheckinState;

import app.build.StringDecoder;

import app.ads9.AdController;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果弹窗Activity
 */
public class CheckinResultActivity extends BaseActivity {

    /**
     * Check-in state taken from AppGateController in initView; getRewardType and sendStatistics
     * read it, so it must be set before any button can fire.
     */
    private CheckinState checkinInfo;

    // 启动签到结果弹窗并传入参数
    public static void start(Activity activity, int amount, int multiple, String stage) {
        // Each extra key comes from StringDecoder.decode. initView reads amount and multiple with
        // a default of 0, so a missing extra acts as no coins and no multiplier.
        activity.startActivity(new Intent(activity, CheckinResultActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), amount)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), stage));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public int getThemeId() {
        return 0;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // With no current result there is nothing to show or report, so the activity finishes at
        // once; the early return keeps checkinInfo non-null for every later use.
        checkinInfo = AppGateController.getInstance().currentResult();
        if (checkinInfo == null) {
            finish();
            return;
        }
        // 签到结果参数
        int money = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int multiple = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String stage = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 收到金币数 金额
        String moneyNumStr;
        String unitStr;
        // Amounts above 10000 are scaled to a float in units of ten thousand with their own unit
        // text, e.g. 25000 becomes 2.5f; exactly 10000 or less is formatted as the plain integer.
        if (money > 10000) {
            moneyNumStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money / 10000f);
            unitStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            moneyNumStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money);
            unitStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //  获得金币数
        setTextView(R.id.tv_money, moneyNumStr);
        //  金币数单位
        setTextView(R.id.tv_unit, unitStr);
        // 描述文案
        setTextView(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceManager.getAccountProvider().getCoinCount(),
                ServiceManager.getAccountProvider().getCoinRate()));

        // 双倍领取的倍数
        if (multiple > 0) {
            TextView tvmul = findViewById(R.id.tv_multiple);
            // The tag shows the total multiplier as multiple + 1, so a multiple of 1 is formatted
            // with 2.
            tvmul.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple + 1));
            tvmul.setVisibility(View.VISIBLE);

            // Dispatched as soon as the tag appears, before any tap, with the same reward type,
            // unit, channel and scene that showRewardAd later passes to showAdDefault.
            AdController.getInstance().dispatchAction(activityRef.get(), getRewardType(), getUnitId(), getChannelId(), getScene());
        }

        //  是否领取任务 按钮
        ImageView taskBtn = findViewById(R.id.btn_action);
        // The image tells a multiplied reward from a plain collect; the click handler branches on
        // the same multiple > 0 test.
        taskBtn.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei :
                R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        //  主要的点击
        QfqFunctionUtil.setClickEvent(taskBtn, () -> showRewardAd(multiple, stage, money));

        // 插屏广告
        AdController.getInstance().showInterstitial(activityRef.get());

        //  关闭按钮
        ImageView closeBtn = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeBtn, this::closeDialog);
        // The close button is made visible 1000 ms later through the activity handler, not during
        // setup.
        handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 1000);

    }

    private String getScene() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 instead of the state's reward type when AdController reports rewards blocked; the
     * same value goes to both dispatchAction and showAdDefault.
     */
    private int getRewardType() {
        return AdController.getInstance().isRewardBlocked() ? -1 : checkinInfo.rewardType;
    }

    private String getChannelId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getUnitId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Lets AppGateController resume its check before the activity finishes.
     */
    private void closeDialog() {
        releaseManager();
        finish();
    }


    // 激励广告 显示
    private void showRewardAd(int multiple, String stage, int money) {
        // Only a positive multiplier starts an ad. The statistics call runs right after the ad
        // request is made, not after the ad ends, and reports the original amount.
        if (multiple > 0) {
            // The runnable leads to showRewardVideo, and both callbacks can reach handleAdResult:
            // the reward callback through onResponse, the splash callback through onCompleted.
            AdController.getInstance().showAdDefault(
                    activityRef.get(),
                    getRewardType(), getUnitId(), getChannelId(), getScene(),
                    () -> showRewardVideo(stage),
                    new AdListeners.RewardCallback() {
                        @Override
                        public void onResponse(boolean isSuccess, String msg) {
                            handleAdResult(isSuccess, msg, stage);
                        }


                        // start play
                        @Override
                        public void onVideoShow(String s) {
                            AdController.getInstance().showFullscreenAd(activityRef.get());
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            AdStateHelper.notifyRewardVerified(this);
                        }

                        // finish play
                        @Override
                        public void onRewardVerify() {
                            AdStateHelper.notifyVideoStart(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            AdStateHelper.notifyVideoEnd(this);
                        }
                    },
                    new AdListeners.SplashCallback() {
                        @Override
                        public void onAdShow() {
                            AdController.getInstance().showFullscreenAd(activityRef.get());
                        }

                        @Override
                        public void onAdClicked() {
                            AdLoaderHelper.notifyDismissed(this);
                        }

                        @Override
                        public void onCompleted(boolean ifCache) {
                            // The cache flag is passed as the success flag, so only true leads on
                            // to requestReward.
                            handleAdResult(ifCache, null, stage);
                        }

                        @Override
                        public void onSkip() {
                            AdLoaderHelper.notifyClicked(this);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            AdLoaderHelper.notifyError(this, errorCode, errorMessage);
                        }

                        @Override
                        public void onResponse(boolean success, String message) {
                            AdLoaderHelper.notifyLoaded(this, success, message);
                        }

                    }
            );

            sendStatistics(money, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Passing 0 keeps the reward param out of the event, since sendStatistics adds it only
            // for nonzero amounts.
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            releaseManager();
            finish();
        }
    }

    /**
     * msg is unused; failure only shows a toast and leaves the dialog open.
     */
    private void handleAdResult(boolean isSuccess, String msg, String stage) {
        if (isSuccess) {
            requestReward(stage);
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the stage to a path on the host from ServiceManager; the returned amount decides
     * between RewardDialog and a toast.
     */
    private void requestReward(String stage) {
        RequestBuilder.syncWithPath(
                ServiceManager.getHostProvider().getHost(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putParam(StringDecoder.decode(new byte[]{}, new byte[]{}), stage)
                .execute(new NetworkProvider.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int earnMoney = 0;
                        if (data != null) {
                            // optInt yields 0 for a missing key, so a null body and an absent
                            // field both land in the toast branch.
                            earnMoney = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // 弹窗显示奖励
                        if (earnMoney > 0) {
                            String moneyNumText;
                            String unitText;
                            // Same ten-thousand scaling as initView, e.g. 12000 shows as 1.2f with
                            // the large unit.
                            if (earnMoney > 10000) {
                                moneyNumText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), earnMoney / 10000f);
                                unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                moneyNumText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), earnMoney);
                                unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }

                            // releaseManager is not called on this branch, unlike the zero-amount
                            // and error-with-data branches.
                            RewardDialog.show(activityRef.get(), moneyNumText, unitText);
                        } else {
                            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));

                            releaseManager();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackUtils.reportError(this, msg);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        CallbackUtils.reportErrorCode(this, errorCode, msg);
                    }

                    @Override
                    public void onErrorWithData(int errorCode, String msg, JSONObject cachedData) {
                        // Shows the server message and releases the gate; the other two onError
                        // variants hand off to CallbackUtils.
                        ToastHelper.showToast(msg);

                        releaseManager();
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackUtils.notifyResult(this, response);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackUtils.handleResponse(this, response);
                    }

                    // finally

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Calls finish() whatever isSuccess says.
                        finish();
                    }

                    @Override
                    public boolean isCancelled() {
                        return CallbackUtils.isCancelled(this);
                    }

                    @Override
                    public boolean isRetryable() {
                        return CallbackUtils.isRetryable(this);
                    }

                    @Override
                    public String getTag() {
                        return CallbackUtils.readTag(this);
                    }

                    @Override
                    public String getKey() {
                        return CallbackUtils.readKey(this);
                    }
                });
    }


    /**
     * Fallback runnable for showAdDefault. It shows the fullscreen ad, then passes success
     * straight to handleAdResult without waiting for any ad callback, so the reward request starts
     * at once.
     */
    private void showRewardVideo(String stage) {
        AdController.getInstance().showFullscreenAd(activityRef.get());

        // 先自动完成广告
        handleAdResult(true, null, stage);

    }

    // 签到结果统计上报
    private void sendStatistics(int rewardMoney, String action) {
        // The event carries day, multiple and the current coin count, plus one of two labels
        // picked by checkinInfo.isDouble(). Reward and action are added only when present.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        statistics = statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.day)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.multiple)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceManager.getAccountProvider().getCoinCount())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.isDouble()
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Zero means no reward, as on the no-multiplier path, so the param is left out.
        if (rewardMoney != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardMoney);
        }

        if (!QfqStringUtil.isStringEmpty(action)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        }

        statistics.send();
    }

    /**
     * Calls onResumeCheck on the controller that supplied checkinInfo. closeDialog, the
     * no-multiplier path and the zero-reward and error-with-data responses all use it.
     */
    private void releaseManager() {
        AppGateController.getInstance().onResumeCheck();
    }

}
