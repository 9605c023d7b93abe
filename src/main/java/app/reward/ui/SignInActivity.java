/*
 * Runs a seven-day check-in page. It takes the check-in state from the gate controller and accepts
 * it only if it is valid with exactly seven day rewards; it then binds the day views, wires a
 * delayed close icon, loads a feed ad and calls the subclass hooks. The sign-in request carries an
 * optional token with a type of 4 or 5; on success it reports the coins and hands the response to
 * the result hooks, and any failure shows a toast and closes. A static flag allows one page at a
 * time, and many public methods only forward to the same few steps.
 */
package app.reward.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import app.ads4.AdListeners;
import app.ads9.AdController;
import app.ads3.AdRequestBuilder;
import ads.feed.nativeview.NativeAdView;
import ads.feed.nativeview.NativeFeedAdView;
import app.reward.checkin.AppResources;
import app.gate.AppGateController;
import app.reward.common.ui.base.BaseActivity;
import callback.CloseAdCallback;
import checkinmodel.CheckinState;
import app.util9.RequestBuilder;
import app.util9.ToastHelper;
import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import app.build.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class SignInActivity extends BaseActivity {
    public final String tag = StringDecoder.decode(new byte[] {}, new byte[] {});
    public boolean shown;
    public boolean adShowed;
    /**
     * Set only by onConfigLoaded after validation; reportStatistic and bindDayViews dereference
     * it, so they must not run before a valid state has arrived.
     */
    public CheckinState config;
    /**
     * Seven day containers, where index 0 holds day 1, filled by bindDayViews.
     */
    public View[] dayViews;
    public int count;
    public Runnable runnable;
    /**
     * Cancelled along with the uiHandler callbacks in releaseTimers, both when the close icon is
     * tapped and on destroy.
     */
    public CountDownTimer countDownTimer;
    // Guards against a second instance being opened while one is already showing
    public static boolean active;

    // The check-in dialogs (CheckInDialog, NewcomerCheckinDialog) name this page's state, hooks and
    // steps in their own words; these members carry them.
    public model.CheckinState state;
    public Handler handler;
    public int countdownSeconds;
    public Runnable countdownTask;
    public Runnable tickRunnable;
    /** The feed ad has shown: the dialogs end their countdown early. */
    public boolean requireLogin;
    public boolean finished;
    /** The page is covered (an ad or video on top): the dialogs finish on their return. */
    public boolean inProgress;
    public boolean paused;
    public boolean canClose;
    public boolean pendingRefresh;

    public void onConfigReady() {
        initViews();
        updateCheckInInfo();
    }

    /**
     * The result hooks chain onSignInResult to onCheckInResult to onCheckinResult; when signIn
     * calls it, the first argument is its isFirstRequest flag.
     */
    public void onSignInResult(boolean showAds, JSONObject data) {
        onCheckInResult(showAds, data);
    }

    public void onAdsLoaded() {
        // Copies adShowed as it stands at this moment, which is true when feed ads are blocked or
        // an ad has already reported shown; a later onAdShow changes only adShowed, not these two
        // flags.
        requireLogin = finished = adShowed;
        onAdRequest();
    }

    /**
     * Day numbers arrive 1-based from bindDayViews and pass through updateDayView to the
     * bindDayView override.
     */
    public void setDayReward(int day, int reward) {
        updateDayView(day, reward);
    }

    public void initViews() {
    }

    public void updateCheckInInfo() {
    }

    public void updateDayView(int index, int coins) {
        bindDayView(index, coins);
    }

    public void bindDayView(int position, int day) {
    }

    public void onCheckInResult(boolean success, JSONObject response) {
        onCheckinResult(success, response);
    }

    public void onCheckinResult(boolean isSuccess, JSONObject data) {
    }

    public void onAdRequest() {
    }

    public void onCleanup() {
    }

    public String getDialogTag() {
        return tag;
    }

    public void submitReward(boolean isFirstRequest, boolean isDouble, String signToken) {
        signIn(isFirstRequest, isDouble, signToken);
    }

    public void finishWithResult(boolean isFirstRequest, boolean isDouble, String signToken) {
        signIn(isFirstRequest, isDouble, signToken);
    }

    public void dismissDialog() {
        signInDefault();
    }

    public void showVideoAd() {
        signInDefault();
    }

    public void showCheckInError() {
        requestClose(false);
    }

    public void dismissWithError() {
        requestClose(false);
    }

    public void reportResult(int reward, String action) {
        reportStatistic(reward, action);
    }

    public void showMessage(int reward, String action) {
        reportStatistic(reward, action);
    }

    public String formatCountdown(int second) {
        return formatTime(second);
    }

    @Override
    public void onPause() {
        // Marks the page as covered before the base class pauses; onResume clears both flags after
        // the base class resumes.
        inProgress = paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        inProgress = paused = false;
    }

    public void signInDefault() {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Signs in as a first request with no token, so no token, type or sign parameters are
        // sent.
        signIn(true, false, null);
    }

    public void bindDayViews() {
        View[] views = new View[7];
        views[0] = findViewById(AppResources.id.ll_day1);
        views[1] = findViewById(AppResources.id.ll_day2);
        views[2] = findViewById(AppResources.id.ll_day3);
        views[3] = findViewById(AppResources.id.ll_day4);
        views[4] = findViewById(AppResources.id.ll_day5);
        views[5] = findViewById(AppResources.id.ll_day6);
        views[6] = findViewById(AppResources.id.ll_day7);
        // Assigned before the loop, so bindDayView overrides that read dayViews find all seven
        // entries; an id missing from the layout leaves a null entry.
        dayViews = views;
        for (int i = 1; i <= dayViews.length; i++) {
            // Example: i = 3 passes day 3 with dayRewards.get(2); the size check in onConfigLoaded
            // keeps indexes 0 to 6 in range.
            setDayReward(i, config.dayRewards.get(i - 1));
        }
    }

    private void onConfigLoaded(CheckinState config) {
        // Three outcomes: a null or invalid state closes silently, a reward list that is null or
        // not seven long shows a toast and closes, and only a valid seven-entry list goes on.
        if (config != null && config.valid) {
            List<Integer> dayRewards = config.dayRewards;
            if (dayRewards != null && dayRewards.size() == 7) {
                // Stored first because reportStatistic and bindDayViews below both read config.
                this.config = config;
                if (config.hasCloseButton()) {
                    ImageView imageView = findViewById(AppResources.id.iv_close);
                    QfqFunctionUtil.setClickEvent(imageView, () -> {
                        onCloseClicked();
                    });
                    // The click handler is attached at once, but the icon becomes visible only
                    // three seconds after the state loads.
                    uiHandler.postDelayed(() -> imageView.setVisibility(View.VISIBLE), 3000);
                }
                reportStatistic(0, StringDecoder.decode(new byte[] {}, new byte[] {}));
                bindDayViews();
                // loadAds is passed as a callback rather than called here, so whether it runs
                // before or after onConfigReady depends on when the provider calls back.
                ServiceManager.getConfigProvider().fetchConfig(this::loadAds);
                onConfigReady();
                return;
            }
            ToastHelper.showToast(StringDecoder.decode(new byte[] {}, new byte[] {}));
            closePage();
            return;
        }
        closePage();
    }

    private void onCloseClicked() {
        // Clearing the uiHandler also drops the pending close-icon reveal before the page is
        // handed to a CloseAdCallback with the ad request.
        releaseTimers();
        ServiceManager.getAdProvider().request(
                new AdRequestBuilder(activityRef.get())
                        .setPrimaryText(StringDecoder.decode(new byte[] {}, new byte[] {})),
                new CloseAdCallback(this));
        reportStatistic(0, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void signIn(boolean isFirstRequest, boolean isDouble, String signToken) {
        RequestBuilder builder = RequestBuilder.syncWithPath(ServiceManager.getHostProvider().getBaseUrl(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Token parameters are sent only with a non-empty token; the type is 5 for a double reward
        // and 4 otherwise, and the sign value is computed for that same type.
        if (!TextUtils.isEmpty(signToken)) {
            builder.putParam(StringDecoder.decode(new byte[] {}, new byte[] {}), signToken);
            builder.putParam(StringDecoder.decode(new byte[] {}, new byte[] {}), isDouble ? 5 : 4);
            builder.putParam(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    ServiceManager.getSdkInfoProvider().getSignValue(isDouble ? 5 : 4));
        }
        // Always sent: 0 for a first request, 1 otherwise.
        builder.putParam(StringDecoder.decode(new byte[] {}, new byte[] {}), isFirstRequest ? 0 : 1);
        builder.execute(new NetworkProvider.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A success with a null body is handled like an error, with a toast and a close.
                if (data != null) {
                    int coins = data.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    // optInt yields 0 when the field is absent, and reportStatistic then leaves
                    // the reward out; this path needs config to be set.
                    reportStatistic(coins, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    onSignInResult(isFirstRequest, data);
                } else {
                    ToastHelper.showToast(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    closePage();
                }
            }

            @Override
            public void onErrorWithData(int code, String message, JSONObject data) {
                // Shows the server message, or a fallback text when the message is empty, then
                // closes.
                ToastHelper.showToast(TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[] {}, new byte[] {}) : message);
                closePage();
            }
        });
    }

    private void loadAds(JSONObject configData) {
        // Three cases: blocked feed ads count as shown, a config flag selects the native feed
        // view, and otherwise the banner feed view is made visible and loaded; a missing view
        // skips loading.
        if (!AdController.getInstance().isFeedBlocked()) {
            if (configData != null && configData.optBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                NativeFeedAdView nativeFeedAdView = findViewById(AppResources.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdListeners.SimpleNativeFeedListener() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // The native feed counts as shown only when the state enables ads.
                            if (config.adEnabled) {
                                adShowed = true;
                            }
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            // A failed native ad hides its view and leaves adShowed unchanged.
                            nativeFeedAdView.setVisibility(View.GONE);
                        }
                    });
                    nativeFeedAdView.loadAd();
                }
            } else {
                NativeAdView feedAdView = findViewById(AppResources.id.qfq_feed);
                if (feedAdView != null) {
                    // Without adEnabled no listener is attached, so this banner never sets
                    // adShowed.
                    if (config.adEnabled) {
                        feedAdView.setListener(new AdListeners.SimpleBannerListener() {
                            @Override
                            public void onAdShow() {
                                adShowed = true;
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            adShowed = true;
        }
        // Runs right after loading starts, whichever branch was taken, including when the view is
        // missing.
        onAdsLoaded();
    }

    private void releaseTimers() {
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void finish() {
        // Cleared on every finish that goes through this override, so that a later page can open.
        active = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A second page opened while one is active finishes at once; a page restored from saved
        // state always goes on.
        if (active && savedInstanceState == null) {
            // Closes without its content and keeps the flag of the page that shows
            super.finish();
            // Android requires the base onCreate call even on this path; if initContent is
            // reached, its isFinishing check stops setup.
            super.onCreate(savedInstanceState);
            return;
        }
        active = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Subclass cleanup runs before the timers are released and before the base class is
        // destroyed.
        onCleanup();
        releaseTimers();
        super.onDestroy();
    }

    private void closeIfNeeded(boolean force) {
        // Both values of force lead to closePage.
        closePage();
    }

    public void requestClose(boolean force) {
        closeIfNeeded(force);
    }

    public void reportStatistic(int reward, String action) {
        // Requires a non-null config, since day, taskId and the rewarded flag are read from it.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[] {}, new byte[] {}))
                .params(StringDecoder.decode(new byte[] {}, new byte[] {}), config.day)
                .params(StringDecoder.decode(new byte[] {}, new byte[] {}), config.taskId)
                .params(StringDecoder.decode(new byte[] {}, new byte[] {}), ServiceManager.getAccountProvider().getUserId())
                .params(StringDecoder.decode(new byte[] {}, new byte[] {}), config.isRewarded() ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}));
        // A reward of 0 and an empty action are both left out of the event.
        if (reward != 0) {
            statistics.params(StringDecoder.decode(new byte[] {}, new byte[] {}), reward);
        }
        if (!QfqStringUtil.isStringEmpty(action)) {
            statistics.params(StringDecoder.decode(new byte[] {}, new byte[] {}), action);
        }
        statistics.send();
    }

    public void closePage() {
        // Notifies the gate controller before finishing; finish then clears the active flag.
        AppGateController.getInstance().onResumeCheck();
        finish();
    }

    // Formats seconds as two-digit minutes and seconds; whole hours fold into the minutes
    public String formatTime(int second) {
        int minute;
        int sec;
        // Example: 3661 gives mod 61, which is 1 minute and 1 second, and the hour then adds 60
        // minutes for 61 and 1; exactly 3600 takes the else branch and gives 60 and 0.
        int mod = second % 3600;
        if (second > 3600) {
            if (mod == 0) {
                minute = sec = 0;
            } else if (mod < 60) {
                minute = 0;
                sec = mod;
            } else {
                minute = mod / 60;
                sec = mod % 60;
                if (sec == 0) sec = 0;
            }
            minute += second / 3600 * 60;
        } else {
            minute = second / 60;
            sec = second % 60;
            if (sec == 0) sec = 0;
        }
        // Minutes and seconds below 10 each get a prefix string, and the two parts are joined by a
        // separator string.
        return (minute < 10 ? StringDecoder.decode(new byte[] {}, new byte[] {}) + minute : minute) + StringDecoder.decode(new byte[] {}, new byte[] {}) + (sec < 10 ? StringDecoder.decode(new byte[] {}, new byte[] {}) + sec : sec);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Stops setup for a page that onCreate has already finished as a duplicate.
        if (isFinishing()) {
            return;
        }
        handler = uiHandler;
        // The same current result is read twice: once kept as state for the dialogs and once
        // validated by onConfigLoaded.
        state = AppGateController.getInstance().currentResult();
        onConfigLoaded(AppGateController.getInstance().currentResult());
    }

    @Override
    public int getThemeRes() {
        return 0;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
