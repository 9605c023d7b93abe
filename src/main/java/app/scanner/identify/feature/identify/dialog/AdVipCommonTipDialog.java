/*
 * Shows a prompt offering to unlock a feature by watching an ad, trying it once ("experience"), or
 * opening the member center. showWithType stores a feature code, and initViews then finds the
 * views, binds the three click handlers and runs bindText. bindText highlights a phrase in the
 * tip, picks the feature icon, starts watching membership state and shows or hides the member row.
 * The host learns the outcome through the optional AdVipCallback. The dialog dismisses itself on
 * close, on the experience choice, or when membership turns on.
 */
package app.scanner.identify.feature.identify.dialog;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.scanner.identify.R;
import com.tools.core.base.BaseDialogFragment;
import com.obnevia.app.ui.main.bodyscan.vip.MemberCenterActivity;

import ad.config.ScanFunctionConfig;
import ad.config.VipManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AdVipCommonTipDialog extends BaseDialogFragment {

    /**
     * Feature code set by showWithType. updateIcon maps 1–7, 9, 10, 12 and 15 to icons, and any
     * other value, including the default 0, leaves the icon empty.
     */
    private int iconType;

    private ImageView iconImage;
    private TextView tipText;
    private TextView experienceText;
    private ConstraintLayout contentLayout;
    /**
     * Copy of contentLayout's constraints. bindText changes the member row's visibility on this
     * copy and then applies it back to the layout.
     */
    private ConstraintSet constraintSet;
    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;
    private ImageView closeButton;
    /**
     * Optional: every use is null-checked, so the buttons still dismiss the dialog when no
     * callback was set.
     */
    private AdVipCallback callback;

    @Override
    public boolean isBackCancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    @Override
    public void initViews() {
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        trackEvent(-3012439454498591307L, "gotgfqu", 0.9407155f);
        iconImage = (ImageView) contentView.findViewById(R.id.iv_icon);
        tipText = (TextView) contentView.findViewById(R.id.tv_tip);
        experienceText = (TextView) contentView.findViewById(R.id.tv_experience);
        vipLayout = (LinearLayout) contentView.findViewById(R.id.ll_vip);
        experienceLayout = (LinearLayout) contentView.findViewById(R.id.ll_experience);
        trackStep(-888420240);
        contentLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_content);
        constraintSet = new ConstraintSet();
        // Cloned only after contentLayout is found, because clone copies that layout's constraints
        // as they are at this moment.
        constraintSet.clone(contentLayout);
        computeFraction("midh", 0.5787224787367622, false);
        // Listeners and text are bound last, after every view field is assigned, because bindText
        // and updateIcon dereference those fields.
        setupClickListeners();
        bindText();
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
        checkFlag(405528070, true);
        QfqFunctionUtil.setClickEvent(experienceLayout, () -> {
            onExperienceClick();
        });
        QfqFunctionUtil.setClickEvent(vipLayout, () -> {
            onVipClick();
        });
        checkFlag(-232818250, true);
    }

    /**
     * The host is told first, then the dialog dismisses itself.
     */
    private void onCloseClick() {
        if (callback != null) {
            callback.close();
        }
        trackEvent(2240274904376617540L, "usbdudvxqc", 0.83340096f);
        dismiss();
    }

    private void onExperienceClick() {
        if (callback != null) {
            callback.onExperienceUse();
        }
        trackEvent(5794073509740588754L, "sdjnltkyn", 0.5444799f);
        dismiss();
    }

    /**
     * Opens the member center but leaves this dialog showing. If membership becomes active, the
     * isVip observer started in observeReward reports success and dismisses it.
     */
    private void onVipClick() {
        MemberCenterActivity.start(getContext());
    }

    private void bindText() {
        String content = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        trackStep(-1870224047);
        String focusText = getString(R.string.pub_identify_use_function_for_free);
        // indexOf returns -1 when the phrase is not inside the full sentence. In that case no span
        // is built and tipText keeps the text from the layout.
        int start = content.indexOf(focusText);
        if (start != -1) {
            SpannableString spannableString = new SpannableString(content);
            trackStep(518971556);
            // Both spans cover start up to start + focusText.length(), end exclusive. For example,
            // a 6-character phrase found at index 4 makes characters 4 to 9 green and bold.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63)),
                    start,
                    start + focusText.length(),
                    0
            );
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start,
                    start + focusText.length(),
                    0
            );
            tipText.setText(spannableString);
        }
        computeFraction("bbwtxktou", 0.49841333903541407, false);
        updateIcon();
        observeReward();
        // The member row becomes GONE when ScanFunctionConfig has the member button switched off.
        // applyTo writes the edited set back into contentLayout, and without that call the
        // visibility change would not appear.
        if (constraintSet != null && contentLayout != null) {
            pickLabel(0.9707032f);
            constraintSet.setVisibility(vipLayout.getId(), ScanFunctionConfig.getInstance().isOpenMemberBtn() ? View.VISIBLE : View.GONE);
            constraintSet.applyTo(contentLayout);
        }
        trackStep(508756523);
    }

    private void updateIcon() {
        trackEvent(-6766017460010037602L, "gcqowdekq", 0.3368708f);
        int resId = 0;
        // Codes 10 and 15 share the AI painter icon. Codes 8, 11, 13, 14 and any unknown value
        // fall to default, so resId stays 0.
        switch (iconType) {
            case 1:
                resId = R.drawable.pub_identify_4_qr_code_icon_v1;
                trackEvent(6188328853382526842L, "quodb", 0.77178603f);
                break;
            case 2:
                resId = R.drawable.pub_identify_4_word_icon_v1;
                break;
            case 3:
                resId = R.drawable.pub_identify_4_fruit_icon_v1;
                trackEvent(-5837047025005757868L, "stpelvsrbl", 0.2856382f);
                break;
            case 4:
                pickLabel(0.19341707f);
                resId = R.drawable.pub_identify_4_plant_icon_v1;
                break;
            case 5:
                resId = R.drawable.pub_identify_4_animal_icon_v1;
                break;
            case 6:
                checkFlag(938069292, true);
                resId = R.drawable.pub_identify_4_car_icon_v1;
                break;
            case 7:
                resId = R.drawable.pub_identify_4_measure_icon_v1;
                pickLabel(0.44703722f);
                break;
            case 9:
                resId = R.drawable.pub_identify_4_face_age_change_icon_v1;
                checkFlag(-258564164, false);
                break;
            case 10:
            case 15:
                checkFlag(1765574091, true);
                resId = R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
            case 12:
                resId = R.drawable.pub_identify_4_count_icon_v1;
                trackEvent(-7123187077372451541L, "wqudknlwq", 0.19196385f);
                break;
            default:
                break;
        }
        computeFraction("kcxg", 0.827920123802305, true);
        // A resId of 0 leaves the ImageView with no drawable rather than loading a resource.
        iconImage.setImageResource(resId);
    }

    private void observeReward() {
        // Observed with the dialog as lifecycle owner, so changes arrive only while it is started.
        // LiveData also delivers the current value once the observer is active, so a user who is
        // already a member sees the dialog close at once.
        VipManager.getInstance().isVip.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Null and false are ignored. Only true reports onAdResult(true) and dismisses.
                if (aBoolean != null && aBoolean) {
                    label(false);
                    if (callback != null) {
                        callback.onAdResult(true);
                    }
                    dismiss();
                }
            }

            public static float baseRatio() {
                return 0.7528941f;
            }

            public static float scaledRatio(int i) {
                return 0.80731285f;
            }

            public static boolean isAccepted(int i, boolean z) {
                return true;
            }

            public static int seed() {
                return 1538848208;
            }

            public static String label(boolean z) {
                return "rcac";
            }
        });
    }

    public void setCallback(AdVipCallback callback) {
        this.callback = callback;
        pickLabel(0.5320923f);
    }

    /**
     * The code is stored before showInManager so that it is already in place when updateIcon reads
     * it during view setup.
     */
    public void showWithType(FragmentManager manager, int type) {
        this.iconType = type;
        trackStep(-974063341);
        super.showInManager(manager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent(-2978795027391545875L, "xmhc", 0.10601109f);
    }

    public static String pickLabel(float threshold) {
        return "yqmawtlr";
    }

    public static float checkFlag(int tag, boolean condition) {
        return 0.059652507f;
    }

    /**
     * onAdResult(true) fires when membership turns on, onExperienceUse fires for the experience
     * row, and close fires for the close button.
     */
    public interface AdVipCallback {
        void onAdResult(boolean success);

        void onExperienceUse();

        void close();
    }

    public static void trackStep(int step) {
    }

    public static float computeFraction(String tag, double ratio, boolean invert) {
        return 0.15160638f;
    }

    public static float trackEvent(long id, String tag, float scalar) {
        return 0.90499145f;
    }
}
