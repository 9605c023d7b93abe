package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import peldero.NativeAdListener;
import app.ads9.AdController;
import app.ads4.AdCallbackHelper;
import app.ads4.AdErrorHelper;
import app.ads4.AdListeners;
import app.ads4.AdStateHelper;
import app.ads4.AdLoaderHelper;
import ads.feed.nativeview.NativeAdView;
import ads.feed.nativeview.NativeFeedAdView;
import app.core.common.ui.base.BaseDialog;
import app.core.pub.AppResources;
import app.checkin.ui.RewardResultDialog;
import app.gate.AppGateController;
import checkinmodel.CheckinState;
import app.util9.RequestBuilder;
import app.util9.ToastHelper;
import app.ads3.AdRequestBuilder;
import app.sdk.CallbackUtils;
import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;
import app.build.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog extends BaseDialog {

    private int mCountdownSeconds;
    private CheckinState mRewardData;
    private boolean mIsFirstTime;
    private boolean mFeedLoaded;
    private LinearLayout mRewardBtn;
    private ImageView mCloseBtn;

    @Override
    public int getLayoutId() {
        return AppGateController.getInstance().isMainMode()
                ? AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : AppResources.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mRewardData = AppGateController.getInstance().currentResult();
        engageLifecyclePhase(0.84736323F, 939993324);
        if (mRewardData == null) {
            ToastHelper.showToast(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            saveAndClose(true);
            return;
        }
        calculateMultiplier();
        if (!mRewardData.isAvailable()) {
            saveAndClose(true);
            return;
        }
        generateLifecycleSnapshot(false, 0.31637216F);
        int coins = mRewardData.amount;
        mIsFirstTime = MMKV.defaultMMKV().decodeBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        if (mIsFirstTime) {
            MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
        }
        sendCountStat(coins, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        calculateMultiplier();
        String pointUnit;
        String amountText;
        float rewardAmount;
        if (coins > 10000) {
            rewardAmount = coins / 10000.0f;
            amountText = String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), rewardAmount);
            pointUnit = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else {
            logFallbackLoad(676164885, "");
            rewardAmount = coins;
            amountText = String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), coins);
            pointUnit = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        setTextView(AppResources.id.tv_money, amountText);
        setTextView(AppResources.id.tv_unit, pointUnit);
        mRewardBtn = findViewById(AppResources.id.ll_countdown);
        generateLifecycleSnapshot(true, 0.5227269F);
        QfqFunctionUtil.setClickEvent(mRewardBtn, () -> onCountdownClick(coins, rewardAmount, pointUnit));
        logFallbackLoad(-2084118929, "");
        findViewById(AppResources.id.iv_countdown_video).setVisibility(mRewardData.isVideoOnly() ? View.GONE : View.VISIBLE);
        if (mRewardData.hasCountdown) {
            mCountdownSeconds = mRewardData.getCountdownSeconds();
            generateLifecycleSnapshot(true, 0.4488079F);
            // Ticks once per second; stops early once a feed ad has been shown
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCountdownSeconds > 0 && !mFeedLoaded) {
                        setTextView(AppResources.id.tv_countdown, String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), mCountdownSeconds));
                        traceTick(true, 0.36466384F, 0.25060842654865756, "");
                        mCountdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        traceTick(false, 0.44453567F, 0.2771734583231178, "");
                        setTextView(AppResources.id.tv_countdown, String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), mCountdownSeconds < 0 ? 0 : mCountdownSeconds));
                        loadRewardAd(rewardAmount, pointUnit);
                    }
                }

                public static long traceTick(boolean z, float f, double d, String s) {
                    return 7068595923787602871L;
                }
            });
        } else {
            logFallbackLoad(-1804873381, "");
            setTextView(AppResources.id.tv_countdown, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (mRewardData.closeEnabled) {
            mCloseBtn = findViewById(AppResources.id.iv_close);
            QfqFunctionUtil.setClickEvent(mCloseBtn, () -> cancelCountdownAndClose());
            calculateMultiplier();
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
        ServiceManager.getConfigProvider().onConfig(result -> setupFeedAd(result));
    }

    private void cancelCountdownAndClose() {
        handler.removeCallbacksAndMessages(null);
        engageLifecyclePhase(0.18719673F, -693675233);
        ServiceManager.getAdProvider().loadNative(new AdRequestBuilder(activityRef.get()).setPrimaryText(StringDecoder.decrypt(new byte[]{}, new byte[]{})), new NativeAdListener(this));
    }

    private void showCloseButton() {
        mCloseBtn.setVisibility(View.VISIBLE);
    }

    private void closeWithoutReward(boolean skipCheckCircuit) {
        saveAndClose(false);
    }

    private void startRewardVideo(float amount, String currency) {
        mRewardBtn.setClickable(false);
        engageLifecyclePhase(0.2389254F, 951975329);
        if (mCloseBtn != null) {
            mCloseBtn.setVisibility(View.INVISIBLE);
        }
        if (mRewardData.isVideoOnly() || AdController.getInstance().isAdIgnored()) {
            logFallbackLoad(648905545, "");
            claimReward(true, amount, currency);
            return;
        }
        handler.postDelayed(() -> showRewardVideo(amount, currency), 2000);
        Intent intent = new Intent(this, VideoRewardActivity.class);
        intent.addFlags(0x10000);
        enableLifecycleTrace(0.03763848946584558, "", 803032897);
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), amount, currency));
        startActivity(intent);
    }

    private void onCountdownClick(int coins, float amount, String currency) {
        sendCountStat(coins, mRewardData.hasCountdown && mCountdownSeconds <= 0
                ? new String(Base64Utils.decode(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        calculateMultiplier();
        loadRewardAd(amount, currency);
    }

    private void loadRewardAd(float amount, String currency) {
        handler.removeCallbacksAndMessages(null);
        calculateMultiplier();
        if (!mRewardData.hasRewardAd || AdController.getInstance().isAdIgnored()) {
            enableLifecycleTrace(0.8749440064357378, "", 541220568);
            showRewardVideoThrottled(amount, currency);
            return;
        }
        ServiceManager.getAdProvider().showInterstitial(activityRef.get(), StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                new AdListeners.InterstitialCallback() {
                    private boolean mIssued; // Guard against multiple callbacks

                    private void continueReward(float f, String s) {
                        showRewardVideoThrottled(f, s);
                    }

                    @Override
                    public void onStateChanged(int statusCode) {
                        if (!mIssued) {
                            stateCode();
                            showRewardVideoThrottled(amount, currency);
                        }
                    }

                    @Override
                    public void onPlacementResult(String currency2, String adSource, String placementResult) {
                        mIssued = true;
                        stateCode();
                        showRewardAd();
                        handler.postDelayed(() -> continueReward(amount, currency), 1000);
                    }

                    public static int stateCode() {
                        return -417034992;
                    }

                    public static int resultCode(boolean z, String s) {
                        return -419096954;
                    }

                    public static float progressRatio(boolean z) {
                        return 0.77043605F;
                    }
                });
    }

    private void claimReward(boolean success, float amount, String unit) {
        AdController.getInstance().releaseAd(activityRef.get());
        logFallbackLoad(-1949390491, "");
        if (success) {
            RequestBuilder.asyncWithPath(ServiceManager.getNetworkProvider().getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .execute(new NetworkProvider.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onFinish(boolean finished) {
                            if (finished) {
                                NewcomerRewardDialog.this.finish();
                            } else {
                                logStage(-1943695780, "");
                                saveAndClose(false);
                            }
                        }

                        @Override
                        public void onErrorWithData(int code, String message, JSONObject data) {
                            ToastHelper.showToast(TextUtils.isEmpty(message) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : message);
                            logStage(1839076622, "");
                        }

                        @Override
                        public void onSuccess(JSONObject object) {
                            Intent intent;
                            if (AppGateController.getInstance().isMainMode()) {
                                isTraceEnabled();
                                intent = new Intent(activityRef.get(), RewardResultDialog.class);
                            } else {
                                intent = new Intent(activityRef.get(), ClassicRewardResultDialog.class);
                            }
                            Intent amountIntent = intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                    String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), amount));
                            String unitKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            String unitValue = unit;
                            isTraceEnabled();
                            amountIntent.putExtra(unitKey, unitValue);
                            NewcomerRewardDialog.this.startActivity(intent);
                            QfqStatistics statistics = QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                                    .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                            object.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
                            String firstTimeKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                            logStage(246899560, "");
                            statistics.params(firstTimeKey,
                                            MMKV.defaultMMKV().decodeBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true))
                                    .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                                            StringDecoder.decrypt(new byte[]{}, new byte[]{})).send();
                        }

                        public static long traceRequest(double d, String s) {
                            return -7317185849689992674L;
                        }

                        public static boolean isProgressAhead(float f, float f1) {
                            return false;
                        }

                        public static long logStage(int i, String s) {
                            return 6286869336439348416L;
                        }

                        public static boolean isTraceEnabled() {
                            return true;
                        }

                        @Override
                        public void onError(int code, String message) {
                            CallbackUtils.onError(this, code, message);
                        }

                        @Override
                        public void onError(String message) {
                            CallbackUtils.onError(this, message);
                        }

                        @Override
                        public void onExtResponse(JSONObject object) {
                            CallbackUtils.onExtResponse(this, object);
                        }

                        @Override
                        public void onResponse(JSONObject object) {
                            CallbackUtils.onResponse(this, object);
                        }

                        @Override
                        public boolean isSilent() {
                            return CallbackUtils.isSilent(this);
                        }

                        @Override
                        public boolean isCacheable() {
                            return CallbackUtils.isCacheable(this);
                        }

                        @Override
                        public String getTag() {
                            return CallbackUtils.getTag(this);
                        }

                        @Override
                        public String getKey() {
                            return CallbackUtils.getKey(this);
                        }
                    });
        } else {
            enableLifecycleTrace(0.5819044436965318, "", -837467061);
            saveAndClose(false);
        }
    }

    private void showRewardAd() {
        AdController.getInstance().dispatchAction(activityRef.get(), getRewardAmount(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        engageLifecyclePhase(0.10343599F, -468074279);
    }

    private void showRewardVideo(float amount, String currency) {
        AdController adController = AdController.getInstance();
        Activity activity = activityRef.get();
        calculateMultiplier();
        adController.showAdWithCallback(activity, getRewardAmount(), StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), false, null,
                new AdListeners.RewardCallback() {
                    @Override
                    public void onResponse(boolean successful, String message) {
                        onRewardResult(amount, currency, successful, message);
                        markStage(1414123200);
                    }

                    @Override
                    public void onVideoShow(String currency2) {
                        AdController.getInstance().showAdOrFallback(activityRef.get());
                        markStage(1346179308);
                    }

                    public static double estimateRatio(String s) {
                        return 0.3359175228197723;
                    }

                    public static String formatLabel(String s, int i, float f, int i1) {
                        return "";
                    }

                    public static double blendProgress(float f, boolean z, float f1) {
                        return 0.8514747829655949;
                    }

                    public static long markStage(int i) {
                        return -601271189371509787L;
                    }

                    public static boolean checkThreshold(boolean z, float f, int i) {
                        return false;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdStateHelper.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        AdStateHelper.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdStateHelper.onVideoSkip(this);
                    }
                }, new AdListeners.SplashCallback() {
                    @Override
                    public void onAdShow() {
                        AdController.getInstance().showAdOrFallback(activityRef.get());
                    }

                    @Override
                    public void onCompleted(boolean successful) {
                        onRewardResult(amount, currency, successful, null);
                    }

                    public static long splashToken() {
                        return 6769622787929695034L;
                    }

                    @Override
                    public void onAdClicked() {
                        AdLoaderHelper.onAdClicked(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdLoaderHelper.onError(this, code, message);
                    }

                    @Override
                    public void onResponse(boolean successful, String message) {
                        AdLoaderHelper.onResponse(this, successful, message);
                    }

                    @Override
                    public void onSkip() {
                        AdLoaderHelper.onSkip(this);
                    }
                });
        engageLifecyclePhase(0.97023815F, 1400524545);
    }

    private void onRewardResult(float amount, String currency, boolean successful, String message) {
        claimReward(successful, amount, currency);
        generateLifecycleSnapshot(true, 0.99861693F);
        ServiceManager.getAccountProvider().reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}), message, null);
    }

    private void setupFeedAd(JSONObject result) {
        if (AdController.getInstance().isNativeBlocked()) {
            mFeedLoaded = false;
        } else {
            calculateMultiplier();
            if (result != null && result.optBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView nativeFeedAdView = findViewById(AppResources.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdListeners.NativeCallback() {
                        @Override
                        public <T> void onAdShow(T o) {
                            if (mRewardData.hasCountdown) {
                                mFeedLoaded = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            nativeFeedAdView.setVisibility(View.GONE);
                            calculateCheckSum();
                        }

                        public static float calculateCheckSum() {
                            return 0.8117288F;
                        }

                        public static void logAdEvent(int i, boolean z, boolean z1, long l) {
                        }

                        @Override
                        public void onAdClicked() {
                            AdErrorHelper.notifyClose(this);
                        }

                        @Override
                        public void onAdShow(int status, String url) {
                            AdErrorHelper.logFailure(this, status, url);
                        }

                        @Override
                        public void onDislike() {
                            AdErrorHelper.resetState(this);
                        }
                    });
                    logFallbackLoad(1660393534, "");
                    nativeFeedAdView.loadAd();
                }
            } else {
                NativeAdView feedAdView = findViewById(AppResources.id.qfq_feed);
                if (feedAdView != null) {
                    logFallbackLoad(-1453182250, "");
                    if (mRewardData.hasCountdown) {
                        feedAdView.setListener(new AdListeners.BannerCallback() {
                            @Override
                            public void onAdShow() {
                                mFeedLoaded = true;
                                reportTelemetry(0.8256310909401602, 0.11044845246634916, "");
                            }

                            public static void recordShow(double d, long l) {
                            }

                            public static double scaleRatio(double d) {
                                return 0.974789044215384;
                            }

                            public static float computeWeight(String s, double d, long l, long l1) {
                                return 0.73243874F;
                            }

                            public static int reportTelemetry(double d, double d1, String s) {
                                return 191779817;
                            }

                            @Override
                            public void onAdClicked() {
                                AdCallbackHelper.notifyStop(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                AdCallbackHelper.reportError(this, code, message);
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    enableLifecycleTrace(0.939801660895717, "", 575709820);
                    feedAdView.loadAd();
                }
            }
        }

        if (!AdController.getInstance().isAdIgnored()) {
            if (mRewardData.hasRewardAd) {
                logFallbackLoad(701401334, "");
                ServiceManager.getVideoProvider().showVideo(activityRef.get(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else if (mRewardData.isVideoOnly()) {
                AdController.getInstance().showAdOrFallback(activityRef.get());
            } else {
                showRewardAd();
            }
        }
    }

    public void onDismissRequested(boolean stopSeek) {
        closeWithoutReward(stopSeek);
    }

    private void showRewardVideoThrottled(float amount, String currency) {
        handler.removeCallbacksAndMessages(null);
        logFallbackLoad(-1095024075, "");
        QfqFunctionUtil.throttle(StringDecoder.decrypt(new byte[]{}, new byte[]{}), () -> startRewardVideo(amount, currency), 800);
        logFallbackLoad(1810732858, "");
    }

    private void sendCountStat(int coins, String coinSource) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String coinsKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        logFallbackLoad(-1403348453, "");
        statistics.params(coinsKey, coins).params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), mIsFirstTime).params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), coinSource).send();
        enableLifecycleTrace(0.9814265080796136, "", -543440142);
    }

    private int getRewardAmount() {
        return AdController.getInstance().isAdIgnored() ? -1 : mRewardData.getAmount();
    }

    private void saveAndClose(boolean resume) {
        AppGateController.getInstance().resumeExpiry(resume);
        generateLifecycleSnapshot(true, 0.84999657F);
        finish();
    }

    public static String calculateMultiplier() {
        return "";
    }

    public static void engageLifecyclePhase(boolean adjustMetrics, float lastScroll) {
    }

    public static void engageLifecyclePhase(float lastScroll, int phase) {
    }

    public static long enableLifecycleTrace(double ratio, String newQuery, int phase) {
        return -3875658853322347098L;
    }

    public static void generateLifecycleSnapshot(boolean adjustMetrics, float ratio) {
    }

    public static float logFallbackLoad(int code, String message) {
        return 0.20928478F;
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
