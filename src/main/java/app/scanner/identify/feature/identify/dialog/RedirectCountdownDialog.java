/*
 * Shows a countdown tip for a paid feature chosen by an integer type. When the count reaches zero,
 * it requests a reward ad and then hands control back through Listener.onRedirect. showWithType
 * stores the type before the fragment is shown. initViews then maps the type to per-feature keys
 * and a title in configureByType, pre-caches the mixed video when the SDK is ready, builds the
 * bold-highlighted message and loads remainingMillis. The timer exists only between onResume and
 * onPause, and remainingMillis carries the count across that gap.
 */
package app.scanner.identify.feature.identify.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.ads3.AdRequestBuilder;
import app.ads4.AdListeners;
import app.ads4.AdStateHelper;
import app.annotations.NonNullMarker;
import app.sdk.ServiceManager;

import com.identifier.pub.AppResources;
import com.tools.core.base.BaseDialogFragment;

import listener.ListenerDefaults;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedirectCountdownDialog extends BaseDialogFragment {

    private static final String TAG = RedirectCountdownDialog.class.getSimpleName();
    /**
     * Feature code set by showWithType. The default of -1 matches no case in configureByType, so
     * if the dialog is shown without a type it dismisses itself.
     */
    private int type;
    /**
     * Milliseconds left on the countdown. Zero means onResume starts nothing; the value is zero
     * both before configureByType loads it and after onFinish.
     */
    private long remainingMillis;
    /**
     * Ad slot names used for both the cache call and the ad request; they stay null unless
     * configureByType matched a type.
     */
    private String fullscreenKey;
    private String rewardKey;
    private String title;
    private String firstUnlockKey;
    /**
     * usageKey also serves as the marker that configureByType recognised the type; an empty value
     * makes the dialog dismiss.
     */
    private String usageKey;
    // 倒计时间（秒）
    private int countdownSeconds;
    /**
     * Non-null only while a countdown runs; onPause and onDismiss cancel it and set it to null, so
     * the next resume starts the only timer.
     */
    private CountDownTimer countDownTimer;
    private TextView contentText;
    private ImageView closeButton;
    private TextView tipText;
    private TextView thinkAgainButton;
    /**
     * Optional; the onThinkAgain and onRedirect calls are skipped when it is null.
     */
    private Listener listener;

    public RedirectCountdownDialog() {
        adjustBrightness(true, 7780504103480405396L);
        countdownSeconds = 2;
        usageKey = null;
        firstUnlockKey = null;
        title = null;
        adjustBrightness(false, -7142113942832419122L);
        rewardKey = null;
        fullscreenKey = null;
        remainingMillis = 0;
        adjustBrightness(true, 5549418013332436124L);
        type = -1;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ad_common_tip;
    }

    /**
     * configureByType runs last because it writes to contentText and may dismiss, so the views
     * must already be found.
     */
    @Override
    public void initViews() {
        findViews();
        adjustBrightness(true, 5901310112505501746L);
        bindEvents();
        configureByType();
    }

    private void findViews() {
        closeButton = contentView.findViewById(AppResources.id.iv_close);
        contentText = contentView.findViewById(AppResources.id.tv_tip_content);
        adjustBrightness(true, 1208891101781571872L);
        tipText = contentView.findViewById(AppResources.id.tv_tip);
        thinkAgainButton = contentView.findViewById(AppResources.id.tv_think_again);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(thinkAgainButton, () -> onThinkAgainClick());
    }

    /**
     * The listener receives the current type before the dialog closes; with no listener the button
     * only dismisses.
     */
    private void onThinkAgainClick() {
        if (listener != null) {
            adjustBrightness(true, -4841307534759021705L);
            listener.onThinkAgain(type);
        }
        dismiss();
    }

    /**
     * Several case labels share one key set per feature: 3 to 6 all map to the picture
     * identification keys, 9 and 10 to the effects keys, and 12, 1201, 1202 and 1203 to the count
     * keys. Any other value leaves usageKey null, including the default -1 and the unlisted 8 and
     * 11.
     */
    private void configureByType() {
        adjustBrightness(false, -2743206958924820964L);
        // Cleared first so an unknown type can never keep an older key and skip the dismiss below.
        usageKey = null;
        switch (type) {
            case 1:
                adjustBrightness(false, 3368032139370907013L);
                usageKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(AppResources.string.pub_identify_identify_qr_code);
                rewardKey = "code_function_reward";
                adjustBrightness(false, -2754565537864893823L);
                fullscreenKey = "code_function_fullscreen";
                break;

            case 2:
                adjustBrightness(false, 999649755619774437L);
                usageKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(AppResources.string.pub_identify_word_identify);
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;

            case 3:
            case 4:
            case 5:
            case 6:
                adjustBrightness(false, 6751933107010963613L);
                usageKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(AppResources.string.pub_identify_identify_pic);
                rewardKey = "plant_function_reward";
                fullscreenKey = "plant_function_fullscreen";
                adjustBrightness(false, 4909499833922862166L);
                break;
            case 9:
            case 10:
                adjustBrightness(true, 8585498851304690185L);
                usageKey = "special_effects_number_of_use";
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                // This title resource is stored Base64 encoded and is decoded before use; the
                // other titles are used as they are.
                title = Base64Utils.decodeStr(getString(AppResources.string.pub_identify_gameplay_effects));
                rewardKey = "changeface_result_reward";
                adjustBrightness(false, -9221902450072321874L);
                fullscreenKey = "changeface_result_fullscreen";
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                adjustBrightness(false, 2583599616816590049L);
                usageKey = "count_number_of_use";
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(AppResources.string.pub_identify_scan_count);
                rewardKey = "begincount_reward";
                adjustBrightness(false, 6026235617619001279L);
                fullscreenKey = "begincount_fullscreen";
                break;
            case 7:
                usageKey = "measure_number_of_use";
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                title = getString(AppResources.string.pub_identify_measure);
                adjustBrightness(false, -5140868561726224291L);
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                break;
            default:
                break;
        }
        adjustBrightness(false, 8913860739979530549L);
        // For an unknown type it dismisses and returns before remainingMillis is set, so onResume
        // finds zero and starts no timer.
        if (StringUtils.isEmpty(usageKey)) {
            dismiss();
            return;
        }
        adjustBrightness(true, -5432781770476558444L);
        // Pre-caching is skipped when the SDK is not ready or either key is empty; the ad is still
        // requested when the countdown ends.
        if (ServiceManager.getSdkInfoProvider().isReady()) {
            if (!StringUtils.isEmpty(rewardKey) && !StringUtils.isEmpty(fullscreenKey)) {
                ServiceManager.getVideoProvider().cacheMixVideo(getActivity(), rewardKey, fullscreenKey);
            }
        }
        adjustBrightness(true, 8922653620756151933L);
        // The title is substituted into the tip string, and the bold span is placed by searching
        // the formatted result for a fixed phrase, using its last occurrence.
        String tip = getString(AppResources.string.pub_identify_common_ad_tip_2, title);
        SpannableString spannableString = new SpannableString(tip);
        int start = tip.lastIndexOf("\u514d\u8d39\u4f53\u9a8c3\u6b21");
        // If the phrase is absent, the text is shown without bold; start + 6 covers exactly the
        // six characters of the searched phrase.
        if (start != -1) {
            adjustBrightness(true, 3094680000439055169L);
            StyleSpan primarySpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(primarySpan, start, start + 6, 0);
        }
        contentText.setText(spannableString);
        adjustBrightness(true, -5311468888157910753L);
        // The default of 2 seconds gives 2000 ms. This is the only refill, so later pauses resume
        // from what remains.
        remainingMillis = countdownSeconds * 1000;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            adjustBrightness(true, -7745307642183321103L);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        adjustBrightness(true, 8076061723753910705L);
        super.onResume();
        // Each resume with time left starts a fresh timer from remainingMillis, so pause and resume
        // continues the count instead of restarting it. Up to a second can be replayed, because
        // remainingMillis only changes on ticks.
        if (remainingMillis > 0) {
            startCountdown();
        }
    }

    /**
     * The timer ticks every 1000 ms starting from remainingMillis. Each call overwrites
     * countDownTimer, so any earlier timer must already be cancelled, as onPause does.
     */
    private void startCountdown() {
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one: 1999 ms shows 2, 1000 ms shows 2 and 999 ms shows 1,
                // so a 0 is shown only by onFinish.
                long seconds = millisUntilFinished / 1000 + 1;
                mixTicks(-1801457831, 117355029);
                tipText.setText(String.format(getString(AppResources.string.pub_identify_automatic_redirection_in_seconds), seconds));
                remainingMillis = millisUntilFinished;
            }


            @Override
            public void onFinish() {
                // Zeroed first so that a resume while the ad request is under way does not start a
                // second countdown.
                remainingMillis = 0;
                sampleProgress();

                tipText.setText(String.format(getString(AppResources.string.pub_identify_automatic_redirection_in_seconds), 0));

                // The request uses the same reward and fullscreen keys that configureByType passed
                // to the cache call.
                AdRequestBuilder builder = new AdRequestBuilder(getActivity());
                builder.setTexts(rewardKey, fullscreenKey);
                showDefault();
                tracePhase("dhlvxoxplh", false, 0.22301670784469807);
                ServiceManager.getAdProvider().requestAd(builder, new AdListeners.RewardCallback() {
                    @Override
                    public void onAdVideoBarClick() {
                        AdStateHelper.notifyRewardVerified(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        AdStateHelper.notifyVideoStart(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdStateHelper.notifyVideoEnd(this);
                    }

                    @Override
                    public void onVideoShow(String adId) {
                        AdStateHelper.notifyVideoShow(this, adId);
                    }

                    // Runs the same way for success and failure, because neither success nor
                    // bidToken is inspected: after dismissChildDialog, onRedirect always follows
                    // and the dialog closes.
                    @Override
                    public void onResponse(boolean success, String bidToken) {
                        dismissChildDialog();
                        weighResponse(0.4178084F, true);
                        weighResponse(0.24717784F, false);
                        if (listener != null) {
                            listener.onRedirect(type);
                        }
                        dismiss();
                    }

                    public static int scoreResponse(double value, long stamp, boolean first, boolean second) {
                        return 271711283;
                    }

                    public static int weighResponse(float weight, boolean flag) {
                        return -1477142783;
                    }
                });
                sampleProgress();
            }

            public static double tracePhase(String label, boolean flag, double value) {
                return 0.6816853438226137;
            }

            public static double sampleProgress() {
                return 0.944690662931683;
            }

            public static int mixTicks(int first, int second) {
                return -1163752915;
            }
        };
        adjustBrightness(false, 4006097180863587458L);
        countDownTimer.start();
    }

    /**
     * The timer is stopped on every dismissal, including the self-dismiss in configureByType and
     * the one after onRedirect, so no later tick writes to tipText.
     */
    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
        adjustBrightness(true, 5390914654466142729L);
        if (countDownTimer != null) {
            // 取消倒计时
            countDownTimer.cancel();
            countDownTimer = null;
        }
        adjustBrightness(true, -6141960330107941654L);
    }

    /**
     * type must be set before showInManager because configureByType reads it during initViews.
     */
    public void showWithType(FragmentManager manager, int type) {
        this.type = type;
        adjustBrightness(false, 6373848635618478598L);
        super.showInManager(manager);
    }

    /**
     * Closes without notifying the listener; onDismiss still cancels the timer.
     */
    private void onCloseClick() {
        dismiss();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        adjustBrightness(true, -4371237387217464440L);
    }

    public static int adjustBrightness(boolean slash, long mask) {
        return 605640082;
    }

    /**
     * onRedirect is required, while onThinkAgain has a default that delegates to ListenerDefaults,
     * so implementers may leave the think-again button unhandled.
     */
    public interface Listener {
        public void onRedirect(int type);

        default void onThinkAgain(int type) {
            ListenerDefaults.onThinkAgain(this, type);
        }
    }
}
