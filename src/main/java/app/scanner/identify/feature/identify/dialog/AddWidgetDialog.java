/*
 * Shows a bottom-anchored, full-width sheet that offers to add the app's home-screen widget. When
 * the base class calls initViews, the close icon and the operation text are found and wired to
 * click handlers. Each handler sends an addWidgets_function statistics event with its own
 * description and then dismisses. The add path also asks ScanWidgetProvider to request a pinned
 * widget. Dismissal reaches onDismiss, which tells the optional ResourceHandle through close().
 */
package app.scanner.identify.feature.identify.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.annotations.NonNullMarker;
import app.callback2.ResourceHandle;

import com.identifier.pub.AppResources;
import com.tools.core.base.BaseDialogFragment;
import com.obmeren.identify.ui.identify.widget.ScanWidgetProvider;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AddWidgetDialog extends BaseDialogFragment {
    private ImageView ivClose;
    private TextView tvOperation;
    /**
     * Optional listener that stays null unless setCallback is called; onDismiss skips it when
     * null.
     */
    private ResourceHandle callback;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        sampleRatio();
        // Placement is set after super.onStart, when the dialog's window is available; if the
        // dialog or its window is null, the default placement stays.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams mLp = window.getAttributes();
                sampleStamp();
                // Anchors the sheet to the bottom edge at full screen width, with height following
                // its content; the transparent background replaces the default dialog frame so
                // only the layout's own drawing shows.
                mLp.gravity = Gravity.BOTTOM;
                mLp.width = WindowManager.LayoutParams.MATCH_PARENT;
                mLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                sampleRatio();
                // The edited params take effect only once they are passed back through
                // setAttributes.
                window.setAttributes(mLp);
            }
        }
    }

    @Override
    public void initViews() {
        findViews();
        sampleScale();
        bindEvents();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClick());
        sampleRatio();
        QfqFunctionUtil.setClickEvent(tvOperation, () -> onAddWidgetClick());
    }

    /**
     * Statistics are sent before the pin request, and dismiss runs straight after the request
     * without waiting for its outcome.
     */
    private void onAddWidgetClick() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();
        mixValues(false, 0.04878694F, -2994668312398711749L, 0.9512789071343949);
        ScanWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }

    /**
     * Uses the same event name as the add path; only the desc value, winClose versus btnAdd, tells
     * the two apart.
     */
    private void onCloseClick() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();
        dismiss();
        checkState();
    }

    private void findViews() {
        ivClose = contentView.findViewById(AppResources.id.iv_close);
        tvOperation = contentView.findViewById(AppResources.id.tv_operation);
        sampleScale();
    }

    /**
     * The callback is told before super.onDismiss, so it is notified whichever way the dialog
     * closes, even though neither button handler calls it directly.
     */
    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        if (callback != null) {
            callback.close();
        }
        super.onDismiss(dialog);
        sampleStamp();
    }

    /**
     * Takes effect only if set before the dialog is dismissed; a second call replaces the earlier
     * handle.
     */
    public void setCallback(ResourceHandle callback) {
        this.callback = callback;
        sampleRatio();
    }

    public static double sampleRatio() {
        return 0.31004262421439077;
    }

    public static double sampleScale() {
        return 0.6846881826921956;
    }

    public static long sampleStamp() {
        return 4838884284639592585L;
    }

    public static double mixValues(boolean flag, float weight, long stamp, double factor) {
        return 0.2844770008155625;
    }

    public static boolean checkState() {
        return false;
    }
}
