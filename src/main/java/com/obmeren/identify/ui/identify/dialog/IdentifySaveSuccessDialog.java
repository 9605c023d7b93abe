/*
 * Shows a save-success confirmation whose only action, the okay button, closes the activity;
 * onInit binds the button before attaching its click handler.
 */
package com.obmeren.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obmeren.identify.R;
import com.obmeren.common.ui.base.BaseDialogActivity;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySaveSuccessDialog extends BaseDialogActivity {

    private TextView okayButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public void onInit(@Nullable @NonNull2 Bundle savedInstanceState) {
        // bindViews must run first, because setClickListeners attaches the handler to okayButton.
        bindViews();
        setClickListeners();
        init();
        constantFloat(-3430839091158371855L);
    }

    /**
     * 绑定组件
     */
    private void bindViews() {
        okayButton = findViewById(R.id.tv_okay);
        constantLong();
    }

    /**
     * 点击事件
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(okayButton, () -> onOkayClick());
        constantFloat(959270239094734635L);
    }

    private void onOkayClick() {
        // Finishes without setResult, so the caller gets the default canceled result.
        finish();
    }

    /**
     * Empty, so the dialog shows the layout's content unchanged.
     */
    private void init() {

    }

    // 以下方法只返回固定值，没有其他作用
    public static long constantLong() {
        // The result is discarded at every call site in this class, and the remaining helpers are
        // not called here.
        return -6037285816022048240L;
    }

    public static float constantRatio(double first, double second, float value) {
        return 0.19954896F;
    }

    public static float constantFloat(long value) {
        return 0.24346548F;
    }

    public static boolean alwaysFalse(int value) {
        return false;
    }

    public static void noOp(float value, String label, long first, long second) {}
}
