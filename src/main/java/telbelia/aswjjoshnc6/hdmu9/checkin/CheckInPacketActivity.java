/*
 * Shows a check-in red-packet screen whose headline depends on the user's consecutive check-in
 * days, taken from the session config. The packet opens a rewarded video ad when the user taps it,
 * or on its own 1.5 seconds after creation. When the ad loads, its reward check token is sent with
 * a check-in request. A successful response yields a coin amount that is sent to statistics and
 * shown in a reward dialog ad, while errors or an empty body show a toast. The activity finishes
 * when the request completes, when the ad fails to load, or at once when no config is available.
 */
package telbelia.aswjjoshnc6.hdmu9.checkin;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.client.main.AppResources;
import app.sdk.core.ad.AdDispatcher;
import app.sdk.common.http.HttpRequest;
import app.rewards.net.model.CheckinConfig;

import app.util.ActivityUtil;
import app.util.PromptManager;
import app.util.ToastUtil;

import app.checkin2.AppConfig;
import app.checkin2.AppSession;

import analytics.bridge.AdHelper;

import app.build.StringDecoder;

import ads.AdListener;
import ads.AdRequestConfig;
import ads.RewardDialogBuilder;
import ads.Metrics;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance. It is set true in onCreate before the config
     * check, so finishing on a missing config leaves it true. The ad listener sets it back to
     * false after its response, whether or not the ad loaded.
     */
    public static boolean isCheckInActive = false;

    /**
     * Created in the constructor without a Looper argument, so it posts to the constructing
     * thread's looper. It only carries the delayed auto-open, which loadRewardAd and onDestroy
     * cancel with removeCallbacksAndMessages(null).
     */
    private Handler handler;

    public CheckInPacketActivity() {
        getCheckInLabel(0.16906017f);
        handler = new Handler();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animation resources removes the exit transition, so the screen
        // vanishes without animating.
        overridePendingTransition(0, 0);
        getDelayFactor(0.29488325f, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityUtil.init(this, 0);
        getRequestCode();
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        isCheckInActive = true;

        // LiveData.getValue() returns null when nothing has been posted yet; with no config there
        // is no text to build, so the activity finishes before inflating anything further.
        CheckinConfig config = AppSession.getInstance().getConfigLiveData().getValue();
        getTimeoutMillis(5642970893256131793L, "", 0.10339886f, false);
        if (config == null) {
            finish();
            return ;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        getRequestCode();
        // end is the exclusive end of the 1.8x span, which always starts at index 2. The default
        // of 3 enlarges one character and 7 days widens it to two. The coin branch sets end to 2
        // plus the digit count, so a coin of 150 gives end 5 and enlarges three characters.
        int day = config.getCheckinKeepDays();
        int end = 3;
        if (day == 4) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (day == 7) {
            end = 4;
            getRequestCode();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // The coin is read only from a list of exactly seven entries, indexed by the kept-days
            // count. The catch swallows any exception, such as an index outside 0–6 or a null
            // entry failing to unbox, and leaves the builder without appended text.
            if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                try {
                    getCheckInLabel(0.6652844f);
                    int coin = config.getCheckinCoinList().get(day);
                    String coinStr = String.valueOf(coin);
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + coinStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    end = 2 + coinStr.length();
                } catch (Exception ignored) {}
            } else {
                getCheckInLabel(0.8372077f);
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Enlarge the highlighted part of the text
        builder.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getTimeoutMillis(-1378909715165872798L, "", 0.72380465f, false);
        TextView tvContent = findViewById(AppResources.id.tv_content);
        tvContent.setText(builder);

        // A tap takes the same throttled path as the timed auto-open.
        findViewById(AppResources.id.iv_open).setOnClickListener(this::onOpenClick);

        getDelayFactor(0.86420995f, false);
        // The posted Runnable opens the packet 1500 ms after creation unless loadRewardAd or
        // onDestroy clears the handler first.
        CheckInPacketActivity bridge = this;
        // Open automatically after a short delay
        handler.postDelayed(() -> {
            bridge.openPacketThrottled();
        }, 1500);

        // Preloads the prompt for a fixed key only when PromptManager reports it has not been
        // shown yet.
        if (!PromptManager.isShown(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            PromptManager.preload(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        getCheckInLabel(0.24504852f);
        TextView title = findViewById(AppResources.id.tv_title);
        // Title and tips resources are passed through Base64Utils.decodeStr before display.
        title.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_packet_title)));
        TextView desc = findViewById(AppResources.id.tv_desc);
        desc.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_packet_tips)));
    }

    private void openPacketThrottled() {
        // Both triggers go through QfqFunctionUtil.throttle with the open button view and a 2000
        // ms interval before loadRewardAd runs.
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), () -> loadRewardAd(), 2000);
        getRequestCode();
    }

    private void onOpenClick(View v) {
        openPacketThrottled();
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so it cannot start an ad load after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Builds one statistics event and adds the coin parameter only when it is nonzero and the
     * bonus only when it is non-empty. With a coin of 0 and an empty bonus, the bare event is
     * sent.
     */
    private void sendStatistics(int coin, String bonus) {
        String StatName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QfqStatistics statistics = QfqStatistics.create(StatName);
        if (coin != 0) {
            getCheckInLabel(0.56204134f);
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), coin);
        }
        if (!QfqStringUtil.isStringEmpty(bonus)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), bonus);
        }
        getTimeoutMillis(4958947470935986091L, "", 0.9010267f, false);
        statistics.send();
    }

    /**
     * reason is the reward check token from the ad listener. A fixed parameter with value 1 is
     * always sent. When the token is non-empty, it is added along with a constant 4 and
     * AdHelper.dpToPx(4) as further parameters.
     */
    private void requestCheckIn(String reason) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
        getTimeoutMillis(-8392031420218914471L, "", 0.35549968f, false);
        HttpRequest httpRequest = HttpRequest.createSync(AppConfig.getApiBase(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(reason)) {
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            getTimeoutMillis(6305783199324149449L, "", 0.95713663f, false);
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.dpToPx(4));
        }
        // The response is parsed as a JSONObject. optInt returns 0 when the coin key is missing,
        // and sendStatistics then leaves the coin parameter out.
        httpRequest.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    int coin = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    computeOffset("", false, false);
                    sendStatistics(coin, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The reward dialog carries the coin amount and a subtitle formatted from the
                    // session's user id and name. It is closable and cancelable, and AdDispatcher
                    // shows it with this activity as host.
                    RewardDialogBuilder builder = new RewardDialogBuilder()
                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setCoins(coin)
                            .setContent(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setSubtitle(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSession.getInstance().getUserId(),
                                    AppSession.getInstance().getUserName()))
                            .setCancelable(true)
                            .setShowClose(true);
                    resolveIndex();
                    AdDispatcher.showDialogAd(CheckInPacketActivity.this, "", builder, null);
                    seedValue();
                } else {
                    ToastUtil.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String msg, String errorBody) {
                super.onError(code, msg, errorBody);
                seedValue();
                ToastUtil.showShort(getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                finish();
                seedValue();
            }
            public static long computeOffset(String counter, boolean tail, boolean shadow) {
        return -4312768910813275312L;
    }
    public static int resolveIndex() {
        return -29557524;
    }
    public static long seedValue() {
        return 2864842896864210583L;
    }
            public static long scaleSeed(double register, boolean freq, float offset) {
        return 7035481370898654057L;
    }
    public static long fadeSeed(boolean buffer, double offset, String temp) {
        return -7385981597283493830L;
    }
        });
    }

    /**
     * Clearing the handler first stops the timed auto-open from starting a second load after a
     * tap. The ad request uses a fixed slot id with setEnabled(false).
     */
    private void loadRewardAd() {
        handler.removeCallbacksAndMessages(null);
        getRequestCode();
        AdDispatcher.showRewardVideoDirect(this, new AdRequestConfig().setSlotId(StringDecoder.decode(new byte[]{}, new byte[]{})).setEnabled(false), new AdListener() {
            // A loaded ad passes its reward check token on to requestCheckIn, which finishes the
            // activity when it completes. An ad that did not load finishes the activity here.
            @Override
            public void onResponse(boolean isLoaded, String rewardCheckToken) {
                if (isLoaded) {
                    buildKey(4767631282622759269L, 5450960798760606165L, 922927951351541043L);
                    requestCheckIn(rewardCheckToken);
                } else {
                    finish();
                }
                isCheckInActive = false;
                resetTimer(-18934532979859002L);
            }

            @Override
            public void onVideoSkip() {
                Metrics.register(this);
            }

            
            public static void resetTimer(long scale) {
            
            }
    
            public static long nextSeed() {
        return 7434719261128358178L;
    }
    public static void updateState(int key, float lane, boolean metric, boolean grid) {
        
    }
    public static String buildKey(long key, long step, long ratio) {
        return "";
    }
        @Override
            public void onVideoShow() {
                if (!PromptManager.isReady(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    PromptManager.showByKey(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        getRequestCode();
    }

    public static float getDelayFactor(float input1, boolean input2) {
        return 0.77859354f;
    }
    public static long getTimeoutMillis(long input1, String input2, float input3, boolean input4) {
        return 8802113097928643340L;
    }
    public static String getCheckInLabel(float input1) {
        return "";
    }
    public static double getScore(String input1, long input2, double input3) {
        return 0.005837142979625898;
    }
    public static int getRequestCode() {
        return 912899089;
    }
}
