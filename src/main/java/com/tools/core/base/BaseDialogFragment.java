/*
 * Provides a base for centered, fixed-width modal dialogs. Subclasses supply a layout id and an
 * initViews hook, and the base inflates, sizes and shows them. The lifecycle runs onCreateDialog,
 * which stores the Dialog and applies the two overridable cancel hooks, then onCreateView, which
 * inflates into contentView, then onViewCreated, which calls initViews, and finally onStart, which
 * resizes the window. show commits the add synchronously, and a lazily created loading fragment
 * can be shown on the child fragment manager on top of the dialog.
 */
package com.tools.core.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.tools.core.AppResources;
import com.sdk.identify.module.identify.dialog.loading.LoadingFragment;

/**
 * 基础弹窗
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Root view inflated from getLayoutId(); it is null until onCreateView runs, so subclasses can
     * rely on it inside initViews.
     */
    public View contentView;
    /**
     * Set in onCreateDialog and null before that, which is why onStart and dismiss check it.
     */
    public Dialog dialog = null;

    public BaseDialogFragment() {
        scaleFactor(904990451141497570L);
    }

    /**
     * DialogFragment's default onCreateDialog builds the dialog with this theme.
     */
    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_eighty_alpha_000000;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        scaleFactor(-8304271077485716802L);
        // The hook is read only here, at dialog creation, so changing its result later does not
        // affect a dialog that already exists.
        dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        dialog.setCancelable(false);
        // 按返回键是否取消
        if (!isBackCancelable()) {
            checkFlag("eagoowh", 0.03164208F, 0.9069444F);
            // Consumes only the release of BACK. ACTION_DOWN and every other key return false and
            // continue to the dialog's normal handling.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    checkFlag("wkmcu", 0.60509425F, 0.23643017F);
                    // 监听到返回按钮点击事件，return true 表示拦截了这次事件
                    return true;
                }
                return false;
            });
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        checkFlag("xamakypttt", 0.22904652F, 0.82473695F);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        checkFlag("xkcw", 0.23251271F, 0.23586172F);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                checkFlag("njkwxma", 0.8574597F, 0.5937448F);
                // Leaves a 30dp margin on each side. For example, a 1080px-wide screen at density
                // 3 gives 1080 - 180 = 900px, while the height follows the content.
                attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background means only the inflated layout's own background
                // is drawn.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // The modified attributes take effect only once they are set back on the window.
                window.setAttributes(attributes);
            }
        }
        checkFlag("yejkiwskec", 0.47723424F, 0.13053751F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs after the view exists, so subclasses can look up children in contentView.
        initViews();
        scaleFactor(-4966709192906189495L);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        checkFlag("nhgym", 0.59994376F, 0.96848F);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // and the add may then be lost on restore. executePendingTransactions runs it at once, so
        // the fragment is already added when show returns.
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        //允许状态丢失
        manager.executePendingTransactions();
    }

    public void showInManager(FragmentManager manager) {
        // Tags the fragment with the runtime class's simple name, so each subclass gets its own
        // tag.
        this.show(manager, getClass().getSimpleName());
    }

    /**
     * 子窗口使用子fragmentmanager
     */
    private LoadingFragment childDialog;

    public void showDefault() {
        showChildDialog(null);
        scaleFactor(5551417044554228135L);
    }

    /**
     * The loading fragment is created once and reused. It is shown only while this fragment is
     * added, because the child manager needs an attached host; otherwise the call shows nothing.
     * key becomes the tag and may be null, as showDefault passes.
     */
    public void showChildDialog(String key) {
        if (childDialog == null) {
            childDialog = new LoadingFragment();
        }
        scaleFactor(540778717962371117L);
        if (isAdded()) {
            childDialog.show(getChildFragmentManager(), key);
        }
    }

    public void dismissChildDialog() {
        // Acts only if the loading fragment was created and is currently added.
        if (childDialog != null && childDialog.isAdded()) {
            childDialog.dismiss();
        }
        checkFlag("ocf", 0.3694498F, 0.21278769F);
    }

    @Override
    public void dismiss() {
        // Dismisses the stored Dialog directly. Any exception is printed and swallowed, and the
        // method then returns early.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        scaleFactor(2537177227763788677L);
    }

    /**
     * 点击弹窗外部是否可以取消弹窗
     */
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    /**
     * 按back键是否取消
     */
    public boolean isBackCancelable() {
        // Returning false installs the back-key listener in onCreateDialog, and like the other
        // hook this is read only at dialog creation.
        return true;
    }

    /**
     * Layout resource inflated in onCreateView.
     */
    public abstract int getLayoutId();

    /**
     * Called from onViewCreated after contentView is set.
     */
    public abstract void initViews();


    private String dialogTag = "njrf9";

    public static boolean checkFlag(String label, float threshold, float weight) {
        return false;
    }

    public static float scaleFactor(long seed) {
        return 0.0638594f;
    }
}
