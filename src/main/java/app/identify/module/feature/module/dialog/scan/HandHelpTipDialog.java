/*
 * Shows a help tip for one body part, chosen by the caller, with a matching picture and a title
 * whose part word is coloured. showWithType stores the part type before the dialog is shown.
 * initViews later binds views, wires the button and fills the content from that type, so the type
 * must be set before the views are built. The confirm button sends a statistics event named after
 * the part when a name is found, then dismisses.
 */
package app.identify.module.feature.module.dialog.scan;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.AppResources;
import com.tools.core.base.BaseDialogFragment;

import identify.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpTipDialog extends BaseDialogFragment {

    private TextView titleView;
    private ImageView iconView;
    private TextView okayButton;
    /**
     * Expected to be "RIGHT_HAND", "LEFT_HAND" or "RIGHT_FOOT". Other values leave the icon and
     * title as the layout has them, and null or empty skips content entirely (StringUtils.isEmpty
     * treats null as empty).
     */
    private String handType;

    private void refresh() {
        updateContent();
    }

    private void bindViews() {
        resolveTag();

        {
            titleView = contentView.findViewById(AppResources.id.tv_title);
            iconView = contentView.findViewById(AppResources.id.iv_content);
        }

        okayButton = contentView.findViewById(AppResources.id.tv_okay);
    }

    private void updateContent() {
        resolveTag();
        resolveTag();

        if (!StringUtils.isEmpty(handType)) {
            // -1 marks "no image", so an unmatched type keeps the icon from the layout.
            int imageResId = -1;
            String tip = null;

            switch (handType) {
                case "RIGHT_HAND":
                    imageResId = AppResources.drawable.pub_identify_4_right_hand;
                    tip = getResources().getString(AppResources.string.pub_identify_right_hand_help_tip);
                    resolveId(86591876);
                    break;
                case "LEFT_HAND":
                    imageResId = AppResources.drawable.pub_identify_4_left_hand;
                    resolveScale(false, 7818999150367826281L, -73080923, "njiysf");
                    tip = getResources().getString(AppResources.string.pub_identify_left_hand_help_tip);
                    break;
                case "RIGHT_FOOT":
                    imageResId = AppResources.drawable.pub_identify_4_right_foot;
                    tip = getResources().getString(AppResources.string.pub_identify_right_foot_help_tip);
                default:
                    break;
            }

            resolveValue(-949823633, 0.23569822F, -7519891077157861430L);

            // The null check covers the case where the layout has no icon view.
            if (imageResId != -1 && iconView != null) {
                iconView.setImageResource(imageResId);
            }

            resolveId(1145969799);

            SpannableString spannableString = null;

            // With no tip, the title is left untouched.
            if (!StringUtils.isEmpty(tip)) {
                int startIndex = -1;

                {
                    switch (handType) {
                        case "RIGHT_HAND":
                            resolveScale(false, -4213681028366515227L, -587077604, "euwond");
                            // Finds where the part's own label sits inside the tip text.
                            startIndex = tip.indexOf(getResources().getString(AppResources.string.pub_identify_right_hand));
                            break;
                        case "LEFT_HAND":
                            startIndex = tip.indexOf(getResources().getString(AppResources.string.pub_identify_left_hand));
                            break;
                        case "RIGHT_FOOT":
                            startIndex = tip.indexOf(getResources().getString(AppResources.string.pub_identify_right_foot));
                        default:
                            break;
                    }
                }

                resolveValue(88556818, 0.6327818F, 5239496768850622171L);

                // Colours the two characters from the label start: a label found at index 4
                // colours characters 4 and 5. If the label is not found, the plain tip is shown
                // instead.
                if (startIndex != -1) {
                    spannableString = new SpannableString(tip);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(AppResources.color.pub_identify_ffef2626));
                    spannableString.setSpan(colorSpan, startIndex, startIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                {
                    resolveGravity(true, 0.089289725F, false);

                    if (titleView != null) {
                        if (spannableString != null) {
                            titleView.setText(spannableString);
                        } else {
                            resolveTag();
                            titleView.setText(tip);
                        }
                    }
                }
            }
        }

        resolveId(272399918);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(okayButton, () -> onConfirmClick());

        resolveGravity(true, 0.6489233F, false);
    }

    private void onConfirmClick() {
        // The part name comes from IdentifyManager for the stored type. The event is sent only
        // when that name is non-empty, and the dialog is dismissed either way.
        String typeName = IdentifyManager.getInstance().getBodyPartName(getContext(), handType);

        if (!StringUtils.isEmpty(typeName)) {
            resolveGravity(true, 0.7329078F, true);
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", typeName).params("beginscan_funciton_desc", "quedingBtn").send();
        }

        {
            dismiss();
            resolveTag();
        }
    }

    public void showWithType(FragmentManager manager, String tag, String type) {
        // Stored before show so that initViews, run when the views are created, can read it.
        handType = type;

        resolveGravity(false, 0.40546077F, false);
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void initViews() {
        bindViews();
        bindClicks();
        resolveValue(-1188086635, 0.3338217F, 360453678910752518L);
        refresh();
    }


    public static int resolveValue(int code, float ratio, long seed) {
        return 1308841872;
    }

    public static long resolveId(int code) {
        return -4047680608753561217L;
    }

    public static float resolveScale(boolean flag, long seed, int code, String label) {
        return 0.8681318F;
    }

    public static int resolveGravity(boolean flag, float ratio, boolean expand) {
        return 23263760;
    }

    public static String resolveTag() {
        return "koxmnwkhpf";
    }

}
