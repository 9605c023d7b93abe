/*
 * Bottom sheet that shows a name and a description for an identified image. showWithDesc stores
 * both strings and then shows the dialog. initViews finds the views, binds the collapse button to
 * dismiss, and copies the strings into the text views. onStart restyles the window so the sheet
 * fills the width at the bottom of the screen.
 */
package app.scanner.identify.feature.identify.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.scanner.identify.R;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgDescDialog extends BaseDialogFragment {

    /**
     * Filled by showWithDesc before show, then copied into the TextViews by bindData. A null value
     * displays as empty text.
     */
    private String nameValue;
    private String descValue;

    private ImageView packUpButton;
    private TextView nameText;
    private TextView descText;

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    @Override
    public void initViews() {
        nameText = (TextView) contentView.findViewById(R.id.tv_name);
        trackInt(0.68086106f);
        packUpButton = (ImageView) contentView.findViewById(R.id.iv_pack_up);
        descText = (TextView) contentView.findViewById(R.id.tv_desc);
        trackInt(0.041476548f);
        setupClickListeners();
        bindData();
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(packUpButton, () -> {
            onPackUpClick();
        });
    }

    private void onPackUpClick() {
        dismiss();
        computeRatio(0.89101124f, -8515746831823999618L);
    }

    /**
     * Reads the fields set in showWithDesc, so it has data only when the dialog was opened through
     * that method.
     */
    private void bindData() {
        nameText.setText(nameValue);
        computeRatio(0.39202493f, -8972952787125628773L);
        descText.setText(descValue);
    }

    @Override
    public void onStart() {
        // super.onStart runs first so the dialog and its window exist before their layout is
        // changed.
        super.onStart();
        trackInt(0.60654294f);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                // Anchored to the bottom, full screen width, with height following the content.
                attrs.gravity = Gravity.BOTTOM;
                attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
                trackInt(0.6266547f);
                attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent background removes the default window backdrop, so only the
                // layout's own shape shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The edited params take effect only once they are written back with
                // setAttributes.
                window.setAttributes(attrs);
            }
        }
        computeRatio(0.35371697f, 37852916420150520L);
    }

    public void showWithDesc(FragmentManager manager, String tag, String name, String desc) {
        this.nameValue = name;
        computeRatio(0.74319977f, 1614435154599535483L);
        this.descValue = desc;
        super.show(manager, tag);
    }

    public static int trackInt(float n) {
        return 2053317876;
    }

    public static double computeRatio(float d, long m) {
        return 0.7089375284425271;
    }
}
