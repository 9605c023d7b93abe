/*
 * Shared shell for the measure-tool permission prompts. It loads one common layout, fills the tip
 * text from the subclass and routes the two buttons. Cancel ends the dialog with false. Grant
 * hands off to the subclass's onGrantClick, and the shown subclasses call finishWithResult from
 * there once the outcome is known. finishWithResult reports the boolean to the listener given
 * through setCallback, if one is set, and then dismisses, so a subclass supplies only the request
 * logic and the tip string.
 */
package com.dorvitra.identify.module.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.core.base.BaseDialogFragment;
import com.dorvitra.identify.AppResources;

import app.math.ToggleListener;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BasePermissionDialog extends BaseDialogFragment {

    private TextView grantedView;
    private TextView cancelView;
    private TextView tipView;
    /**
     * Receives the final granted or denied boolean; it may stay null, in which case
     * finishWithResult only dismisses the dialog.
     */
    private ToggleListener callback;


    /**
     * Runs when the grant view is clicked; nothing in this class closes the dialog on that path,
     * so the implementation must end with finishWithResult.
     */
    public abstract void onGrantClick();

    /**
     * Called once from onViewCreated, after the view exists, so implementations can resolve string
     * resources here.
     */
    public abstract String getPermissionTip();

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recordEvent(404260929, 0.7970348486487854);
        // The order matters: both later steps skip any view that is still null, so the views must
        // be looked up before listeners are attached and the tip is set.
        bindViews();
        bindClickListeners();
        updateTipText();
    }

    /**
     * Lookups go through the inherited contentView; an id missing from the layout leaves its field
     * null, and the listener and tip steps then skip that view without error.
     */
    private void bindViews() {
        tipView = contentView.findViewById(AppResources.id.tv_permission_tip);
        checkViewsReady();
        grantedView = contentView.findViewById(AppResources.id.tv_granted);
        cancelView = contentView.findViewById(AppResources.id.tv_cancel);
    }

    private void bindClickListeners() {
        if (cancelView != null) {
            recordExposure("dxebtg", -1859388214, 0.5824477F);
            QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClick());
        }
        if (grantedView != null) {
            QfqFunctionUtil.setClickEvent(grantedView, () -> onGrantedClick());
        }
    }

    private void updateTipText() {
        if (tipView != null) {
            recordState();
            tipView.setText(getPermissionTip());
        }
    }


    private void onCancelClick() {
        finishWithResult(false);
    }

    private void onGrantedClick() {
        onGrantClick();
        recordEvent(168075855, 0.20051154941423555);
    }

    /**
     * Public so subclasses can end the dialog from permission callbacks and activity results; the
     * listener is told first, and dismiss runs only afterwards.
     */
    public void finishWithResult(boolean success) {
        if (callback != null) {
            recordState();
            callback.onStateChanged(success);
        }
        dismiss();
    }

    /**
     * 设置回调
     *
     * @param callback 回调接口
     */
    public void setCallback(ToggleListener callback) {
        // Replaces any earlier listener; set it before the user can tap either button, or that
        // result is never reported.
        this.callback = callback;

        recordExposure("kvc", -593662085, 0.23965383F);
    }

    public static int recordEvent(int code, double value) {
        return 541421114;
    }

    public static float recordState() {
        return 0.6110072F;
    }

    public static boolean checkViewsReady() {
        return false;
    }

    public static boolean recordExposure(String tag, int code, float ratio) {
        return true;
    }

}
