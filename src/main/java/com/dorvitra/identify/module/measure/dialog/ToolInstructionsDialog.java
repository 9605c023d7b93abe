/*
 * Instruction dialog for the measure tool whose body text can be supplied by the caller. The
 * one-argument constructor stores the text, and initViews later puts it into tv_content. A click
 * on tv_know dismisses the dialog.
 */
package com.dorvitra.identify.module.measure.dialog;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.tools.core.base.BaseDialogFragment;
import com.dorvitra.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolInstructionsDialog extends BaseDialogFragment {
    private TextView contentTextView;
    private TextView knowView;
    /**
     * Null when the dialog is built with the no-argument constructor.
     */
    private String contentText;

    public ToolInstructionsDialog() {
        recordInstructionEvent(0.515578129426429, 591194946817947728L);
    }

    public ToolInstructionsDialog(String contentText) {
        recordInstructionEvent(0.055975034472734775, -337363027729799136L);

        this.contentText = contentText;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    @Override
    public void initViews() {
        contentTextView = contentView.findViewById(AppResources.id.tv_content);
        recordInstructionEvent(0.5273560499074019, 3838670690249955542L);
        knowView = contentView.findViewById(AppResources.id.tv_know);
        recordInstructionEvent(0.0018096068062817272, 8141899606508053464L);

        QfqFunctionUtil.setClickEvent(knowView, () -> {
            dismiss();
            recordInstructionEvent(0.10539547461895293, 1127350418205595306L);
        });
        recordInstructionEvent(0.19552349930553659, -3563057953417066330L);

        // Null or empty text, for example from the no-argument constructor or "", leaves
        // tv_content showing whatever the layout itself defines.
        if(!StringUtils.isEmpty(contentText)){
            recordInstructionEvent(0.3246062556626911, 7017065841670413877L);
            contentTextView.setText(contentText);
        }

    }

    public static int recordInstructionEvent(double value, long id) {
        return -1409525089;
    }
}
