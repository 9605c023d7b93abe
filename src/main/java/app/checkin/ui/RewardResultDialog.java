package app.checkin.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads9.AdController;
import ads.feed.nativeview.NativeAdView;
import app.core.main.AppResources;
import app.reward.ui.RewardCountdownActivity;
import app.build.StringDecoder;
import app.sdk.ServiceManager;
import app.util9.NumberFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends RewardCountdownActivity {

    /**
     * 设置广告
     */
    private void refreshFeed(String adCode) {
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adCode)) {
            emptyLabel(0.7347323F, false);
            NativeAdView nativeAdViewTop = findViewById(AppResources.id.qfq_feed);
            if (nativeAdViewTop != null) {
                nativeAdViewTop.loadAd();
            }
        }
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public String getSubtitle() {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCount);
    }

    @Override
    public String getButtonText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setupViews() {
        super.setupViews();
        fixedCode(0.2616604F, -5149684232987879747L, false, 1023635497);
        confirmButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        noop("", "");

        // 有奖励则按钮样式改变
        if (rewardCount > 0) {
            confirmButton.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // 点击按钮退出弹窗
        QfqFunctionUtil.setClickEvent(confirmButton, this::closeDialog);
        noop("", "usgey");

        // 设置广告
        if (!AdController.getInstance().isRewardBlocked()) {
            ServiceManager.getConfigProvider().fetch(NumberFormatter.getMetaDataInt(contextRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})), this::refreshFeed);
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    public static boolean alwaysFalse(String s, boolean flag) {
        return false;
    }

    public static String emptyLabel(float f, boolean flag) {
        return "";
    }

    public static int fixedCode(float f, long l, boolean flag, int i) {
        return 573888476;
    }

    public static void noop(String s, String s1) {}
}
