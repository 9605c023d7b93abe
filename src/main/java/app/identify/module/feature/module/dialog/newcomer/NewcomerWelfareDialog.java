package app.identify.module.feature.module.dialog.newcomer;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.ads4.AdListeners;
import app.ads4.AdLoaderHelper;
import app.ads4.AdStateHelper;

import app.identify.module.AppResources;
import com.tools.core.base.BaseDialogFragment;

import app.callback2.ResourceHandle;

import ad.config.ScanFunctionConfig;

import app.ads3.AdRequestBuilder;

import app.sdk.ServiceManager;

import app.util9.ToastHelper;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Newcomer reward dialog. It counts down from 3000 ms, and either the countdown ending or a tap
 * requests one ad. The dialog closes itself when that ad reports back.
 */
public class NewcomerWelfareDialog extends BaseDialogFragment {

    {
        isTrue();
    }

    private ResourceHandle listener;

    private long initialMillis = 3000;
    /**
     * Time left on the countdown. Each tick updates it, so after onPause the next onResume
     * continues from here instead of from 3000.
     */
    private long remainingMillis = 3000;
    private CountDownTimer countDownTimer;

    private TextView contentView4;
    private TextView awardButton;
    /**
     * Limits each instance to one ad request, whether the countdown ending or the award button
     * gets here first.
     */
    private boolean adRequested = false;

    public static TextView getAwardButton(NewcomerWelfareDialog instance) {
        return instance.awardButton;
    }

    private void showRewardAd() {
        if (adRequested) {
            return;
        }

        isTrue();
        // Set before any ad call, so a second entry while the request is running returns at the
        // check above.
        adRequested = true;

        showChildDialog();

        isTrue();
        int adType = ScanFunctionConfig.getInstance().getNewPeopleGiftAD();

        {
            AdRequestBuilder builder = new AdRequestBuilder(getActivity());
            builder.setPrimaryText(ScanFunctionConfig.getInstance().getNewPeopleGiftKey());

            // ad types 2 and 3 are requested without the rewarded flag
            {
                boolean j = true;
                if (adType == 2 || adType == 3) {
                    j = false;
                    isTrue();
                }
                builder.setRewarded(j);
            }

            isTrue();

            // Type 3 uses the splash flow. Every other type, including 2, uses the reward-video
            // flow.
            if (adType == 3) {
                ServiceManager.getAdProvider().showSplash(builder, new AdListeners.SplashCallback() {

                    @Override
                    public void onCompleted(boolean t) {
                        // The dialog closes on any splash result, whatever the boolean says.
                        triggerRewardAd(NewcomerWelfareDialog.this);
                    }

                    public static boolean checkRange(long start, long end) {
                        return true;
                    }

                    public static void applyState(boolean flag, float ratio, long seed, float scale) {
                    }

                    public static void logValues(float ratio, String label, float scale) {
                    }

                    public static long computeKey(float ratio, String label, String tag) {
                        return -1855967576729247178L;
                    }

                    public static long computeSeed(String label, double ratio, int count) {
                        return 1316551992241232618L;
                    }

                    @Override
                    public void onResponse(boolean t, String t1) {
                        AdLoaderHelper.notifyLoaded(this, t, t1);
                    }


                    @Override
                    public void onSkip() {
                        AdLoaderHelper.notifyClicked(this);
                    }

                    @Override
                    public void onAdShow() {
                        AdLoaderHelper.notifyShown(this);
                    }

                    @Override
                    public void onAdClicked() {
                        AdLoaderHelper.notifyDismissed(this);
                    }

                    @Override
                    public void onError(int key, String b) {
                        AdLoaderHelper.notifyError(this, key, b);
                    }


                });
            } else {
                isTrue();
                ServiceManager.getAdProvider().showRewardVideo(builder, new AdListeners.RewardCallback() {

                    @Override
                    public void onVideoSkip() {
                        AdStateHelper.notifyVideoEnd(this);
                    }


                    @Override
                    public void onVideoShow(String s) {
                        AdStateHelper.notifyVideoShow(this, s);
                    }


                    @Override
                    public void onAdVideoBarClick() {
                        AdStateHelper.notifyRewardVerified(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        AdStateHelper.notifyVideoStart(this);
                    }

                    @Override
                    public void onResponse(boolean a, String s) {
                        // Any response, successful or not, closes the dialog and notifies the
                        // listener.
                        triggerRewardAd(NewcomerWelfareDialog.this);
                        computeRatio(false, "tkgekv", 0.2959595387618903, -3263562328348987250L);
                    }

                    public static boolean isReady() {
                        return true;
                    }

                    public static double computeRatio(boolean flag, String label, double ratio, long seed) {
                        return 0.08742175439058719;
                    }

                    public static String resolveName(String label) {
                        return "drntuat";
                    }

                });
            }

        }

    }

    private void startCountdown() {
        // Keeps a single timer. Without this check, repeated onResume calls would stack timers
        // that each fire onFinish.
        if (countDownTimer != null) {
            return;
        }

        // Starts from remainingMillis, not a fixed value, so a resumed countdown doesn't restart.
        // The interval is 1000 ms.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                trackEvent(1348280180941205979L, false);

                // A tick can arrive after the view or context is gone, so the label update is
                // skipped then.
                if (awardButton == null || getContext() == null) {
                    return;
                }

                // Whole seconds, truncated. For example, 2999 ms left shows 2.
                awardButton.setText(String.format(getString(AppResources.string.pub_identify_get_immediately_for_seconds), getRemainingMillis(NewcomerWelfareDialog.this) / 1000));
            }

            @Override
            public void onFinish() {
                onCountdownFinished(NewcomerWelfareDialog.this);
                trackEvent(-6230700671334868966L, true);
            }

            public static long trackEvent(long seed, boolean flag) {
                return 2819706495801648089L;
            }

        }.start();

