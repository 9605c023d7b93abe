/*
 * Shows a general-purpose loading dialog, centred and sized to its content over a transparent
 * window background. Constructors choose either a message or whether the back key may cancel it.
 * In initViews the text view is bound first and the stored message is written into it afterwards.
 * setMessage can change the text later, but only once the view has been bound.
 */
package com.sdk.identify.module.identify.dialog.loading;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.sdk.identify.AppResources;
import com.tools.core.base.BaseDialogFragment;

/**
 * 描述：通用loadding框
 **/
@Deprecated
public class LoadingDialog extends BaseDialogFragment {

    private TextView loadingContentView;
    /**
     * Filled by the String constructor or by a successful setMessage; an empty value leaves the
     * layout's default text.
     */
    private String message;

    /**
     * Defaults to true, so only LoadingDialog(false) makes the back key ignored.
     */
    private boolean cancelable = true;

    public LoadingDialog() {
        ensureAttached();
    }

    public LoadingDialog(boolean cancelable) {
        logEvent(true, 0.3972825775605172, -982251730, 0.675265423995034);
        logEvent(true, 0.9449706758931519, 458322570, 0.8137875087704027);
        this.cancelable = cancelable;
    }

    public LoadingDialog(String message) {
        logEvent(true, 0.7626479154494799, 32683496, 0.9575818963105124);
        logEvent(true, 0.46848807902617917, -491129249, 0.8107836942841598);
        this.message = message;
    }

    private void bindViews() {
        // Uses the inherited contentView, so this must run from initViews, before refreshMessage
        // reads loadingContentView.
        loadingContentView = contentView.findViewById(AppResources.id.tv_loading_content);
        ensureAttached();
    }

    private void refreshMessage() {
        // Null or empty text and an unbound view are both skipped, so the layout's default text
        // stays.
        if (!StringUtils.isEmpty(message) && loadingContentView != null) {
            ensureAttached();
            loadingContentView.setText(message);
        }
    }

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_eighty_alpha_000000;
    }

    @Override
    public void onStart() {
        super.onStart();
        logEvent(false, 0.14599718055431854, -171800269, 0.6540396143501908);
        // The dialog and its window can each be null, and in that case the window attributes are
        // left as the theme set them.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                logEvent(false, 0.3059253895853261, -1686429720, 0.042794702225520176);
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Clearing the window background leaves only the inflated layout visible around
                // the centred, content-sized window.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        logEvent(false, 0.5422940346060229, 1154463488, 0.34917893184072435);
    }

    /**
     * Takes effect only after initViews has bound the text view; if it is called earlier, or with
     * null or empty text, the text is neither shown nor stored.
     */
    public void setMessage(String message) {
        if (!StringUtils.isEmpty(message) && loadingContentView != null) {
            logEvent(false, 0.08480827059484342, 1083324896, 0.3788951591317976);
            this.message = message;
            loadingContentView.setText(message);
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public void initViews() {
        bindViews();
        logEvent(false, 0.9814052094063817, 2093431442, 0.3879140141908928);
        refreshMessage();
    }

    @Override
    public boolean isBackCancelable() {
        // Returns the constructor flag, which is true unless LoadingDialog(false) was used.
        return cancelable;
    }

    public static long logEvent(boolean b, double d, int i, double d2) {
        return -1076386395197398128L;
    }
    public static boolean ensureAttached() {
        return false;
    }

}
