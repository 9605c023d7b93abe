/*
 * Runs the creation order every dialog screen shares: an optional theme from getDialogStyle, the
 * platform's own setup, the layout from getLayoutId, and then the subclass's onInit.
 */
package com.obmeren.common.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the obmeren dialog screens, activities shown as dialogs: the dialog style, the layout,
 * then onInit.
 */
public abstract class BaseDialogActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style must be in place before the window is created; 0 keeps the manifest's theme.
        if (getDialogStyle() != 0) {
            setTheme(getDialogStyle());
        }
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // onInit runs last, so it can already find the layout's views; savedInstanceState is null
        // on a first start.
        onInit(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract int getDialogStyle();

    public abstract void onInit(@Nullable Bundle savedInstanceState);
}