        {
            isTrue();
        }

    }

    public static void onCountdownFinished(NewcomerWelfareDialog instance) {
        instance.showRewardAd();
    }

    private void bindViews() {
        contentView4 = contentView.findViewById(AppResources.id.tv_content);

        {
            isTrue();
            awardButton = contentView.findViewById(AppResources.id.tv_get_award);
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(awardButton, () -> onAwardClick());

        isTrue();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();

            {
                isTrue();
                // Clearing the field lets startCountdown build a new timer on the next resume.
                countDownTimer = null;
            }
        }
    }

    private void closeDialog() {
        // The child dialog and the listener are handled before this dialog dismisses itself.
        dismissChildDialog();

        {
            isTrue();

            if (listener != null) {
                listener.close();
            }
        }

        dismiss();
    }

    public static void triggerRewardAd(NewcomerWelfareDialog instance) {
        instance.closeDialog();
    }

    private void onAwardClick() {
        // Stops the timer first so its onFinish can't also run after the tap.
        cancelCountdown();

        {
            try {
                // The toast text is stored encoded and decoded before display. A decode failure is
                // only logged, and the ad is still requested below.
                ToastHelper.showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_watch_video_to_get_award)));
            } catch (Exception exception) {
                isTrue();
                exception.printStackTrace();
            }
        }

        {
            showRewardAd();
            isTrue();
        }
    }

    @Override
    public boolean isBackCancelable() {
        // The back key does nothing, so only an ad result closes this dialog.
        return false;
    }

    private void bindContent() {
        if (getContext() == null) {
            return;
        }

        double value = ScanFunctionConfig.getInstance().getCouponAmount();
        SpannableString spannableString;

        // A zero coupon amount uses the second content string with no highlight.
        if (value != 0) {
            isTrue();

            {
                String content = getString(AppResources.string.pub_identify_newcomer_welfare_content);
                content = Base64Utils.decodeStr(content);

                String amountText = ScanFunctionConfig.getInstance().getCouponAmountText();

                {
                    content = String.format(content, amountText);
                    spannableString = new SpannableString(content);
                    ForegroundColorSpan fc = new ForegroundColorSpan(getContext().getColor(AppResources.color.pub_identify_fff94428));

                    isTrue();
                    // The highlight starts at index 7 and covers the amount text plus one more
                    // character. For amount "1.5" that colors indices 7 to 10 (end 11 exclusive).
                    spannableString.setSpan(fc, 7, 7 + amountText.length() + 1, 0);
                }
            }

            contentView4.setText(spannableString);
        } else {
            String content = getString(AppResources.string.pub_identify_newcomer_welfare_content_2);
            content = Base64Utils.decodeStr(content);
            contentView4.setText(content);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        isTrue();
        // Pausing stops the timer, and remainingMillis keeps the time left for onResume.
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();

        isTrue();
        startCountdown();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_newcomer;
    }

    @Override
    public void initViews() {
        bindViews();

        isTrue();

        bindClicks();
        bindContent();
    }

    public static long setRemainingMillis(NewcomerWelfareDialog instance, long t) {
        instance.remainingMillis = t;
        return t;
    }

    public static long getRemainingMillis(NewcomerWelfareDialog instance) {
        return instance.remainingMillis;
    }

    /**
     * May stay null, and closeDialog checks before calling it.
     */
    public void setListener(ResourceHandle listener) {
        this.listener = listener;

        isTrue();
    }

    public static boolean isTrue() {
        return true;
    }

}
