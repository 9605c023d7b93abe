/*
 * Collects a body height as a whole number and hands it to a registered HeightListener. show
 * pre-fills the input from the default MMKV store under "BODY_HEIGHT_KEY", and initViews binds the
 * views and the confirm handler. On confirm, the handler logs an analytics event, parses the text,
 * and then either shows an error toast or passes the value to the listener and dismisses.
 */
package com.obnevia.module.measure.module.ui.dialog;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.obnevia.module.R;
import com.tools.core.base.BaseDialogFragment;

import identify.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyHeightDialog extends BaseDialogFragment {

    private EditText heightInput;

    private TextView confirmText;

    private HeightListener heightListener;

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmText, () -> onConfirmClicked());
    }

    private void bindViews() {
        heightInput = contentView.findViewById(R.id.et_height);
        confirmText = contentView.findViewById(R.id.tv_confirm);
    }

    private void onConfirmClicked() {
        // The title for identify type 7 is used only as the analytics category. An empty title
        // skips the event, but confirmation still goes on.
        String identifyType = IdentifyManager.getInstance().getIdentifyTitle(getContext(), 7);
        if (!StringUtils.isEmpty(identifyType)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyType)
                    .params("measure_desc", "determine").send();
        }
        // A blank field falls back to a string resource when a context exists, so confirming an
        // empty field uses that default instead of failing.
        String value = heightInput.getText().toString().trim();
        if (StringUtils.isEmpty(value) && getContext() != null) {
            value = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
        }
        // Text like "17a", or a number beyond int range, throws NumberFormatException. It is only
        // printed: no toast, no listener call, and the dialog stays open.
        try {
            int height = Integer.parseInt(value);
            // Zero or negative input, e.g. "-5", shows the error tip and keeps the dialog open.
            if (height <= 0) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
            } else {
                if (heightListener != null) {
                    heightListener.setHeight(Integer.parseInt(value));
                }
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface HeightListener {
        void setHeight(int height);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // decodeInt returns 160 when the key is absent. The field is filled only if initViews has
        // already bound heightInput.
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (height > 0 && heightInput != null) {
            heightInput.setText(height + "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    @Override
    public void initViews() {
        bindViews();
        bindClicks();
    }

    /**
     * With no listener set, confirming a valid height just dismisses.
     */
    public void setHeightListener(HeightListener heightListener) {
        this.heightListener = heightListener;
    }
}
