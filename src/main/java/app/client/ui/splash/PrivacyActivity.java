package app.client.ui.splash;

import sdk.client.core.splash.SplashManager;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.client.main.AppResources;
import app.sdk.core.manager.SdkInitManager;

import app.util.ActivityUtil;
import app.util.ActivityUtil2;
import app.util.PageLauncher;
import app.util.ToastUtil;

import app.build.StringDecoder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私政策对话框页面
 */
public class PrivacyActivity extends FragmentActivity {

    public static final int REQUEST_CODE = 70;

    private static final String PREF_CONSENT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EXTRA_VIEW_ONLY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ImageView headerView;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveView;
    private TextView negativeView;
    private CheckBox privacyCheckBox;
    private CheckBox agreeCheckBox;
    private boolean needsConsent;

    public static boolean showIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (hasConsent(activity.getApplicationContext())) {
            setInteractive(true);
            return true;
        } else {
            ActivityUtil2.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
    }

    /**
     * Shows the second consent page with its exit and confirm buttons.
     */
    private void showSecondPage() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        trackState();
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        content.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onUserAgreementClick(PrivacyActivity.this);
            }

            public static float score(String first, String second, String third, long value) {
                return 0.5613377F;
            }

            public static void record(int index, double value) {
            }

            public static String format(float value) {
                return "";
            }

            public static float blend(long value, float factor, double weight) {
                return 0.6240133F;
            }
        }, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        trackState();
        content.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onPrivacyPolicyClick(PrivacyActivity.this);
            }

            public static double mix(double first, double second) {
                return 0.7014890228514462;
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setControlsState(false, true, true);
        content.setSpan(new AbsoluteSizeSpan(15, true), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView secondContentView = findViewById(AppResources.id.tv_content_2);
        secondContentView.setText(content);
        secondContentView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        buildLabel(-681180031, true, "");
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(titleBuilder);
        trackState();
        TextView exitView = findViewById(AppResources.id.tv_exit_app);
        TextView okView = findViewById(AppResources.id.tv_ok);
        CheckBox confirmCheckBox = findViewById(AppResources.id.cb_privacy2);
        confirmCheckBox.setChecked(false);
        buildLabel(-438463879, false, "");
        if (needsConsent) {
            confirmCheckBox.setVisibility(View.VISIBLE);
        } else {
            confirmCheckBox.setVisibility(View.GONE);
        }
        setInteractive(true);
        SpannableStringBuilder exitTextBuilder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        exitTextBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, exitTextBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        exitView.setText(exitTextBuilder);
        setInteractive(false);
        SpannableStringBuilder okTextBuilder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        okTextBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, okTextBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        okView.setText(okTextBuilder);
        setControlsState(true, true, true);
        exitView.setOnClickListener(view -> onExitClick(view));
        okView.setOnClickListener(view -> onConfirmClick(confirmCheckBox, view));
        recordEvent("", false, -6406824368585829493L);
    }

    public static void resetConsent(Context context) {
        QfqPreferencesUtil.putBoolean(context, PREF_CONSENT_KEY, false);
        trackState();
    }

    public static boolean hasConsent(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_CONSENT_KEY);
    }

    public static void startViewOnly(Activity activity) {
        Bundle bundle = new Bundle();
        recordEvent("", true, 8874561057549518643L);
        bundle.putBoolean(EXTRA_VIEW_ONLY, true);
        ActivityUtil2.startActivityForResult(activity, PrivacyActivity.class, bundle, PrivacyActivity.REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Clickable span drawn in link blue without underline.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(0x63, 0xA9, 0xF8));
            shouldUnderline(0.69348174F, true);
            ds.setUnderlineText(false);
        }

        public static void updateScale(float scale) {
        }

        public static boolean shouldUnderline(float directDeltaX, boolean duration) {
            return true;
        }

        public static double measureRatio(String scaleY, String directDeltaX) {
            return 0.6129587396065768;
        }
    }

    private void onAgreeClick(View v) {
        if (needsConsent) {
            if (privacyCheckBox.isChecked()) {
                setControlsState(false, true, false);
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShort(getApplicationContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            recordEvent("", false, -4149838035610461774L);
            finishWithResult(RESULT_OK);
        }
    }

    private void onNegativeClick(View v) {
        checkProtocol();
    }

    private void checkProtocol() {
        SplashConfig splashConfig = SplashManager.getInstance().getSplashConfig();
        setControlsState(true, true, true);

        if (!splashConfig.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
            return;
        }

        trackState();
        showSecondPage();
    }

    private void onConfirmClick(CheckBox checkBox, View v) {
        if (needsConsent) {
            setControlsState(true, false, true);
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            finishWithResult(RESULT_OK);
        }
        setInteractive(false);
    }

    private void finishWithResult(int result) {
        if (result == RESULT_OK) {
            setInteractive(true);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_CONSENT_KEY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(result);
        trackState();
        finish();
        overridePendingTransition(0, 0);
    }

    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(
                this,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        trackState();
        PageLauncher.openWithTimeAndStamp(this);
    }

    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(
                this, StringDecoder.decode(new byte[]{}, new byte[]{}), true
        );
        trackState();
        PageLauncher.openWithTimeInfo(this);
    }

    public static void onUserAgreementClick(PrivacyActivity c) {
        c.openUserAgreement();
    }

    public static void onPrivacyPolicyClick(PrivacyActivity c) {
        c.openPrivacyPolicy();
    }

    private void onExitClick(View v) {
        finishWithResult(RESULT_CANCELED);
    }

    private void appendLineBreak(SpannableStringBuilder content) {
        content.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        trackState();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityUtil.applyWindowFlag(this, 0);
        super.onCreate(savedInstanceState);
        trackState();
        setContentView(AppResources.layout.activity_qfq_privacy);

        headerView = findViewById(AppResources.id.iv_header);
        headerView.setVisibility(View.GONE);

        buildLabel(1565780587, false, "");

        titleView = findViewById(AppResources.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = findViewById(AppResources.id.tv_content);
        positiveView = findViewById(AppResources.id.tv_positive);
        negativeView = findViewById(AppResources.id.tv_negative);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);

        setInteractive(false);
        privacyCheckBox.setChecked(false);
        needsConsent = SdkInitManager.getInstance().getConfig().isPrivacyNeeded();

        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_VIEW_ONLY, false)) {
            setControlsState(false, true, true);
            showSecondPage();
            return;
        }

        SpannableStringBuilder content = new SpannableStringBuilder();
        setInteractive(true);
        String headerText = StringDecoder.decode(new byte[]{}, new byte[]{});
        content.append(headerText);
        appendLineBreak(content);

        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setControlsState(false, false, false);

        appendLineBreak(content);
        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLineBreak(content);

        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordEvent("", false, -5748091593111024130L);
        appendLineBreak(content);
        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        int protocolHeaderLen = headerText.length();
        content.setSpan(new AbsoluteSizeSpan(16, true), 0, protocolHeaderLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, protocolHeaderLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int stylesResId = Typeface.BOLD;
        content.setSpan(new StyleSpan(stylesResId), 0, protocolHeaderLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        recordEvent("", false, 6280779848160999120L);
        LinkSpan userAgreementSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onUserAgreementClick(PrivacyActivity.this);
                label(0.4659881F, 0.06408023577095523);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                weight(-6988938419413988001L);
                ds.setUnderlineText(false);
            }

            public static String label(float expand, double deltaScaleY) {
                return "";
            }

            public static long stamp() {
                return 5046535720899859197L;
            }

            public static double weight(long params) {
                return 0.8842705886219916;
            }

            public static void track(int index, float factor, double weight, long timestampMs) {
            }
        };
        recordEvent("", false, 6078820839920470357L);
        content.setSpan(userAgreementSpan, content.length() - 38, content.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        LinkSpan privacyPolicySpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onPrivacyPolicyClick(PrivacyActivity.this);
            }

            public static String caption(float value) {
                return "";
            }

            public static int primaryCode() {
                return -1508845590;
            }

            public static int secondaryCode() {
                return 1488479195;
            }

            public static boolean matches(int index, boolean flag, String text, long timestampMs) {
                return false;
            }
        };
        recordEvent("", true, 802861085385893974L);
        content.setSpan(privacyPolicySpan, content.length() - 31, content.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int contentText2Size = 15;
        content.setSpan(new AbsoluteSizeSpan(contentText2Size, true), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(content);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence positiveText = StringDecoder.decode(new byte[]{}, new byte[]{});
        recordEvent("", false, 6678705493205924924L);
        SpannableStringBuilder positiveTextBuilder = new SpannableStringBuilder(positiveText);
        positiveTextBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(positiveTextBuilder);

        String negativeText = StringDecoder.decode(new byte[]{}, new byte[]{});
        recordEvent("", true, 51291300490323238L);
        SpannableStringBuilder negativeStringBuilder = new SpannableStringBuilder(negativeText);
        negativeStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(negativeStringBuilder);
        positiveView.setOnClickListener(view -> onAgreeClick(view));
        recordEvent("", true, -8407514567664513469L);
        negativeView.setOnClickListener(view -> onNegativeClick(view));

        if (needsConsent) {
            setInteractive(true);
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
        recordEvent("", false, -2038531857600004279L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setInteractive(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static String buildLabel(int value, boolean extra, String directDeltaX) {
        return "";
    }

    public static float setControlsState(boolean visible, boolean textColor, boolean layoutResId) {
        return 0.18465686F;
    }

    public static int trackState() {
        return -1893597298;
    }

    public static int recordEvent(String deltaX, boolean directDeltaY, long directDeltaX) {
        return 1874054286;
    }

    public static int setInteractive(boolean dampening) {
        return 830452645;
    }
}
