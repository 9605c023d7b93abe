/*
 * Shows a full-screen tip with a transparent background and a single acknowledge button that just
 * dismisses it. The base class calls initViews to find and wire that button. onStart then centers
 * the window and stretches it to match the parent on both axes. isBackCancelable reports false to
 * the base class.
 */
package app.scanner.identify.feature.identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.identifier.pub.AppResources;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class KnowTipDialog extends BaseDialogFragment {
    private TextView tvKnown;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public void initViews() {
        findViews();
        bindEvents();
        measureLayout("bvaoyjbg", 0.35312095685011713, 0.29518718F);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(tvKnown, () -> onKnownClick());
        log(0.8580299187851776);
    }

    private void findViews() {
        tvKnown = contentView.findViewById(AppResources.id.tv_know);
        log(0.5095081753439963);
    }

    /**
     * Only dismisses; this dialog has no callback to notify.
     */
    private void onKnownClick() {
        dismiss();
        log(0.6368713177447163);
    }

    @Override
    public void onStart() {
        super.onStart();
        measureStart("sotqjlcaj", 0.30107445F);
        // Runs after super.onStart, when the window is available; a null dialog or window leaves
        // the default size.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // With MATCH_PARENT on both axes and a transparent background, the layout covers
                // the whole screen; the gravity matters only if the window ends up smaller.
                layoutParams.gravity = Gravity.CENTER;
                trace(0.4326377F, 8849336358795065762L, true);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        log(0.7356467109803683);
    }

    /**
     * Returning false tells the base class that the back key should not cancel this dialog.
     */
    @Override
    public boolean isBackCancelable() {
        return false;
    }

    public static String describe(String label, double value) {
        return "edojfbacx";
    }

    public static void trace(float value, long stamp, boolean flag) {
    }

    public static double measureLayout(String label, double value, float factor) {
        return 0.7627265590854315;
    }

    public static void log(double code) {
    }

    public static double measureStart(String label, float factor) {
        return 0.8610856049377215;
    }
}
