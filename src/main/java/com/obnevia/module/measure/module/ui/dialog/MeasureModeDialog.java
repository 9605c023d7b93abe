/*
 * A full-screen picker between two measuring modes: on the ground and not on the ground. Either
 * choice asks IdentifyManager to open the measure page with the matching flag and then dismisses.
 * The back control only dismisses. onStart stretches the window to full width and height, centred.
 * initViews binds the views first because bindClicks needs all three.
 */
package com.obnevia.module.measure.module.ui.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obnevia.module.R;
import com.tools.core.base.BaseDialogFragment;

import identify.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureModeDialog extends BaseDialogFragment {
    private ConstraintLayout onGroundLayout;
    private ConstraintLayout notOnGroundLayout;
    private ImageView backButton;

    /**
     * Here the mode is only passed to openMeasurePage, not stored. The call comes before dismiss,
     * while the fragment is still attached and getContext() refers to its host.
     */
    private void saveModeAndClose(boolean onGround) {
        IdentifyManager.getInstance().openMeasurePage(getContext(), onGround);
        dismiss();
    }

    private void onBackClicked() {
        dismiss();
    }

    private void onNotOnGroundClicked() {
        saveModeAndClose(false);
    }

    private void onOnGroundClicked() {
        saveModeAndClose(true);
    }

    private void bindViews() {
        onGroundLayout = contentView.findViewById(R.id.cl_on_the_ground_mode);
        notOnGroundLayout = contentView.findViewById(R.id.cl_not_on_the_ground_mode);
        backButton = contentView.findViewById(R.id.iv_back);
    }
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        // The whole layout of each mode is the click target, so a tap anywhere on its area selects
        // that mode.
        QfqFunctionUtil.setClickEvent(onGroundLayout, () -> onOnGroundClicked());
        QfqFunctionUtil.setClickEvent(notOnGroundLayout, () -> onNotOnGroundClicked());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the pager dialog, this window's background drawable is left unchanged.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                //设置dialog居中
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                //设置dialog的宽度为当前手机屏幕的宽度，这里设置FILL_PARENT也行
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                //设置dialog的高度
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }

    @Override
    public void initViews() {
        bindViews();
        bindClicks();
    }
}
