package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads9.AdController;
import app.ads9.CallbackRegistry;
import ads.feed.nativeview.NativeAdView;
import app.core.common.ui.base.BaseResultActivity;
import app.core.main.AppResources;
import app.gate.AppGateController;
import ads.callback.VideoAdListener;
import app.build.StringDecoder;
import app.ads4.AdLoadListener;
import app.ads3.AdInfo;
import app.ads3.AdRequestBuilder;
import app.sdk.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultDialog extends BaseResultActivity {

    private JSONObject data;

    private int multiple;

    public CheckinResultDialog() {
        ignore(-783591566, 0.06677112244670624, "");
    }

    public void reportFinish(String code, boolean isReward, String msg) {
        finishWith(code, isReward, msg);
    }

    private void finishWith(String callbackCode, boolean isReward, String msg) {
        completeAndFinish(callbackCode);
    }

    /**
     * 通知回调后关闭弹窗
     */
    private void completeAndFinish(String callbackCode) {
        String callback = getIntent() != null
                ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : "";
        doNothing(false, -344576235, 8450748247618521065L, -6715031951710016696L);
        if (!TextUtils.isEmpty(callback)) {
            CallbackRegistry.invokeAndRemove(callback, callbackCode);
        }
        finish();
    }

    private boolean requireLogin;

    @Override
    public boolean shouldShowCloseButton() {
        return true;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    private boolean canClose;

    private int countdown = 3;

    private String readyText, fallbackText, countdownLabel;

    public void populateViews() {
        if (AppGateController.getInstance() != null && AppGateController.getInstance().currentResult() != null) {
            emptyText("", -773008125, 0.9556220350650176);
            requireLogin = AppGateController.getInstance().currentResult().requireLogin;
        }

        // 基础 UI 组件
        TextView btnPositiveText = findViewById(AppResources.id.tv_positive_text);           // 按钮文字
        LinearLayout btnPositive = findViewById(AppResources.id.btn_positive);                   // 领取按钮
        fixedFactor(8810316502117505678L, "", -1740258279);
        View ivClose = findViewById(AppResources.id.iv_close);                                 // 关闭按钮

        // 设置标题
        setTextView(AppResources.id.tv_title, data.optString(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));

        // 获取按钮配置，取不到时使用备用节点
        JSONObject buttonConfig = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignore(-1503696147, 0.39405524198593467, "");
        if (buttonConfig == null) {
            buttonConfig = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (buttonConfig != null) {
            countdown = buttonConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            canClose = buttonConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownLabel = buttonConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            readyText = buttonConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ignore(-983182122, 0.7699583575096874, "");
            fallbackText = buttonConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ivClose.setVisibility(canClose ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::skipReward);
        fixedRatio(-93717359827559480L, 1827763260, true);

        // 获取奖励内容
        boolean styledReward = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        String rewardText = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");

        if (styledReward) {
            String suffix = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardText.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            emptyText("", -1892328431, 0.41152993520317493);
            builder.append(rewardText);
            builder.append(suffix, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(AppResources.id.tv_reward, builder);
        } else {
            setTextView(AppResources.id.tv_reward, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }
        doNothing(true, -1885666678, 6249731029312999999L, 255110620464552093L);

        // 按钮区域
        JSONObject videoNode = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        multiple = videoNode != null ? videoNode.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;

        if (multiple > 0) {
            doNothing(false, -1601717385, -148924656861823875L, -2051715370036451704L);
            boolean visible = videoNode.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            findViewById(AppResources.id.iv_video).setVisibility(visible ? View.VISIBLE : View.GONE);
            btnPositiveText.setText(videoNode.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));

            setTextView(AppResources.id.tv_multiple, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
            doNothing(true, 1154476566, 1691920645853807541L, -8492123495841088927L);

            if (!canClose && countdown > 0) {
                contentView.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown);
            }

            QfqFunctionUtil.setClickEvent(btnPositive, () -> submitFromJson(videoNode));
        } else {
            btnPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        constantValue(0.5521118F, 0.7557625883805483, 0.9703857067579746);
                        btnPositiveText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                countdownLabel, countdown));
                        btnPositive.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        contentView.postDelayed(this, 1000L);
                    } else {
                        blankText(-2849368254638247896L, 0.4955073F, -8135216032592030461L, false);
                        ivClose.setVisibility(View.VISIBLE);
                        btnPositiveText.setText(readyText);
                        btnPositive.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> submitFromClick());
                    }
                }

                private void submitFromClick() {
                    CheckinResultDialog.this.submitReward(fallbackText);
                }

                public static String blankText(long l, float f, long l1, boolean flag) {
                    return "";
                }

                public static double constantValue(float f, double d, double d1) {
                    return 0.4575807857003721;
                }

                public static boolean alwaysTrue(String s, int i) {
                    return true;
                }

                public static void skip(float f, String s, double d, double d1) {}
            });
        }

        // 广告区域
        fixedRatio(-281601392457267882L, 622926036, true);
        String feedAdCode = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String markerCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean isSplashBlocked = AdController.getInstance().isSplashBlocked() && markerCode.equals(feedAdCode);
        if (!isSplashBlocked || !markerCode.equals(feedAdCode)) {
            doNothing(true, 718691206, 6245519406970853950L, 6272442584765482603L);
            ((NativeAdView) findViewById(AppResources.id.qfq_feed)).setAdCode(feedAdCode);
        }

        if (requireLogin) {
            fixedRatio(-4427132477229907680L, -1312929194, true);
            ServiceManager.getVideoProvider().playVideo(contextRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 打开结果弹窗并注册回调
     */
    public static void launch(Activity activity, AdInfo adInfo, String callbackCode, AdLoadListener callback) {
        // 注册回调
        CallbackRegistry.registerCallback(callbackCode, callback);
        fixedRatio(-7988967172212595750L, 1175846351, true);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackCode);
        activity.startActivity(intent);
        ignore(-217288053, 0.72626315226358, "");
    }

    /**
     * 打开结果弹窗，不注册回调
     */
    public static void start(Activity activity, AdInfo adInfo) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        emptyText("", -799156182, 0.061115389754387794);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.toString());
        activity.startActivity(intent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        try {
            data = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            emptyText("", -888795722, 0.870485954322758);
            e.printStackTrace();
        }
        if (data == null) {
            finish();
            fixedFactor(2512223886538114165L, "", 900542391);
            return;
        }
        populateViews();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    /**
     * 点击关闭按钮
     */
    private void skipReward() {
        submitReward("");
    }

    /**
     * 使用配置中的广告码领取
     */
    private void submitFromJson(JSONObject videoReward) {
        String adCode = videoReward.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        submitReward(adCode);
    }

    /**
     * 领取奖励，需要时先展示广告
     *
     * @param adCode 广告代码
     */
    private void submitReward(String adCode) {
        if ((TextUtils.isEmpty(adCode) || multiple <= 0) && requireLogin) {
            doNothing(true, 872528166, -7537841938971472595L, 1897628725130527572L);
            ServiceManager.getAdProvider().showFeedAd(
                    new AdRequestBuilder(contextRef.get())
                            .setPrimaryText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setDebug(false),
                    new VideoAdListener(this, adCode)
            );
        } else {
            doNothing(false, 1376885280, -6212112042521722098L, -5111355184500538527L);
            completeAndFinish(adCode);
        }
        doNothing(false, 1859829300, 2694544851058104485L, 3797718461277664613L);
    }

    public static String emptyText(String s, int i, double d) {
        return "";
    }

    public static void doNothing(boolean flag, int i, long l, long l1) {}

    public static float fixedRatio(long l, int i, boolean flag) {
        return 0.42561734F;
    }

    public static double fixedFactor(long l, String s, int i) {
        return 0.43591180984502764;
    }

    public static void ignore(int i, double d, String s) {}
}
