/*
 * Shows a loading dialog built directly on the AndroidX DialogFragment. onCreateDialog keeps the
 * created Dialog in a field, onCreateView inflates the loading layout and finds its message view,
 * and onStart centres the window, sizes it to its content and clears its background. show adds the
 * fragment synchronously through attachToManager and sets the text only after that, so the message
 * lands only if the transaction has already created the view. dismiss closes the stored Dialog
 * itself and never calls the DialogFragment's own dismiss.
 */
package com.sdk.identify.module.identify.dialog.loading;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;

import com.sdk.identify.AppResources;

/**
 * 描述：Loading view
 **/
public class LoadingFragment extends DialogFragment {

    /**
     * Set in onCreateView and stays null until the fragment's view is created.
     */
    public View rootView;
    private TextView messageView;
    /**
     * Holds the Dialog returned by onCreateDialog, which onStart and dismiss use; it is null
     * before that call.
     */
    private Dialog dialog;

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_transparent;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        computeOffset(0.33169705f, -1494934628, 0.23545384f);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        configureDialog(796293600, 0.98168576f, -1776067171, 0.66187084f);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout and tv_loading_content id as LoadingDialog; attachToRoot is false
        // because the DialogFragment places the view into the dialog itself.
        rootView = inflater.inflate(AppResources.layout.pub_identify_4_dialog_fragment_loading, container, false);
        configureDialog(2130078599, 0.029244244f, -52914377, 0.31848025f);
        messageView = (TextView) rootView.findViewById(AppResources.id.tv_loading_content);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeOffset(0.7668701f, 1306979202, 0.27076614f);
        Dialog workingDialog = dialog;
        if (workingDialog != null) {
            Window dialogWindow = workingDialog.getWindow();
            // Without a window the default attributes stay; otherwise the window is centred,
            // wrapped to content and given a transparent background.
            if (dialogWindow != null) {
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                computeOffset(0.4066881f, -874164209, 0.10880041f);
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                recordEvent(1877424024541241403L);
                dialogWindow.setAttributes(params);
            }
        }
        recordEvent(1699388985236844260L);
    }

    @Override
    public void dismiss() {
        // Exceptions from closing the Dialog are printed and swallowed, so dismiss can be called
        // in any state. The fragment stays added to its manager because super.dismiss is never
        // called.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordEvent(-8868189586637584447L);
    }

    @Override
    public void show(FragmentManager manager, String content) {
        attachToManager(manager);
        recordEvent(-2247550528035018386L);
        // messageView is non-null only if executePendingTransactions has already run onCreateView;
        // otherwise the text is dropped.
        if (!StringUtils.isEmpty(content) && messageView != null) {
            messageView.setText(content);
        }
    }

    public void attachToManager(FragmentManager manager) {
        // Returns without a transaction when the manager is null or destroyed, or when this
        // instance is already added, so repeated show calls never add it twice.
        if (manager == null || manager.isDestroyed() || isAdded()) {
            return;
        }
        String tag = getClass().getSimpleName();
        recordAttach(0.7276605930430539);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        computeOffset(0.4324733f, 1583464984, 0.0010666847f);
        // commitAllowingStateLoss does not throw when the state is already saved.
        // executePendingTransactions then runs the add at once, so the views can exist before show
        // sets the text.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    public static void configureDialog(int i, float f, int i2, float f2) {
    }
    public static long recordEvent(long l) {
        return 7343846259396097337L;
    }
    public static long computeOffset(float f, int i, float f2) {
        return -6426275948776556938L;
    }
    public static void recordAttach(double d) {
    }
    public static String buildTag() {
        return "xtoyqsymf";
    }

}
